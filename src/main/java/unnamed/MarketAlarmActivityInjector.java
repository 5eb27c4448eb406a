package unnamed;

import com.quaroza.futures.ui.activity.MarketAlarmActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule6.
 */
@ProviderScopeA
@Component(modules = ProviderModule6.class, dependencies = AppComponent.class)
public interface MarketAlarmActivityInjector {
    void injectMarketAlarmActivity(MarketAlarmActivity activity);
}
