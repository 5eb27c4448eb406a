/*
 * Injects a CalendarPresenter from a Provider into a FinCalendarFramgment through the shared
 * injectPresenter helper of BaseFragmentMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.FinCalendarFramgment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FinCalendarFragmentInjector implements MembersInjector<FinCalendarFramgment> {
  private final Provider<CalendarPresenter> p1Provider;

  public FinCalendarFragmentInjector(Provider<CalendarPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<FinCalendarFramgment> create(Provider<CalendarPresenter> p1Provider) {
    return new FinCalendarFragmentInjector(p1Provider);
  }

  @Override
  public void injectMembers(FinCalendarFramgment instance) {
    // Takes exactly one presenter per call and assigns it to the fragment's presenter field.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
