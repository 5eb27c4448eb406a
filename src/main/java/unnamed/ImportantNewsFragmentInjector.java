/*
 * Sets an ImportantNewsFragment's presenter to a NewsPresenter obtained from a Dagger Provider,
 * with BaseFragmentMembersInjector.injectPresenter doing the write.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ImportantNewsFragmentInjector implements MembersInjector<ImportantNewsFragment> {
  private final Provider<NewsPresenter> p1Provider;

  public ImportantNewsFragmentInjector(Provider<NewsPresenter> p1Provider) {
    this.p1Provider = p1Provider;
  }

  public static MembersInjector<ImportantNewsFragment> create(Provider<NewsPresenter> p1Provider) {
    return new ImportantNewsFragmentInjector(p1Provider);
  }

  @Override
  public void injectMembers(ImportantNewsFragment instance) {
    // One provider call per injection; the result is stored without any further checks.
    BaseFragmentMembersInjector.injectPresenter(instance, p1Provider.get());
  }
}
