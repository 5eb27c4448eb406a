package unnamed;

import com.quaroza.futures.ui.fragment.analyze.CloseOutRecordFragment;
import dagger.Component;

/**
 * Fragment component, so it uses FragmentScope like the other fragment injectors.
 */
@FragmentScope
@Component(modules = {CloseOutRecordModule.class}, dependencies = {AppComponent.class})
public interface CloseOutRecordComponent {
  void inject(CloseOutRecordFragment closeOutRecordFragment);
}
