package unnamed;

import com.quaroza.futures.ui.activity.TradeOrderDetailActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is TradeOrderDetailModule.
 */
@ActivityScope
@Component(modules = TradeOrderDetailModule.class, dependencies = AppComponent.class)
public interface TradeOrderDetailActivityInjector {
    void injectTradeOrderDetailActivity(TradeOrderDetailActivity activity);
}
