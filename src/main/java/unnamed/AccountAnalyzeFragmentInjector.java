/*
 * Fills an AccountAnalyzeFragment's presenter field with a TradePnlPresenter from a Dagger
 * Provider. The assignment itself goes through BaseFragmentMembersInjector.injectPresenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.AccountAnalyzeFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AccountAnalyzeFragmentInjector implements MembersInjector<AccountAnalyzeFragment> {
  private final Provider<TradePnlPresenter> p1Provider;

  public AccountAnalyzeFragmentInjector(Provider<TradePnlPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<AccountAnalyzeFragment> create(Provider<TradePnlPresenter> p1Provider) {
    return new AccountAnalyzeFragmentInjector(p1Provider);
  }

  @Override
  public void injectMembers(AccountAnalyzeFragment instance) {
    // Calls get() once per injection, so each fragment gets whatever instance the provider returns
    // at that moment.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
