package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import dagger.Component;

/**
 * Portrait detail activity that takes its bindings from BindingModule4 under ProviderScopeA.
 */
@ProviderScopeA
@Component(modules = {BindingModule4.class}, dependencies = {AppComponent.class})
public interface ContractDetailPortComponent {
  void inject(ContractDetailPortActivity contractDetailPortActivity);
}
