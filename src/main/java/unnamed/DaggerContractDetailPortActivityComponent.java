/*
 * Builds the object graph for ContractDetailPortActivity. The Builder collects a
 * ContractDetailPortModule and an AppComponent, and build() refuses to proceed while either is
 * missing. The constructor then turns the module into three providers: the model, the view, and a
 * ContractDetailPortPresenter made from both. inject() passes that presenter to the activity
 * through FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailPortActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ContractDetailPortActivity with a ContractDetailPortPresenter built from ContractDetailPortModule; instances come only from
 * Builder.build().
 */
public final class DaggerContractDetailPortActivityComponent implements ContractDetailPortComponent {
  /**
   * All three providers are wrapped in DoubleCheck, so each underlying factory runs at most once
   * per component and every later get() returns that first object. The module's provideImpl
   * therefore creates a single model per component.
   */
  private Provider<ContractDetailContract.ContractDetailPresenter> modelProvider;
  private Provider<ContractDetailContract.ContractDetailView> viewProvider;
  private Provider<ContractDetailPortPresenter> presenterProvider;

  private DaggerContractDetailPortActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(ContractDetailPortModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ContractDetailPortModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(ContractDetailPortPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(ContractDetailPortActivity instance) {
    // presenterProvider memoizes, so injecting two activities with one component gives both the
    // same presenter. A fresh presenter needs a new component from builder().
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ContractDetailPortModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public ContractDetailPortComponent build() {
      if (module == null) {
        throw new IllegalStateException(ContractDetailPortModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractDetailPortActivityComponent(this);
    }

    public Builder setModule(ContractDetailPortModule module) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null argument. The
      // null checks in build() therefore only catch a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
