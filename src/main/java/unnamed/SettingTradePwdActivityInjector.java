package unnamed;

import com.quaroza.futures.ui.activity.SettingTradePwdActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is SettingTradePwdModule.
 */
@ProviderScopeA
@Component(modules = SettingTradePwdModule.class, dependencies = AppComponent.class)
public interface SettingTradePwdActivityInjector {
    void injectSettingTradePwdActivity(SettingTradePwdActivity activity);
}
