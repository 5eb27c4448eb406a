package unnamed;

import com.quaroza.futures.ui.activity.PortfolioLandActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is PortfolioLandModule.
 */
@ActivityScope
@Component(modules = PortfolioLandModule.class, dependencies = AppComponent.class)
public interface PortfolioLandActivityInjector {
    void injectPortfolioLandActivity(PortfolioLandActivity activity);
}
