package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailPortActivity;

/**
 * Portrait detail activity that takes its bindings from BindingModule4 under ProviderScopeA.
 */
@ProviderScopeA
@bve(a = {BindingModule4.class}, b = {AppComponent.class})
public interface ContractDetailPortComponent {
  void inject(ContractDetailPortActivity contractDetailPortActivity);
}
