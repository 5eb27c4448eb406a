/*
 * Adapts PortfolioModule's presenter method to Dagger's Factory, so a component can obtain a
 * BooleanTogglePresenter on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls PortfolioModule.provideImpl; a null result throws NullPointerException.
 */
public final class ProvideBooleanTogglePresenterFactory implements Factory<BooleanToggleContract.BooleanTogglePresenter> {
  private final PortfolioModule module;

  public ProvideBooleanTogglePresenterFactory(PortfolioModule module) {
    this.module = module;
  }

  @Override
  public BooleanToggleContract.BooleanTogglePresenter get() {
    // PortfolioModule.provideImpl as written constructs a new PortfolioModel per call, so two
    // get() calls return two distinct presenters unless scoping wraps this factory.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideBooleanTogglePresenterFactory create(PortfolioModule module) {
    return new ProvideBooleanTogglePresenterFactory(module);
  }
}
