/*
 * Builds the object graph for EditInnerGroupActivity. The Builder's editInnerGroupModule and
 * appComponent setters must both run before build() succeeds. The constructor turns the module
 * into memoized model and view providers and a GroupContractPresenter provider made from them.
 * inject() passes the presenter to the activity through FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.EditInnerGroupActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies EditInnerGroupActivity with a GroupContractPresenter built from EditInnerGroupModule; instances come only from
 * Builder.build().
 */
public final class EditInnerGroupComponent implements EditInnerGroupActivitySubcomponent {
  /**
   * Wrapped in DoubleCheck, each provider creates its object on the first get() and returns it
   * afterwards, once per component.
   */
  private Provider<ContractGroupMemberContract.ContractGroupMemberPresenter> modelProvider;
  private Provider<ContractGroupMemberContract.ContractGroupMemberView> viewProvider;
  private Provider<GroupContractPresenter> presenterProvider;

  private EditInnerGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(EditInnerGroupModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(EditInnerGroupModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(GroupContractPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(EditInnerGroupActivity instance) {
    // The presenter, and through it the EditInnerGroupModel and view, is shared by every inject
    // call on this component instance.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private EditInnerGroupModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public EditInnerGroupActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(EditInnerGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EditInnerGroupComponent(this);
    }

    public Builder editInnerGroupModule(EditInnerGroupModule module) {
      // checkNotNull throws NullPointerException on null, so the later null check in build() only
      // catches a module that was never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
