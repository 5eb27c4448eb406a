package unnamed;

import com.quaroza.futures.ui.activity.EditContractGroupActivity;
import dagger.Component;

/**
 * Injects EditContractGroupActivity using BindingModule7, depending on AppComponent.
 */
@ProviderScopeA
@Component(modules = BindingModule7.class,dependencies = AppComponent.class)
public interface EditContractGroupActivitySubcomponent {
  void inject(EditContractGroupActivity editContractGroupActivity);
}
