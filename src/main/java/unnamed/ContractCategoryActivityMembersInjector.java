/*
 * Dagger members injector that gives a ContractCategoryActivity an AutoRefreshPresenter taken from
 * the provider given at construction.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractCategoryActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ContractCategoryActivityMembersInjector implements MembersInjector<ContractCategoryActivity> {
  private final Provider<AutoRefreshPresenter> presenterProvider;

  public ContractCategoryActivityMembersInjector(Provider<AutoRefreshPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractCategoryActivity> create(
      Provider<AutoRefreshPresenter> presenterProvider) {
    return new ContractCategoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContractCategoryActivity instance) {
    // Each call asks the provider once; the FuturesBaseActivity setter then stores the presenter
    // in instance.presenter, replacing any earlier one.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
