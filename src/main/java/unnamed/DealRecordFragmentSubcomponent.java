/*
 * A Dagger component: an instance can only be built once an AppComponent is given, and each
 * @FragmentScope binding is created at most once per instance.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.DealRecordFragment;
import dagger.Component;

/**
 * Injects DealRecordFragment using DealRecordModule, depending on AppComponent.
 */
@FragmentScope
@Component(modules = DealRecordModule.class,dependencies = AppComponent.class)
public interface DealRecordFragmentSubcomponent {
  void inject(DealRecordFragment dealRecordFragment);
}
