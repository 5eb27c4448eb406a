package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxCategoryActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is MsgBoxCategoryModule.
 */
@ProviderScopeA
@Component(modules = MsgBoxCategoryModule.class, dependencies = AppComponent.class)
public interface MsgBoxCategoryActivityInjector {
    void injectMsgBoxCategoryActivity(MsgBoxCategoryActivity activity);
}
