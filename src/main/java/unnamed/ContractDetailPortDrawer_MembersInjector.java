/*
 * Dagger member injector for ContractDetailPortDrawer. injectMembers fetches a
 * ContractSelectionPresenter from the stored provider and assigns it to the drawer's presenter
 * field through injectDataCenter, a static helper callers may also use with an existing presenter.
 */
package unnamed;

import com.quaroza.futures.ui.widget.detail.ContractDetailPortDrawer;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ContractDetailPortDrawer_MembersInjector
    implements MembersInjector<ContractDetailPortDrawer> {
  private final Provider<ContractSelectionPresenter> dataCenterProvider;

  public ContractDetailPortDrawer_MembersInjector(
      Provider<ContractSelectionPresenter> dataCenterProvider) {
    this.dataCenterProvider = dataCenterProvider;
  }

  public static MembersInjector<ContractDetailPortDrawer> create(
      Provider<ContractSelectionPresenter> dataCenterProvider) {
    return new ContractDetailPortDrawer_MembersInjector(dataCenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailPortDrawer instance) {
    // The provider is asked once per injectMembers call, so injecting the same drawer twice
    // fetches again.
    injectDataCenter(instance, dataCenterProvider.get());
  }

  public static void injectDataCenter(ContractDetailPortDrawer instance,
      ContractSelectionPresenter dataCenter) {
    instance.presenter = dataCenter;
  }
}
