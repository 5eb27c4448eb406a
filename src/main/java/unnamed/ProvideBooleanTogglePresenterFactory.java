package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ProviderModule16.provideImpl; a null result throws NullPointerException.
 */
public final class ProvideBooleanTogglePresenterFactory implements Factory<BooleanToggleContract.BooleanTogglePresenter> {
  private final ProviderModule16 module;

  public ProvideBooleanTogglePresenterFactory(ProviderModule16 module) {
    this.module = module;
  }

  @Override
  public BooleanToggleContract.BooleanTogglePresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideBooleanTogglePresenterFactory create(ProviderModule16 module) {
    return new ProvideBooleanTogglePresenterFactory(module);
  }
}
