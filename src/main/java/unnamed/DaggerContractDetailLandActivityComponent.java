/*
 * Produces the ContractDetailPresenter for ContractDetailLandActivity. Once Builder.build()
 * confirms a ContractDetailLandModule and an AppComponent were set, initialize() takes model and
 * view providers from the module's Impl and Binding factories and combines them through
 * ContractDetailPresenterFactory.newInstance. DoubleCheck caches all three, so each inject() on
 * one component passes the same presenter.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailLandActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ContractDetailLandActivity with a ContractDetailPresenter built from ContractDetailLandModule; instances come only from
 * Builder.build().
 */
public final class DaggerContractDetailLandActivityComponent implements ContractDetailLandComponent {
  /**
   * Filled by the module's Impl factory and cached after the first get().
   */
  private Provider<ContractPortfolioContract.ContractPortfolioPresenter> modelProvider;
  private Provider<ContractPortfolioContract.ContractPortfolioView> viewProvider;
  private Provider<ContractDetailPresenter> presenterProvider;

  private DaggerContractDetailLandActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(ContractDetailLandModuleImplFactory.create(builder.module));
    // Filled by the module's Binding factory and cached the same way.
    this.viewProvider = DoubleCheck.provider(ContractDetailLandModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(ContractDetailPresenterFactory.newInstance(modelProvider, viewProvider));
  }

  @Override
  public void inject(ContractDetailLandActivity instance) {
    // Uses FuturesLandBaseActivityMembersInjector, unlike the other activity components here,
    // which use FuturesBaseActivityMembersInjector.
    FuturesLandBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ContractDetailLandModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public ContractDetailLandComponent build() {
      // The order of these two checks fixes which message appears when both are missing.
      if (module == null) {
        throw new IllegalStateException(ContractDetailLandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractDetailLandActivityComponent(this);
    }

    public Builder setModule(ContractDetailLandModule module) {
      // A null module throws NullPointerException here and leaves the previous value in place.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
