/*
 * Connects ContractCategoryFragment to a ContractCategoryPresenter. The Builder takes a
 * ContractCategoryFragmentModule and an AppComponent, build() rejects a missing one, and
 * initialize() derives cached model and view providers from the module. The presenter provider is
 * built from those two via ContractCategoryPresenterFactory.newInstance, and inject() hands its
 * one cached result to the fragment.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.market.ContractCategoryFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ContractCategoryFragment with a ContractCategoryPresenter built from ContractCategoryFragmentModule; instances come only from
 * Builder.build().
 */
public final class DaggerContractCategoryFragmentComponent implements ContractCategoryFragmentComponent {
  private Provider<ContractCategoryContract.ContractCategoryPresenter> modelProvider;
  private Provider<ContractCategoryContract.ContractCategoryView> viewProvider;
  /**
   * One presenter per component, made on the first inject().
   */
  private Provider<ContractCategoryPresenter> presenterProvider;

  private DaggerContractCategoryFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * builder.module is non-null here because build() checked it before calling the constructor.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(ContractCategoryFragmentModuleProvideInteractorFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ContractCategoryFragmentModuleProvideProviderFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(ContractCategoryPresenterFactory.newInstance(modelProvider, viewProvider));
  }

  @Override
  public void inject(ContractCategoryFragment instance) {
    // Injects through BaseFragmentMembersInjector, the same path the CloseOutRecord component
    // uses.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ContractCategoryFragmentModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public ContractCategoryFragmentComponent build() {
      // With both fields unset, this check fires first.
      if (module == null) {
        throw new IllegalStateException(ContractCategoryFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractCategoryFragmentComponent(this);
    }

    public Builder setModule(ContractCategoryFragmentModule module) {
      // Rejects null immediately with NullPointerException; calling again replaces the stored
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
