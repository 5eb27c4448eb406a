package unnamed;

import com.quaroza.futures.ui.activity.SettingTradePwdActivity;

/**
 * Activity injector under ProviderScopeA; its module is SettingTradePwdModule.
 */
@ProviderScopeA
@bve(a = SettingTradePwdModule.class, b = AppComponent.class)
public interface SettingTradePwdActivityInjector {
    void inject(SettingTradePwdActivity activity);
}
