package unnamed;

import com.quaroza.futures.ui.fragment.analyze.DealRecordFragment;

/**
 * Injects DealRecordFragment using BindingModule6, depending on AppComponent.
 */
@ProviderScopeB
@InjectorComponent(modules = BindingModule6.class,dependencies = AppComponent.class)
public interface DealRecordFragmentSubcomponent {
  void inject(DealRecordFragment dealRecordFragment);
}
