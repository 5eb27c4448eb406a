/*
 * Generic members injector for FuturesBaseActivity subclasses: injectMembers takes one P from the
 * provider and hands it to injectPresenter. The static injectPresenter is also what the
 * per-activity injectors call, so every one of them sets the presenter through this single field
 * write.
 */
package unnamed;

import com.quaroza.futures.ui.FuturesBaseActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FuturesBaseActivityMembersInjector<P extends Presenter>
    implements MembersInjector<FuturesBaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public FuturesBaseActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<FuturesBaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new FuturesBaseActivityMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(FuturesBaseActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends Presenter> void injectPresenter(
      FuturesBaseActivity<P> instance, P presenter) {
    // A plain field write: a later call replaces the earlier presenter, and a null argument is
    // stored as it is.
    instance.presenter = presenter;
  }
}
