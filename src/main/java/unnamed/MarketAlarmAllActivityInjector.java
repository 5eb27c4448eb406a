package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmAllActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule5.
 */
@ProviderScopeA
@bve(a = ProviderModule5.class, b = AppComponent.class)
public interface MarketAlarmAllActivityInjector {
    void inject(MarketAlarmAllActivity activity);
}
