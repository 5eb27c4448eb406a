package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmAllActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule5.
 */
@ProviderScopeA
@Component(modules = ProviderModule5.class, dependencies = AppComponent.class)
public interface MarketAlarmAllActivityInjector {
    void injectMarketAlarmAllActivity(MarketAlarmAllActivity activity);
}
