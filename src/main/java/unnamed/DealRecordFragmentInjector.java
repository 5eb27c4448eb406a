/*
 * Supplies a DealRecordFragment with a DealRecordPresenter from a Provider; the shared static
 * injectPresenter does the actual field assignment.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.DealRecordFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DealRecordFragmentInjector implements MembersInjector<DealRecordFragment> {
  private final Provider<DealRecordPresenter> p1Provider;

  public DealRecordFragmentInjector(Provider<DealRecordPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<DealRecordFragment> create(Provider<DealRecordPresenter> p1Provider) {
    return new DealRecordFragmentInjector(p1Provider);
  }

  @Override
  public void injectMembers(DealRecordFragment instance) {
    // Each call performs a single get() and stores that result as the fragment's presenter.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
