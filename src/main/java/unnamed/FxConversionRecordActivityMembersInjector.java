/*
 * Dagger members injector that fills the presenter field of an FxConversionRecordActivity with an
 * FxConversionRecordPresenter taken from the held provider.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FxConversionRecordActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FxConversionRecordActivityMembersInjector implements MembersInjector<FxConversionRecordActivity> {
  private final Provider<FxConversionRecordPresenter> presenterProvider;

  public FxConversionRecordActivityMembersInjector(
      Provider<FxConversionRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FxConversionRecordActivity> create(
      Provider<FxConversionRecordPresenter> presenterProvider) {
    return new FxConversionRecordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FxConversionRecordActivity instance) {
    // Each call asks the provider once and hands the presenter to the FuturesBaseActivity setter,
    // which assigns instance.presenter and replaces any earlier value.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
