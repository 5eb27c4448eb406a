package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule6.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule6BindingFactory implements Factory<OrderPageContract.OrderPageView> {
  private final BindingModule6 module;

  public BindingModule6BindingFactory(BindingModule6 module) {
    this.module = module;
  }

  @Override
  public OrderPageContract.OrderPageView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule6BindingFactory create(BindingModule6 module) {
    return new BindingModule6BindingFactory(module);
  }
}
