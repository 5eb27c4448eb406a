package unnamed;

import com.quaroza.futures.ui.activity.SignInActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is SignInModule.
 */
@ProviderScopeA
@Component(modules = SignInModule.class, dependencies = AppComponent.class)
public interface SignInActivityInjector {
    void injectSignInActivity(SignInActivity activity);
}
