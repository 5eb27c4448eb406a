/*
 * A Dagger component: building it requires an AppComponent, and a @FragmentScope binding is kept
 * once per component instance.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.FinCalendarFramgment;
import dagger.Component;

/**
 * Injects FinCalendarFramgment using FinCalendarModule, depending on AppComponent.
 */
@FragmentScope
@Component(modules = FinCalendarModule.class,dependencies = AppComponent.class)
public interface FinCalendarFragmentSubcomponent {
  void inject(FinCalendarFramgment finCalendarFramgment);
}
