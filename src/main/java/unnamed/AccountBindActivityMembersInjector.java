/*
 * Dagger members injector that fills the presenter field of an AccountBindActivity with a
 * SnsBindPresenter taken from the held provider.
 */
package unnamed;

import com.quaroza.futures.ui.activity.AccountBindActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AccountBindActivityMembersInjector implements MembersInjector<AccountBindActivity> {
  private final Provider<SnsBindPresenter> presenterProvider;

  public AccountBindActivityMembersInjector(Provider<SnsBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBindActivity> create(
      Provider<SnsBindPresenter> presenterProvider) {
    return new AccountBindActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBindActivity instance) {
    // Each call asks the provider once and passes the result to the shared base-activity setter,
    // which assigns it to instance.presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
