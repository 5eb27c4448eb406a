package unnamed;

import com.quaroza.futures.ui.activity.GuideActivity;
import com.quaroza.futures.ui.activity.LoginBindActivity;
import com.quaroza.futures.ui.activity.SignUpActivity;
import dagger.Component;

/**
 * One injector with three overloads serves three activities, all sharing ActivityScope and
 * AuthActivitiesModule.
 */
@ActivityScope
@Component(modules = AuthActivitiesModule.class, dependencies = AppComponent.class)
public interface AuthActivitiesInjector {
    void injectGuideActivity(GuideActivity activity);

    void injectLoginBindActivity(LoginBindActivity activity);

    void injectSignUpActivity(SignUpActivity activity);
}
