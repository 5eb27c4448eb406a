package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule9.
 */
@ProviderScopeA
@Component(modules = ProviderModule9.class, dependencies = AppComponent.class)
public interface MsgBoxActivityInjector {
    void injectMsgBoxActivity(MsgBoxActivity activity);
}
