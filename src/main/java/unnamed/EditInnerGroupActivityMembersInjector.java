/*
 * Dagger members injector that gives an EditInnerGroupActivity a GroupContractPresenter taken from
 * the provider given at construction.
 */
package unnamed;

import com.quaroza.futures.ui.activity.EditInnerGroupActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class EditInnerGroupActivityMembersInjector implements MembersInjector<EditInnerGroupActivity> {
  private final Provider<GroupContractPresenter> presenterProvider;

  public EditInnerGroupActivityMembersInjector(
      Provider<GroupContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditInnerGroupActivity> create(
      Provider<GroupContractPresenter> presenterProvider) {
    return new EditInnerGroupActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditInnerGroupActivity instance) {
    // Each call asks the provider once; the shared base-activity setter then stores the result in
    // instance.presenter, replacing any earlier one.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
