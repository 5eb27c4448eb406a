package unnamed;

import com.quaroza.futures.ui.activity.LineOrderActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is LineOrderModule.
 */
@ActivityScope
@Component(modules = LineOrderModule.class, dependencies = AppComponent.class)
public interface LineOrderActivityInjector {
    void injectLineOrderActivity(LineOrderActivity activity);
}
