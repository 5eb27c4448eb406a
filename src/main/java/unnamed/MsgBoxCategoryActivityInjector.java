package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxCategoryActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule8.
 */
@ProviderScopeA
@bve(a = ProviderModule8.class, b = AppComponent.class)
public interface MsgBoxCategoryActivityInjector {
    void inject(MsgBoxCategoryActivity activity);
}
