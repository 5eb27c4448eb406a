/*
 * Dagger Factory for the LightingOrderView held by a LightingOrderModule. The instance get() and
 * the static provideBinding(module) both read module.provideBinding() and pass the result to
 * Preconditions.checkNotNull, which throws a NullPointerException with the given message if the
 * module was constructed with a null view.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LightingOrderModuleBindingFactory implements Factory<LightingOrderContract.LightingOrderView>
{
  private final LightingOrderModule source;

  public LightingOrderModuleBindingFactory(LightingOrderModule module)
  {
    this.source = module;
  }

  @Override
  public LightingOrderContract.LightingOrderView get()
  {
    return Preconditions.checkNotNull(this.source.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LightingOrderModuleBindingFactory create(LightingOrderModule module)
  {
    return new LightingOrderModuleBindingFactory(module);
  }

  public static LightingOrderContract.LightingOrderView provideBinding(LightingOrderModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
