package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is MsgBoxModule.
 */
@ActivityScope
@Component(modules = MsgBoxModule.class, dependencies = AppComponent.class)
public interface MsgBoxActivityInjector {
    void injectMsgBoxActivity(MsgBoxActivity activity);
}
