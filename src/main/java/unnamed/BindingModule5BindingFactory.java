package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule5.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule5BindingFactory implements Factory<MultiItemRefreshContract.MultiItemRefreshView> {
  private final BindingModule5 module;

  public BindingModule5BindingFactory(BindingModule5 module) {
    this.module = module;
  }

  @Override
  public MultiItemRefreshContract.MultiItemRefreshView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule5BindingFactory create(BindingModule5 module) {
    return new BindingModule5BindingFactory(module);
  }
}
