/*
 * Lets the dependency graph obtain the LightingOrderPresenter from a LightingOrderModule. The
 * constructor and create keep the module, and get asks it again on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls LightingOrderModule.provideImpl; a null result throws NullPointerException.
 */
public final class LightingOrderModuleImplFactory implements Factory<LightingOrderContract.LightingOrderPresenter> {
  private final LightingOrderModule module;

  public LightingOrderModuleImplFactory(LightingOrderModule module) {
    this.module = module;
  }

  @Override
  public LightingOrderContract.LightingOrderPresenter get() {
    // provideImpl returns a new LightingOrderModel each call, so repeated get() calls give
    // distinct presenters.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LightingOrderModuleImplFactory create(LightingOrderModule module) {
    return new LightingOrderModuleImplFactory(module);
  }
}
