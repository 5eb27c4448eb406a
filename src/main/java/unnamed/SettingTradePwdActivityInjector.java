package unnamed;

import com.quaroza.futures.ui.activity.SettingTradePwdActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is SettingTradePwdModule.
 */
@ActivityScope
@Component(modules = SettingTradePwdModule.class, dependencies = AppComponent.class)
public interface SettingTradePwdActivityInjector {
    void injectSettingTradePwdActivity(SettingTradePwdActivity activity);
}
