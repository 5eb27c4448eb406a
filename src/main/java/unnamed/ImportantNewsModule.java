package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ImportantNewsFragment: hands out the screen it was built with as the view and a new ImportantNewsModel as
 * the model.
 */
@Module
public class ImportantNewsModule {
  private NewsListContract.NewsListView binding;

  public ImportantNewsModule(NewsListContract.NewsListView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  NewsListContract.NewsListView provideBinding() {
    return binding;
  }

  @FragmentScope
  @Provides
  NewsListContract.NewsListPresenter provideImpl() {
    return new ImportantNewsModel();
  }
}
