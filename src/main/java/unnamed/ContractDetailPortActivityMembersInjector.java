/*
 * Dagger members injector for ContractDetailPortActivity; the create factory and the constructor
 * both just store the provider, and all the work happens in injectMembers.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailPortActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Uses the portrait base injector with ContractDetailPortPresenter, unlike the land activity, which
 * takes ContractDetailPresenter through the landscape base injector.
 */
public final class ContractDetailPortActivityMembersInjector implements MembersInjector<ContractDetailPortActivity> {
  private final Provider<ContractDetailPortPresenter> presenterProvider;

  public ContractDetailPortActivityMembersInjector(
      Provider<ContractDetailPortPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractDetailPortActivity> create(
      Provider<ContractDetailPortPresenter> presenterProvider) {
    return new ContractDetailPortActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailPortActivity instance) {
    // Each call asks the provider once and assigns the result to instance.presenter through the
    // static setter, so calling it again swaps in whatever presenter the provider returns next.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
