package unnamed;

import com.quaroza.futures.ui.activity.EditInnerGroupActivity;

/**
 * Injects EditInnerGroupActivity using BindingModule8, depending on AppComponent.
 */
@ProviderScopeA
@InjectorComponent(modules = BindingModule8.class,dependencies = AppComponent.class)
public interface EditInnerGroupActivitySubcomponent {
  void inject(EditInnerGroupActivity editInnerGroupActivity);
}
