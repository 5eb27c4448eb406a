/*
 * Dagger members injector that sets the presenter of a FlyingTigerAccountActivity to an
 * AccountListPresenter taken from the held provider.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FlyingTigerAccountActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FlyingTigerAccountActivityMembersInjector implements MembersInjector<FlyingTigerAccountActivity> {
  private final Provider<AccountListPresenter> presenterProvider;

  public FlyingTigerAccountActivityMembersInjector(
      Provider<AccountListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlyingTigerAccountActivity> create(
      Provider<AccountListPresenter> presenterProvider) {
    return new FlyingTigerAccountActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlyingTigerAccountActivity instance) {
    // Each call asks the provider once and passes the result to the base-activity setter, which
    // writes it directly into instance.presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
