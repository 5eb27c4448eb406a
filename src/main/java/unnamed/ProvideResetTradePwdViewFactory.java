/*
 * Dagger factory handing out the ResetTradePwdContract.ResetTradePwdView held by a
 * ResetTradePwdModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ResetTradePwdModule.provideResetTradePwdView; a null result throws NullPointerException.
 */
public final class ProvideResetTradePwdViewFactory implements Factory<ResetTradePwdContract.ResetTradePwdView> {
  private final ResetTradePwdModule module;

  public ProvideResetTradePwdViewFactory(ResetTradePwdModule module) {
    this.module = module;
  }

  @Override
  public ResetTradePwdContract.ResetTradePwdView get() {
    // The module returns the view it was built with, so every get() yields that same object, and
    // the null check fails if the module was given a null view.
    return Preconditions.checkNotNull(module.provideResetTradePwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideResetTradePwdViewFactory create(ResetTradePwdModule module) {
    return new ProvideResetTradePwdViewFactory(module);
  }
}
