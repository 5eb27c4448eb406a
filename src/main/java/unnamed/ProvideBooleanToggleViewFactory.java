package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ProviderModule16.provideBinding; a null result throws NullPointerException.
 */
public final class ProvideBooleanToggleViewFactory implements Factory<BooleanToggleContract.BooleanToggleView> {
  private final ProviderModule16 module;

  public ProvideBooleanToggleViewFactory(ProviderModule16 module) {
    this.module = module;
  }

  @Override
  public BooleanToggleContract.BooleanToggleView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideBooleanToggleViewFactory create(ProviderModule16 module) {
    return new ProvideBooleanToggleViewFactory(module);
  }
}
