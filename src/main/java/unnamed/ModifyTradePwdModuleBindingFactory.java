/*
 * Serves the TradePwdModifyView of a ModifyTradePwdModule as a Dagger Factory. get and the static
 * provideBinding each call the module's provideBinding and pass the result through a null check,
 * caching nothing between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyTradePwdModuleBindingFactory implements Factory<TradePwdModifyContract.TradePwdModifyView>
{
  private final ModifyTradePwdModule module;

  public ModifyTradePwdModuleBindingFactory(ModifyTradePwdModule module)
  {
    this.module = module;
  }

  @Override
  public TradePwdModifyContract.TradePwdModifyView get()
  {
    // If the module was given a null view, this throws NullPointerException with the message below
    // at every call, not when the factory is created.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifyTradePwdModuleBindingFactory create(ModifyTradePwdModule module)
  {
    return new ModifyTradePwdModuleBindingFactory(module);
  }

  public static TradePwdModifyContract.TradePwdModifyView provideBinding(ModifyTradePwdModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
