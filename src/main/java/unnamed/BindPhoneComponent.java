package unnamed;

import com.quaroza.futures.ui.activity.BindPhoneActivity;
import dagger.Component;

/**
 * Injects BindPhoneActivity. Building it needs both BindPhoneModule and an AppComponent.
 */
@ActivityScope
@Component(modules = {BindPhoneModule.class}, dependencies = {AppComponent.class})
public interface BindPhoneComponent {
  void inject(BindPhoneActivity phoneActivity);
}
