package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailPortActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Uses the portrait base injector with ContractDetailPresenter2, unlike the land activity, which
 * takes ContractDetailPresenter through the landscape base injector.
 */
public final class ContractDetailPortActivityMembersInjector implements MembersInjector<ContractDetailPortActivity> {
  private final Provider<ContractDetailPresenter2> presenterProvider;

  public ContractDetailPortActivityMembersInjector(
      Provider<ContractDetailPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractDetailPortActivity> create(
      Provider<ContractDetailPresenter2> presenterProvider) {
    return new ContractDetailPortActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailPortActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
