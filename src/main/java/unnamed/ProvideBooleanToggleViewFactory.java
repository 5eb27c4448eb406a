/*
 * Adapts PortfolioModule's view method to Dagger's Factory, so a component can obtain the
 * BooleanToggleView on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls PortfolioModule.provideBinding; a null result throws NullPointerException.
 */
public final class ProvideBooleanToggleViewFactory implements Factory<BooleanToggleContract.BooleanToggleView> {
  private final PortfolioModule module;

  public ProvideBooleanToggleViewFactory(PortfolioModule module) {
    this.module = module;
  }

  @Override
  public BooleanToggleContract.BooleanToggleView get() {
    // Returns the same view object the module was constructed with each time; if that constructor
    // argument was null, every call here fails.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideBooleanToggleViewFactory create(PortfolioModule module) {
    return new ProvideBooleanToggleViewFactory(module);
  }
}
