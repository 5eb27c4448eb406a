package unnamed;

import com.quaroza.futures.ui.activity.ResetTradePwdActivity;

/**
 * Activity injector under ProviderScopeA; its module is ResetTradePwdModule.
 */
@ProviderScopeA
@bve(a = ResetTradePwdModule.class, b = AppComponent.class)
public interface ResetTradePwdActivityInjector {
    void inject(ResetTradePwdActivity activity);
}
