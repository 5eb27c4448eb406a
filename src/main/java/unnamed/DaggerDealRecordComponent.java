/*
 * Builds the object graph for DealRecordFragment. The Builder needs a DealRecordModule and an
 * AppComponent before build() succeeds. The constructor turns the module into memoized model and
 * view providers and a DealRecordPresenter provider built from them. inject() passes the presenter
 * to the fragment through BaseFragmentMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.DealRecordFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies DealRecordFragment with a DealRecordPresenter built from DealRecordModule; instances come only from
 * Builder.build().
 */
public final class DaggerDealRecordComponent implements DealRecordFragmentSubcomponent {
  /**
   * Each provider is a DoubleCheck around a factory. One component therefore holds one
   * DealRecordModel, one view and one presenter, however often get() is called.
   */
  private Provider<OrderPageContract.OrderPagePresenter> modelProvider;
  private Provider<OrderPageContract.OrderPageView> viewProvider;
  private Provider<DealRecordPresenter> presenterProvider;

  private DaggerDealRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(DealRecordModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(DealRecordModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(DealRecordPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(DealRecordFragment instance) {
    // Repeated inject calls on one component share the presenter. Build a new component for a
    // fragment that needs its own.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private DealRecordModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public DealRecordFragmentSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(DealRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealRecordComponent(this);
    }

    public Builder setModule(DealRecordModule module) {
      // checkNotNull throws NullPointerException for null, so build() never sees a module set to
      // null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
