package unnamed;

import com.quaroza.futures.ui.activity.TradeRecordActivity;

/**
 * Activity injector under ProviderScopeA; its module is TradeRecordModule.
 */
@ProviderScopeA
@bve(a = TradeRecordModule.class, b = AppComponent.class)
public interface TradeRecordActivityInjector {
    void inject(TradeRecordActivity activity);
}
