package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmAllActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is MarketAlarmAllModule.
 */
@ActivityScope
@Component(modules = MarketAlarmAllModule.class, dependencies = AppComponent.class)
public interface MarketAlarmAllActivityInjector {
    void injectMarketAlarmAllActivity(MarketAlarmAllActivity activity);
}
