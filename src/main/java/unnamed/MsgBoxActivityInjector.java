package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule9.
 */
@ProviderScopeA
@bve(a = ProviderModule9.class, b = AppComponent.class)
public interface MsgBoxActivityInjector {
    void inject(MsgBoxActivity activity);
}
