package unnamed;

import com.quaroza.futures.ui.activity.NewsDetailActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is NewsDetailModule.
 */
@ActivityScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailActivityInjector {
    void injectNewsDetailActivity(NewsDetailActivity activity);
}
