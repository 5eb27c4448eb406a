/*
 * Builds and injects the presenter for ModifyTradePwdActivity. The Builder collects a
 * ModifyTradePwdModule and an AppComponent, and build() validates both. Construction then calls
 * initialize, which makes DoubleCheck providers for the TradePwdModify dependency and view, both
 * drawn from the same module. A third provider, for the ModifyTradePwdPresenter, combines them.
 * Injection reads the presenter provider and passes the result to
 * FuturesBaseActivityMembersInjector, reusing one presenter per component.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ModifyTradePwdActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ModifyTradePwdActivity with a ModifyTradePwdPresenter built from ModifyTradePwdModule; only
 * Builder.build() creates it.
 */
public final class ModifyTradePwdActivityComponent implements ModifyTradePwdActivityInjector {
  private Provider<TradePwdModifyContract.TradePwdModifyPresenter> dependencyProvider;
  private Provider<TradePwdModifyContract.TradePwdModifyView> viewProvider;
  private Provider<ModifyTradePwdPresenter> presenterProvider;
  private ModifyTradePwdActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(ModifyTradePwdModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ModifyTradePwdModuleBindingFactory.create(builder.module));
    // The order is required, because ModifyTradePwdPresenterFactory.create receives the providers
    // assigned just above.
    this.presenterProvider = DoubleCheck.provider(ModifyTradePwdPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectModifyTradePwdActivity(ModifyTradePwdActivity accountActivity) 
  {
    injectActivity(accountActivity);
  }
  private ModifyTradePwdActivity injectActivity(ModifyTradePwdActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModifyTradePwdModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Throws IllegalStateException before any component is constructed, so a failed build wires
     * nothing.
     */
    public ModifyTradePwdActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ModifyTradePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ModifyTradePwdActivityComponent(this);
    }
    public Builder setModule(ModifyTradePwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
