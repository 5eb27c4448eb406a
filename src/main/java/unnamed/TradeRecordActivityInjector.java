package unnamed;

import com.quaroza.futures.ui.activity.TradeRecordActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is TradeRecordModule.
 */
@ProviderScopeA
@Component(modules = TradeRecordModule.class, dependencies = AppComponent.class)
public interface TradeRecordActivityInjector {
    void injectTradeRecordActivity(TradeRecordActivity activity);
}
