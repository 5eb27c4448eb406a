/*
 * Builds the object graph for the ContractDetailPortDrawer widget. The Builder takes a
 * ContractDetailPortDrawerModule and an AppComponent, and build() fails fast if either is unset.
 * The constructor derives memoized model and view providers from the module and a
 * ContractSelectionPresenter provider from both. inject() stores that presenter in the drawer
 * through ContractDetailPortDrawer_MembersInjector.injectDataCenter.
 */
package unnamed;

import com.quaroza.futures.ui.widget.detail.ContractDetailPortDrawer;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ContractDetailPortDrawer with a ContractSelectionPresenter built from ContractDetailPortDrawerModule; instances come only from
 * Builder.build().
 */
public final class DaggerContractDetailPortDrawerComponent implements ContractDetailPortDrawerComponent {
  /**
   * DoubleCheck caches the first value each provider yields for the life of this component, so
   * model, view and presenter are each created at most once here.
   */
  private Provider<ContractSelectContract.ContractSelectPresenter> modelProvider;
  private Provider<ContractSelectContract.ContractSelectView> viewProvider;
  private Provider<ContractSelectionPresenter> presenterProvider;

  private DaggerContractDetailPortDrawerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(ContractDetailPortDrawerModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ContractDetailPortDrawerModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(ContractSelectionPresenterFactory.newInstance(modelProvider, viewProvider));
  }

  @Override
  public void inject(ContractDetailPortDrawer instance) {
    // The first inject call creates the presenter, and with it the model and view. Later calls on
    // the same component reuse those objects.
    ContractDetailPortDrawer_MembersInjector.injectDataCenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ContractDetailPortDrawerModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public ContractDetailPortDrawerComponent build() {
      if (module == null) {
        throw new IllegalStateException(ContractDetailPortDrawerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractDetailPortDrawerComponent(this);
    }

    public Builder setModule(ContractDetailPortDrawerModule module) {
      // A null module is rejected here with NullPointerException, not later in build(), which only
      // checks that the setter ran.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
