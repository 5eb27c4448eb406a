package unnamed;

import com.quaroza.futures.ui.activity.VerifyAccountActivity;

/**
 * Activity injector under ProviderScopeA; its module is VerifyAccountModule.
 */
@ProviderScopeA
@bve(a = VerifyAccountModule.class, b = AppComponent.class)
public interface VerifyAccountActivityInjector {
    void inject(VerifyAccountActivity activity);
}
