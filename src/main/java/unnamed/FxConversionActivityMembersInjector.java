/*
 * Dagger members injector that supplies an FxConversionActivity with an FxConversionPresenter
 * taken from the provider it was built with.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FxConversionActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FxConversionActivityMembersInjector implements MembersInjector<FxConversionActivity> {
  private final Provider<FxConversionPresenter> presenterProvider;

  public FxConversionActivityMembersInjector(Provider<FxConversionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FxConversionActivity> create(
      Provider<FxConversionPresenter> presenterProvider) {
    return new FxConversionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FxConversionActivity instance) {
    // Each call asks the provider once; the base-activity setter then writes the result into
    // instance.presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
