/*
 * Dagger members injector that fills the presenter field of a CheckPhoneActivity with a
 * SignInPresenter taken from the held provider.
 */
package unnamed;

import com.quaroza.futures.ui.activity.CheckPhoneActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CheckPhoneActivityMembersInjector implements MembersInjector<CheckPhoneActivity> {
  private final Provider<SignInPresenter> presenterProvider;

  public CheckPhoneActivityMembersInjector(Provider<SignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckPhoneActivity> create(
      Provider<SignInPresenter> presenterProvider) {
    return new CheckPhoneActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckPhoneActivity instance) {
    // Each call asks the provider once and hands the result to the base-activity setter, which
    // assigns instance.presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
