/*
 * Dagger members injector that sets the presenter of a BindPhoneActivity to a PhoneVerifyPresenter
 * taken from the held provider.
 */
package unnamed;

import com.quaroza.futures.ui.activity.BindPhoneActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BindPhoneActivityMembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<PhoneVerifyPresenter> presenterProvider;

  public BindPhoneActivityMembersInjector(Provider<PhoneVerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<PhoneVerifyPresenter> presenterProvider) {
    return new BindPhoneActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // Each call asks the provider once; the base-activity setter then assigns the result to
    // instance.presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
