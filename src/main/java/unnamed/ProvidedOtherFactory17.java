package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule17.provideImpl; a null result throws NullPointerException.
 */
public final class ProvidedOtherFactory17 implements Factory<LightingOrderContract.LightingOrderPresenter> {
  private final BindingModule17 module;

  public ProvidedOtherFactory17(BindingModule17 module) {
    this.module = module;
  }

  @Override
  public LightingOrderContract.LightingOrderPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidedOtherFactory17 create(BindingModule17 module) {
    return new ProvidedOtherFactory17(module);
  }
}
