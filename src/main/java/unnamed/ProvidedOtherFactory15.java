package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule15.provideImpl; a null result throws NullPointerException.
 */
public final class ProvidedOtherFactory15 implements Factory<NewsListContract.NewsListPresenter> {
  private final BindingModule15 module;

  public ProvidedOtherFactory15(BindingModule15 module) {
    this.module = module;
  }

  @Override
  public NewsListContract.NewsListPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidedOtherFactory15 create(BindingModule15 module) {
    return new ProvidedOtherFactory15(module);
  }
}
