package unnamed;

import com.quaroza.futures.ui.fragment.analyze.DealRecordFragment;
import dagger.Component;

/**
 * Injects DealRecordFragment using BindingModule6, depending on AppComponent.
 */
@ProviderScopeB
@Component(modules = BindingModule6.class,dependencies = AppComponent.class)
public interface DealRecordFragmentSubcomponent {
  void inject(DealRecordFragment dealRecordFragment);
}
