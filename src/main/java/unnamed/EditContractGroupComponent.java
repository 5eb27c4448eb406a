/*
 * Builds the object graph for EditContractGroupActivity. The Builder collects an
 * EditContractGroupModule and an AppComponent, and build() throws while either is missing. The
 * constructor creates memoized model and view providers from the module, then a
 * ContractGroupPresenter provider from those two. inject() hands the presenter to the activity
 * through FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.EditContractGroupActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies EditContractGroupActivity with a ContractGroupPresenter built from EditContractGroupModule; instances come only from
 * Builder.build().
 */
public final class EditContractGroupComponent implements EditContractGroupActivitySubcomponent {
  /**
   * DoubleCheck caches each provider's first result, so one component yields a single
   * EditContractGroupModel, a single view and a single presenter.
   */
  private Provider<ContractGroupContract.ContractGroupPresenter> modelProvider;
  private Provider<ContractGroupContract.ContractGroupView> viewProvider;
  private Provider<ContractGroupPresenter> presenterProvider;

  private EditContractGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(EditContractGroupModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(EditContractGroupModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(ContractGroupPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(EditContractGroupActivity instance) {
    // Injecting more than one activity with the same component shares this presenter. Call
    // builder() again for a separate one.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private EditContractGroupModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public EditContractGroupActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(EditContractGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EditContractGroupComponent(this);
    }

    public Builder setModule(EditContractGroupModule module) {
      // A null module fails here with NullPointerException. build() only checks that the setter
      // was called at all.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
