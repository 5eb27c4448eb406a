package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule5.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule5ImplFactory implements Factory<MultiItemRefreshContract.MultiItemRefreshPresenter> {
  private final BindingModule5 module;

  public BindingModule5ImplFactory(BindingModule5 module) {
    this.module = module;
  }

  @Override
  public MultiItemRefreshContract.MultiItemRefreshPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule5ImplFactory create(BindingModule5 module) {
    return new BindingModule5ImplFactory(module);
  }
}
