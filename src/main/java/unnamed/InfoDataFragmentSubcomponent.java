package unnamed;

import com.quaroza.futures.ui.fragment.info.InfoDataFragment;
import dagger.Component;

/**
 * Injects InfoDataFragment using InfoDataModule, depending on AppComponent.
 */
@FragmentScope
@Component(modules = InfoDataModule.class,dependencies = AppComponent.class)
public interface InfoDataFragmentSubcomponent {
  void inject(InfoDataFragment infoDataFragment);
}
