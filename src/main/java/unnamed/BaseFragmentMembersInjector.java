/*
 * Generic member injector for any BaseFragment: injectMembers takes one presenter from the
 * Provider and stores it through injectPresenter.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BaseFragmentMembersInjector<P extends Presenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> p1Provider;

  public BaseFragmentMembersInjector(Provider<P> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static <P extends Presenter> MembersInjector<BaseFragment<P>> create(Provider<P> p1Provider) {
    return new BaseFragmentMembersInjector<P>(p1Provider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, p1Provider.get());
  }

  /**
   * Every fragment-specific injector shown calls this. It writes the protected field directly,
   * which works because all these classes are in package unnamed.
   */
  public static <P extends Presenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
