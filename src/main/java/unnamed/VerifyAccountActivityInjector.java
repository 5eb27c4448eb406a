package unnamed;

import com.quaroza.futures.ui.activity.VerifyAccountActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is VerifyAccountModule.
 */
@ActivityScope
@Component(modules = VerifyAccountModule.class, dependencies = AppComponent.class)
public interface VerifyAccountActivityInjector {
    void injectVerifyAccountActivity(VerifyAccountActivity activity);
}
