/*
 * Gives a CloseOutRecordFragment its CloseOutRecordPresenter from a Provider. The field write is
 * delegated to BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.CloseOutRecordFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CloseOutRecordFragmentInjector implements MembersInjector<CloseOutRecordFragment> {
  private final Provider<CloseOutRecordPresenter> p1Provider;

  public CloseOutRecordFragmentInjector(Provider<CloseOutRecordPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<CloseOutRecordFragment> create(Provider<CloseOutRecordPresenter> p1Provider) {
    return new CloseOutRecordFragmentInjector(p1Provider);
  }

  @Override
  public void injectMembers(CloseOutRecordFragment instance) {
    // One get() per injectMembers call; this compiles only because the fragment is a BaseFragment
    // whose presenter type accepts this presenter.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
