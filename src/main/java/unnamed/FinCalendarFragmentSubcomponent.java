package unnamed;

import com.quaroza.futures.ui.fragment.info.FinCalendarFramgment;
import dagger.Component;

/**
 * Injects FinCalendarFramgment using BindingModule10, depending on AppComponent.
 */
@ProviderScopeB
@Component(modules = BindingModule10.class,dependencies = AppComponent.class)
public interface FinCalendarFragmentSubcomponent {
  void inject(FinCalendarFramgment finCalendarFramgment);
}
