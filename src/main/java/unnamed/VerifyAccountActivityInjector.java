package unnamed;

import com.quaroza.futures.ui.activity.VerifyAccountActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is VerifyAccountModule.
 */
@ProviderScopeA
@Component(modules = VerifyAccountModule.class, dependencies = AppComponent.class)
public interface VerifyAccountActivityInjector {
    void injectVerifyAccountActivity(VerifyAccountActivity activity);
}
