/*
 * Serves the WarningSaveView held by a MarketAlarmModule as a Dagger Factory. get reads the module
 * on each call, and the static provideBinding does the same for callers that have no factory
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketAlarmModuleBindingFactory implements Factory<WarningSaveContract.WarningSaveView>
{
  private final MarketAlarmModule module;

  public MarketAlarmModuleBindingFactory(MarketAlarmModule module)
  {
    this.module = module;
  }

  @Override
  public WarningSaveContract.WarningSaveView get()
  {
    // A module constructed with a null view makes every get throw NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketAlarmModuleBindingFactory create(MarketAlarmModule module)
  {
    return new MarketAlarmModuleBindingFactory(module);
  }

  public static WarningSaveContract.WarningSaveView provideBinding(MarketAlarmModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
