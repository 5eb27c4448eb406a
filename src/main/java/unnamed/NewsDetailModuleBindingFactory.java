/*
 * Serves the NewsDetailView of a NewsDetailModule as a Dagger Factory. get reads the module's view
 * on each call, and the static provideBinding gives the same result to callers that hold only the
 * module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailModuleBindingFactory implements Factory<NewsDetailContract.NewsDetailView>
{
  private final NewsDetailModule module;

  public NewsDetailModuleBindingFactory(NewsDetailModule module)
  {
    this.module = module;
  }

  @Override
  public NewsDetailContract.NewsDetailView get()
  {
    // A null view stored by the module's constructor surfaces here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsDetailModuleBindingFactory create(NewsDetailModule module)
  {
    return new NewsDetailModuleBindingFactory(module);
  }

  public static NewsDetailContract.NewsDetailView provideBinding(NewsDetailModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
