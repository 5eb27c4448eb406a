package unnamed;

import com.quaroza.futures.ui.activity.LightingOrderActivity;
import dagger.Component;

/**
 * Activity injector, so ActivityScope like the other activity injectors here.
 */
@ActivityScope
@Component(modules = LightingOrderModule.class, dependencies = AppComponent.class)
public interface LightingOrderActivityInjector {
    void injectLightingOrderActivity(LightingOrderActivity activity);
}
