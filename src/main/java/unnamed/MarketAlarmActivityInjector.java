package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule6.
 */
@ProviderScopeA
@bve(a = ProviderModule6.class, b = AppComponent.class)
public interface MarketAlarmActivityInjector {
    void inject(MarketAlarmActivity activity);
}
