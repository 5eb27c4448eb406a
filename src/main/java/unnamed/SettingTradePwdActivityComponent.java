/*
 * Supplies SettingTradePwdActivity with a SetTradePwdPresenter. Builder gathers a
 * SettingTradePwdModule and an AppComponent; build() checks them and calls the private
 * constructor, which runs initialize. initialize wraps the module's TradePwd model and view in
 * DoubleCheck and builds the presenter provider on top of them, so each value is made once per
 * component.
 */
package unnamed;

import com.quaroza.futures.ui.activity.SettingTradePwdActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SettingTradePwdActivityComponent implements SettingTradePwdActivityInjector {
  private Provider<TradePwdContract.TradePwdModel> tradePwdModelProvider;

  private Provider<TradePwdContract.TradePwdView> tradePwdViewProvider;

  /**
   * Holds the presenter built by SetTradePwdPresenterFactory from the two providers above.
   */
  private Provider<SetTradePwdPresenter> setTradePwdPresenterProvider;

  private SettingTradePwdActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.tradePwdModelProvider =
        DoubleCheck.provider(ProvideTradePwdModelFactory.create(builder.module));

    this.tradePwdViewProvider =
        DoubleCheck.provider(ProvideTradePwdViewFactory.create(builder.module));

    // Runs after both dependencies are assigned; swapping the order would give the factory null in
    // place of the providers.
    this.setTradePwdPresenterProvider =
        DoubleCheck.provider(
            SetTradePwdPresenterFactory.create(
                tradePwdModelProvider, tradePwdViewProvider));
  }

  @Override
  public void injectSettingTradePwdActivity(SettingTradePwdActivity settingTradePwdActivity) {
    injectSettingTradePwdActivity2(settingTradePwdActivity);
  }

  private SettingTradePwdActivity injectSettingTradePwdActivity2(
      SettingTradePwdActivity instance) {
    // The DoubleCheck wrapper means the first call creates the presenter and later calls on this
    // component reuse it.
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        setTradePwdPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingTradePwdModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing the module yields "unnamed.SettingTradePwdModule must be set"; the AppComponent is
     * checked only after that.
     */
    public SettingTradePwdActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(SettingTradePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingTradePwdActivityComponent(this);
    }

    /**
     * Throws NullPointerException on null input; a second call overwrites the first module.
     */
    public Builder setModule(SettingTradePwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
