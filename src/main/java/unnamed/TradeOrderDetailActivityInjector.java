package unnamed;

import com.quaroza.futures.ui.activity.TradeOrderDetailActivity;

/**
 * Activity injector under ProviderScopeA; its module is TradeOrderDetailModule.
 */
@ProviderScopeA
@bve(a = TradeOrderDetailModule.class, b = AppComponent.class)
public interface TradeOrderDetailActivityInjector {
    void inject(TradeOrderDetailActivity activity);
}
