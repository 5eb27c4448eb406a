/*
 * A Dagger component that cannot be built without an AppComponent; inside one instance, each
 * @ActivityScope binding is created at most once.
 */
package unnamed;

import com.quaroza.futures.ui.activity.EditInnerGroupActivity;
import dagger.Component;

/**
 * Injects EditInnerGroupActivity using EditInnerGroupModule, depending on AppComponent.
 */
@ActivityScope
@Component(modules = EditInnerGroupModule.class,dependencies = AppComponent.class)
public interface EditInnerGroupActivitySubcomponent {
  void inject(EditInnerGroupActivity editInnerGroupActivity);
}
