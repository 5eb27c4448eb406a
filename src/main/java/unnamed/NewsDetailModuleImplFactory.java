/*
 * Serves NewsDetailPresenter objects from a NewsDetailModule as a Dagger Factory. get and the
 * static provideImpl both call the module's provideImpl, so each call yields a new
 * NewsDetailModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailModuleImplFactory implements Factory<NewsDetailContract.NewsDetailPresenter>
{
  private final NewsDetailModule module;

  public NewsDetailModuleImplFactory(NewsDetailModule module)
  {
    this.module = module;
  }

  @Override
  public NewsDetailContract.NewsDetailPresenter get()
  {
    // NullPointerException with this message is thrown only if an overriding provideImpl hands
    // back null.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsDetailModuleImplFactory create(NewsDetailModule module)
  {
    return new NewsDetailModuleImplFactory(module);
  }

  public static NewsDetailContract.NewsDetailPresenter provideImpl(NewsDetailModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
