package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import dagger.Component;

/**
 * Portrait detail activity that takes its bindings from ContractDetailPortModule under ActivityScope.
 */
@ActivityScope
@Component(modules = {ContractDetailPortModule.class}, dependencies = {AppComponent.class})
public interface ContractDetailPortComponent {
  void inject(ContractDetailPortActivity contractDetailPortActivity);
}
