package unnamed;

import com.quaroza.futures.ui.activity.RecommendFuturesActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is RecommendFuturesModule.
 */
@ActivityScope
@Component(modules = RecommendFuturesModule.class, dependencies = AppComponent.class)
public interface RecommendFuturesActivityInjector {
    void injectRecommendFuturesActivity(RecommendFuturesActivity activity);
}
