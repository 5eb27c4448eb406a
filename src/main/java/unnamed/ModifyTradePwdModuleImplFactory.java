/*
 * Serves TradePwdModifyPresenter objects from a ModifyTradePwdModule as a Dagger Factory. Both get
 * and the static provideImpl go through the module's provideImpl, so every call yields a fresh
 * ModifyTradePwdModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyTradePwdModuleImplFactory implements Factory<TradePwdModifyContract.TradePwdModifyPresenter>
{
  private final ModifyTradePwdModule module;

  public ModifyTradePwdModuleImplFactory(ModifyTradePwdModule module)
  {
    this.module = module;
  }

  @Override
  public TradePwdModifyContract.TradePwdModifyPresenter get()
  {
    // NullPointerException with this message arises only when an overriding provideImpl returns
    // null; the shown module always constructs an object.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifyTradePwdModuleImplFactory create(ModifyTradePwdModule module)
  {
    return new ModifyTradePwdModuleImplFactory(module);
  }

  public static TradePwdModifyContract.TradePwdModifyPresenter provideImpl(ModifyTradePwdModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
