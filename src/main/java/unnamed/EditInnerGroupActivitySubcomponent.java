package unnamed;

import com.quaroza.futures.ui.activity.EditInnerGroupActivity;
import dagger.Component;

/**
 * Injects EditInnerGroupActivity using BindingModule8, depending on AppComponent.
 */
@ProviderScopeA
@Component(modules = BindingModule8.class,dependencies = AppComponent.class)
public interface EditInnerGroupActivitySubcomponent {
  void inject(EditInnerGroupActivity editInnerGroupActivity);
}
