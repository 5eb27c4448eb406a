package unnamed;

import com.quaroza.futures.ui.activity.SignInActivity;

/**
 * Activity injector under ProviderScopeA; its module is SignInModule.
 */
@ProviderScopeA
@bve(a = SignInModule.class, b = AppComponent.class)
public interface SignInActivityInjector {
    void inject(SignInActivity activity);
}
