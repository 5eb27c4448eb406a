package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule6.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule6ImplFactory implements Factory<OrderPageContract.OrderPagePresenter> {
  private final BindingModule6 module;

  public BindingModule6ImplFactory(BindingModule6 module) {
    this.module = module;
  }

  @Override
  public OrderPageContract.OrderPagePresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule6ImplFactory create(BindingModule6 module) {
    return new BindingModule6ImplFactory(module);
  }
}
