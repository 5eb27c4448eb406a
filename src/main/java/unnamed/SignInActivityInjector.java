package unnamed;

import com.quaroza.futures.ui.activity.SignInActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is SignInModule.
 */
@ActivityScope
@Component(modules = SignInModule.class, dependencies = AppComponent.class)
public interface SignInActivityInjector {
    void injectSignInActivity(SignInActivity activity);
}
