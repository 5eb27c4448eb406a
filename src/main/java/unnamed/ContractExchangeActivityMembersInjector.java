/*
 * Dagger members injector that supplies a ContractExchangeActivity with a PollingDataPresenter
 * taken from the provider it was built with.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractExchangeActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ContractExchangeActivityMembersInjector implements MembersInjector<ContractExchangeActivity> {
  private final Provider<PollingDataPresenter> presenterProvider;

  public ContractExchangeActivityMembersInjector(
      Provider<PollingDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractExchangeActivity> create(
      Provider<PollingDataPresenter> presenterProvider) {
    return new ContractExchangeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContractExchangeActivity instance) {
    // Each call asks the provider once; the base-activity setter then writes the presenter into
    // instance.presenter, replacing any earlier value.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
