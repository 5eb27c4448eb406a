/*
 * Fills a MainTradeFragment's presenter field with an AccountAssetPresenter from a Provider
 * through the static injectPresenter of BaseFragmentMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.MainTradeFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainTradeFragmentMembersInjector implements MembersInjector<MainTradeFragment> {
  private final Provider<AccountAssetPresenter> p1Provider;

  public MainTradeFragmentMembersInjector(Provider<AccountAssetPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<MainTradeFragment> create(Provider<AccountAssetPresenter> p1Provider) {
    return new MainTradeFragmentMembersInjector(p1Provider);
  }

  @Override
  public void injectMembers(MainTradeFragment instance) {
    // One get() per call; the fragment keeps that instance until BaseFragment.onDestroy clears it.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
