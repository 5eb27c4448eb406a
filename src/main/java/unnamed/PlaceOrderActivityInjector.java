package unnamed;

import com.quaroza.futures.ui.activity.PlaceOrderActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is PlaceOrderModule.
 */
@ActivityScope
@Component(modules = PlaceOrderModule.class, dependencies = AppComponent.class)
public interface PlaceOrderActivityInjector {
    void injectPlaceOrderActivity(PlaceOrderActivity activity);
}
