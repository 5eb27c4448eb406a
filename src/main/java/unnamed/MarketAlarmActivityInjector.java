package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is MarketAlarmModule.
 */
@ActivityScope
@Component(modules = MarketAlarmModule.class, dependencies = AppComponent.class)
public interface MarketAlarmActivityInjector {
    void injectMarketAlarmActivity(MarketAlarmActivity activity);
}
