package unnamed;

import com.quaroza.futures.ui.activity.GuideActivity;
import com.quaroza.futures.ui.activity.LoginBindActivity;
import com.quaroza.futures.ui.activity.SignUpActivity;

/**
 * One injector with three overloads serves three activities, all sharing ProviderScopeA and
 * AuthActivitiesModule.
 */
@ProviderScopeA
@bve(a = AuthActivitiesModule.class, b = AppComponent.class)
public interface AuthActivitiesInjector {
    void inject(GuideActivity activity);

    void inject(LoginBindActivity activity);

    void inject(SignUpActivity activity);
}
