package unnamed;

import com.quaroza.futures.ui.fragment.info.FinCalendarFramgment;

/**
 * Injects FinCalendarFramgment using BindingModule10, depending on AppComponent.
 */
@ProviderScopeB
@InjectorComponent(modules = BindingModule10.class,dependencies = AppComponent.class)
public interface FinCalendarFragmentSubcomponent {
  void inject(FinCalendarFramgment finCalendarFramgment);
}
