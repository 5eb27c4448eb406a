package unnamed;

import com.quaroza.futures.ui.activity.ImpEconcActivity;
import dagger.Component;

/**
 * Injects ImpEconcActivity using ImpEconcModule, depending on AppComponent.
 */
@ActivityScope
@Component(modules = ImpEconcModule.class,dependencies = AppComponent.class)
public interface ImpEconcActivitySubcomponent {
  void inject(ImpEconcActivity impEconcActivity);
}
