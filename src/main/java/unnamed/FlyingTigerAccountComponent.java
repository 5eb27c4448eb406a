/*
 * Builds the dependency graph for one FlyingTigerAccountActivity. The Builder gathers the module
 * and the app component, and build() checks both. initialize() creates three DoubleCheck-wrapped
 * providers: model and view from the module first, then the AccountListPresenter that depends on
 * them. inject() hands that presenter to the activity through FuturesBaseActivityMembersInjector;
 * because of the caching wrapper, repeated injects through the same component share one presenter,
 * model and view.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FlyingTigerAccountActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies FlyingTigerAccountActivity with a AccountListPresenter built from FlyingTigerAccountModule; instances come only from
 * Builder.build().
 */
public final class FlyingTigerAccountComponent implements FlyingTigerAccountActivitySubcomponent {
  private Provider<AccountCurrencyContract.AccountCurrencyPresenter> modelProvider;
  private Provider<AccountCurrencyContract.AccountCurrencyView> viewProvider;
  private Provider<AccountListPresenter> presenterProvider;

  private FlyingTigerAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both module factories read builder.module, which build() has already checked is set.
    this.modelProvider = DoubleCheck.provider(FlyingTigerAccountModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(FlyingTigerAccountModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(AccountListPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(FlyingTigerAccountActivity instance) {
    // The first get() creates the presenter from the cached model and view; every later call
    // returns that same object.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private FlyingTigerAccountModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public FlyingTigerAccountActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(FlyingTigerAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FlyingTigerAccountComponent(this);
    }

    public Builder setModule(FlyingTigerAccountModule module) {
      // Null is rejected here with NullPointerException, so build() sees a null field only when
      // this setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
