package unnamed;

import com.quaroza.futures.ui.activity.EditContractGroupActivity;

/**
 * Injects EditContractGroupActivity using BindingModule7, depending on AppComponent.
 */
@ProviderScopeA
@InjectorComponent(modules = BindingModule7.class,dependencies = AppComponent.class)
public interface EditContractGroupActivitySubcomponent {
  void inject(EditContractGroupActivity editContractGroupActivity);
}
