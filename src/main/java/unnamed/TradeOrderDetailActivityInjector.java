package unnamed;

import com.quaroza.futures.ui.activity.TradeOrderDetailActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is TradeOrderDetailModule.
 */
@ProviderScopeA
@Component(modules = TradeOrderDetailModule.class, dependencies = AppComponent.class)
public interface TradeOrderDetailActivityInjector {
    void injectTradeOrderDetailActivity(TradeOrderDetailActivity activity);
}
