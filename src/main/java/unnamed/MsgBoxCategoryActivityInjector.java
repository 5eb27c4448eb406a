package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxCategoryActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule8.
 */
@ProviderScopeA
@Component(modules = ProviderModule8.class, dependencies = AppComponent.class)
public interface MsgBoxCategoryActivityInjector {
    void injectMsgBoxCategoryActivity(MsgBoxCategoryActivity activity);
}
