package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is MarketAlarmModule.
 */
@ProviderScopeA
@Component(modules = MarketAlarmModule.class, dependencies = AppComponent.class)
public interface MarketAlarmActivityInjector {
    void injectMarketAlarmActivity(MarketAlarmActivity activity);
}
