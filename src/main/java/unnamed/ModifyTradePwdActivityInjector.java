package unnamed;

import com.quaroza.futures.ui.activity.ModifyTradePwdActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is ModifyTradePwdModule.
 */
@ActivityScope
@Component(modules = ModifyTradePwdModule.class, dependencies = AppComponent.class)
public interface ModifyTradePwdActivityInjector {
    void injectModifyTradePwdActivity(ModifyTradePwdActivity activity);
}
