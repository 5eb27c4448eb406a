package unnamed;

import com.quaroza.futures.ui.fragment.analyze.CloseOutRecordFragment;

/**
 * Fragment component, so it uses ProviderScopeB like the other fragment injectors.
 */
@ProviderScopeB
@bve(a = {PresenterModule7.class}, b = {AppComponent.class})
public interface CloseOutRecordComponent {
  void inject(CloseOutRecordFragment closeOutRecordFragment);
}
