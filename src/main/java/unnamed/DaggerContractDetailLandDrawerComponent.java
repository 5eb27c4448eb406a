/*
 * Equips a ContractDetailLandDrawer widget, rather than an activity or fragment, with a
 * ContractListPresenter. Builder.build() requires a ContractDetailLandDrawerModule and an
 * AppComponent, initialize() makes cached model and view providers from the module's Impl and
 * Binding factories, and the presenter provider is built from those. inject() writes the presenter
 * through injectLandDataCenter.
 */
package unnamed;

import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandDrawer;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ContractDetailLandDrawer with a ContractListPresenter built from ContractDetailLandDrawerModule; instances come only from
 * Builder.build().
 */
public final class DaggerContractDetailLandDrawerComponent implements ContractDetailLandDrawerComponent {
  private Provider<ContractListContract.ContractListPresenter> modelProvider;
  private Provider<ContractListContract.ContractListView> viewProvider;
  /**
   * Cached, so every inject() on one component gives out the same ContractListPresenter.
   */
  private Provider<ContractListPresenter> presenterProvider;

  private DaggerContractDetailLandDrawerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, after build() has confirmed the module is set.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(ContractDetailLandDrawerModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ContractDetailLandDrawerModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(ContractListPresenterFactory.newInstance(modelProvider, viewProvider));
  }

  @Override
  public void inject(ContractDetailLandDrawer instance) {
    // The presenter reaches the drawer via
    // ContractDetailLandDrawer_MembersInjector.injectLandDataCenter rather than a base-class
    // injector.
    ContractDetailLandDrawer_MembersInjector.injectLandDataCenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ContractDetailLandDrawerModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public ContractDetailLandDrawerComponent build() {
      // A missing module is reported first.
      if (module == null) {
        throw new IllegalStateException(ContractDetailLandDrawerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractDetailLandDrawerComponent(this);
    }

    public Builder setModule(ContractDetailLandDrawerModule module) {
      // Null throws NullPointerException at once; a second call replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
