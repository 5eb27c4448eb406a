package unnamed;

import com.quaroza.futures.ui.activity.TradeRecordActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is TradeRecordModule.
 */
@ActivityScope
@Component(modules = TradeRecordModule.class, dependencies = AppComponent.class)
public interface TradeRecordActivityInjector {
    void injectTradeRecordActivity(TradeRecordActivity activity);
}
