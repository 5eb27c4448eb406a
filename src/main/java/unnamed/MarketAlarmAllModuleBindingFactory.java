/*
 * Serves the view held by a MarketAlarmAllModule as a Dagger Factory. The instance get and the
 * static provideBinding both ask the module afresh and null-check the answer, so neither one keeps
 * its own copy of the view.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketAlarmAllModuleBindingFactory implements Factory<MarketWarningContract.MarketWarningView>
{
  private final MarketAlarmAllModule module;

  public MarketAlarmAllModuleBindingFactory(MarketAlarmAllModule module)
  {
    this.module = module;
  }

  @Override
  public MarketWarningContract.MarketWarningView get()
  {
    // Throws NullPointerException with this message on each call when the module was built with a
    // null view; the constructor itself does not check.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketAlarmAllModuleBindingFactory create(MarketAlarmAllModule module)
  {
    return new MarketAlarmAllModuleBindingFactory(module);
  }

  public static MarketWarningContract.MarketWarningView provideBinding(MarketAlarmAllModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
