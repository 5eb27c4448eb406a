/*
 * Dagger members injector that sets the presenter of a ContractDetailLandActivity to a
 * ContractDetailPresenter taken from the held provider.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailLandActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ContractDetailLandActivityMembersInjector implements MembersInjector<ContractDetailLandActivity> {
  private final Provider<ContractDetailPresenter> presenterProvider;

  public ContractDetailLandActivityMembersInjector(
      Provider<ContractDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractDetailLandActivity> create(
      Provider<ContractDetailPresenter> presenterProvider) {
    return new ContractDetailLandActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailLandActivity instance) {
    // Goes through the landscape base injector's setter rather than the FuturesBaseActivity one;
    // each call asks the provider once and assigns the result to instance.presenter.
    FuturesLandBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
