package unnamed;

import com.quaroza.futures.ui.activity.ModifyTradePwdActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule7.
 */
@ProviderScopeA
@Component(modules = ProviderModule7.class, dependencies = AppComponent.class)
public interface ModifyTradePwdActivityInjector {
    void injectModifyTradePwdActivity(ModifyTradePwdActivity activity);
}
