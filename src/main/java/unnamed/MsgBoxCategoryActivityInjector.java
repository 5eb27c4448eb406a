package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxCategoryActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is MsgBoxCategoryModule.
 */
@ActivityScope
@Component(modules = MsgBoxCategoryModule.class, dependencies = AppComponent.class)
public interface MsgBoxCategoryActivityInjector {
    void injectMsgBoxCategoryActivity(MsgBoxCategoryActivity activity);
}
