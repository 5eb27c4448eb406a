/*
 * Dagger members injector that fills the presenter field of an EditContractGroupActivity with a
 * ContractGroupPresenter taken from the held provider.
 */
package unnamed;

import com.quaroza.futures.ui.activity.EditContractGroupActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class EditContractGroupActivityMembersInjector implements MembersInjector<EditContractGroupActivity> {
  private final Provider<ContractGroupPresenter> presenterProvider;

  public EditContractGroupActivityMembersInjector(
      Provider<ContractGroupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditContractGroupActivity> create(
      Provider<ContractGroupPresenter> presenterProvider) {
    return new EditContractGroupActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditContractGroupActivity instance) {
    // Each call asks the provider once and hands the result to the FuturesBaseActivity setter,
    // which assigns it to instance.presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
