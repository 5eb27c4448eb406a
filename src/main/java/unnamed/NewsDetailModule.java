/*
 * Gives a Dagger graph the NewsDetailView handed to the constructor, unchanged on each
 * provideBinding call, and a NewsDetailPresenter that is a new NewsDetailModel from every
 * provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsDetailModule
{
  private NewsDetailContract.NewsDetailView binding;

  public NewsDetailModule(NewsDetailContract.NewsDetailView newsDetailView)
  {
    this.binding = newsDetailView;
  }

  @ActivityScope
  @Provides
  NewsDetailContract.NewsDetailView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  NewsDetailContract.NewsDetailPresenter provideImpl()
  {
    return new NewsDetailModel();
  }
}
