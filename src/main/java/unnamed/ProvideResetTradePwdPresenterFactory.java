/*
 * Dagger factory handing out the ResetTradePwdContract.ResetTradePwdPresenter that a
 * ResetTradePwdModule builds, with no caching here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ResetTradePwdModule.provideResetTradePwdPresenter; a null result throws NullPointerException.
 */
public final class ProvideResetTradePwdPresenterFactory implements Factory<ResetTradePwdContract.ResetTradePwdPresenter> {
  /**
   * Held for the factory's lifetime; a null module fails only once get() calls into it.
   */
  private final ResetTradePwdModule module;

  public ProvideResetTradePwdPresenterFactory(ResetTradePwdModule module) {
    this.module = module;
  }

  @Override
  public ResetTradePwdContract.ResetTradePwdPresenter get() {
    // ResetTradePwdModule creates a new ResetTradePwdModel on each call, so two get() calls here
    // return two distinct objects.
    return Preconditions.checkNotNull(module.provideResetTradePwdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideResetTradePwdPresenterFactory create(ResetTradePwdModule module) {
    return new ProvideResetTradePwdPresenterFactory(module);
  }
}
