package unnamed;

import com.quaroza.futures.ui.activity.CheckPhoneActivity;
import dagger.Component;

/**
 * Activity component that combines CheckPhoneModule with an AppComponent dependency and uses
 * ActivityScope.
 */
@ActivityScope
@Component(modules = {CheckPhoneModule.class}, dependencies = {AppComponent.class})
public interface CheckPhoneComponent {
  void inject(CheckPhoneActivity checkPhoneActivity);
}
