package unnamed;

import com.quaroza.futures.ui.activity.ResetTradePwdActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ResetTradePwdModule.
 */
@ProviderScopeA
@Component(modules = ResetTradePwdModule.class, dependencies = AppComponent.class)
public interface ResetTradePwdActivityInjector {
    void injectResetTradePwdActivity(ResetTradePwdActivity activity);
}
