/*
 * Generic members injector for FuturesLandBaseActivity subclasses. It mirrors the portrait base
 * injector: injectMembers takes one P from the provider and passes it to the static
 * injectPresenter, which ContractDetailLandActivity's injector also calls directly.
 */
package unnamed;

import com.quaroza.futures.ui.FuturesLandBaseActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FuturesLandBaseActivityMembersInjector<P extends Presenter>
    implements MembersInjector<FuturesLandBaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public FuturesLandBaseActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<FuturesLandBaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new FuturesLandBaseActivityMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(FuturesLandBaseActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends Presenter> void injectPresenter(
      FuturesLandBaseActivity<P> instance, P presenter) {
    // A direct assignment with no checks: each call replaces the previous presenter, and a null
    // argument is stored as it is.
    instance.presenter = presenter;
  }
}
