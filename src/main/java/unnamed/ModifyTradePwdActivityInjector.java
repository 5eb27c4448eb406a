package unnamed;

import com.quaroza.futures.ui.activity.ModifyTradePwdActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ModifyTradePwdModule.
 */
@ProviderScopeA
@Component(modules = ModifyTradePwdModule.class, dependencies = AppComponent.class)
public interface ModifyTradePwdActivityInjector {
    void injectModifyTradePwdActivity(ModifyTradePwdActivity activity);
}
