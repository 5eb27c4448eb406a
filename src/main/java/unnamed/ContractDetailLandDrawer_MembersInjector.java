package unnamed;

import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandDrawer;

import javax.inject.Provider;

/**
 * Sets the landscape drawer's presenter field from a provider after the drawer has been
 * constructed.
 */
public final class ContractDetailLandDrawer_MembersInjector
    implements bvh<ContractDetailLandDrawer> {
  private final Provider<ContractListPresenter> dataCenterProvider;

  public ContractDetailLandDrawer_MembersInjector(
      Provider<ContractListPresenter> dataCenterProvider) {
    this.dataCenterProvider = dataCenterProvider;
  }

  public static bvh<ContractDetailLandDrawer> create(
      Provider<ContractListPresenter> dataCenterProvider) {
    return new ContractDetailLandDrawer_MembersInjector(dataCenterProvider);
  }

  @Override
  public void a(ContractDetailLandDrawer instance) {
    // Takes a new value from the provider on every injection.
    injectLandDataCenter(instance, dataCenterProvider.get());
  }

  public static void injectLandDataCenter(ContractDetailLandDrawer instance,
      ContractListPresenter landDataCenter) {
    // Assigns the field directly. The drawer lives in another package, so this field must stay
    // public.
    instance.c = landDataCenter;
  }
}
