/*
 * Dagger member injector for ContractDetailLandDrawer. injectMembers pulls a ContractListPresenter
 * from the provider and writes it into the drawer's presenter field through the static helper,
 * which can also be called directly with a presenter already in hand.
 */
package unnamed;

import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandDrawer;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ContractDetailLandDrawer_MembersInjector
    implements MembersInjector<ContractDetailLandDrawer> {
  private final Provider<ContractListPresenter> dataCenterProvider;

  public ContractDetailLandDrawer_MembersInjector(
      Provider<ContractListPresenter> dataCenterProvider) {
    this.dataCenterProvider = dataCenterProvider;
  }

  public static MembersInjector<ContractDetailLandDrawer> create(
      Provider<ContractListPresenter> dataCenterProvider) {
    return new ContractDetailLandDrawer_MembersInjector(dataCenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailLandDrawer instance) {
    // The provider is queried on every injection; whether that yields a new presenter depends on
    // its scope.
    injectLandDataCenter(instance, dataCenterProvider.get());
  }

  public static void injectLandDataCenter(ContractDetailLandDrawer instance,
      ContractListPresenter landDataCenter) {
    instance.presenter = landDataCenter;
  }
}
