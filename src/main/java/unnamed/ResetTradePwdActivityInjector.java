package unnamed;

import com.quaroza.futures.ui.activity.ResetTradePwdActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is ResetTradePwdModule.
 */
@ActivityScope
@Component(modules = ResetTradePwdModule.class, dependencies = AppComponent.class)
public interface ResetTradePwdActivityInjector {
    void injectResetTradePwdActivity(ResetTradePwdActivity activity);
}
