/*
 * A Dagger component whose builder must be given an AppComponent; @ActivityScope bindings are
 * created once per component instance and shared by its injections.
 */
package unnamed;

import com.quaroza.futures.ui.activity.EditContractGroupActivity;
import dagger.Component;

/**
 * Injects EditContractGroupActivity using EditContractGroupModule, depending on AppComponent.
 */
@ActivityScope
@Component(modules = EditContractGroupModule.class,dependencies = AppComponent.class)
public interface EditContractGroupActivitySubcomponent {
  void inject(EditContractGroupActivity editContractGroupActivity);
}
