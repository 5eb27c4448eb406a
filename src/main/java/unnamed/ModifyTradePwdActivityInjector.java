package unnamed;

import com.quaroza.futures.ui.activity.ModifyTradePwdActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule7.
 */
@ProviderScopeA
@bve(a = ProviderModule7.class, b = AppComponent.class)
public interface ModifyTradePwdActivityInjector {
    void inject(ModifyTradePwdActivity activity);
}
