package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule15.provideBinding; a null result throws NullPointerException.
 */
public final class ProvidedValueFactory15 implements Factory<NewsListContract.NewsListView> {
  private final BindingModule15 module;

  public ProvidedValueFactory15(BindingModule15 module) {
    this.module = module;
  }

  @Override
  public NewsListContract.NewsListView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidedValueFactory15 create(BindingModule15 module) {
    return new ProvidedValueFactory15(module);
  }
}
