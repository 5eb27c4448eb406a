package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule10
{
  /**
   * Set once in the constructor and returned as is; may be null.
   */
  private NewsDetailContract.NewsDetailView binding;

  public ProviderModule10(NewsDetailContract.NewsDetailView paramNewsDetailView)
  {
    this.binding = paramNewsDetailView;
  }

  @ProviderScopeA
  @Provides
  NewsDetailContract.NewsDetailView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeA
  @Provides
  NewsDetailContract.NewsDetailPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new NewsDetailModel();
  }
}
