/*
 * Serves presenters from a MarketAlarmAllModule as a Dagger Factory. The instance get and the
 * static provideImpl both call the module's provideImpl, so each call returns a new
 * MarketAlarmAllModel rather than a shared one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketAlarmAllModuleImplFactory implements Factory<MarketWarningContract.MarketWarningPresenter>
{
  private final MarketAlarmAllModule module;

  public MarketAlarmAllModuleImplFactory(MarketAlarmAllModule module)
  {
    this.module = module;
  }

  @Override
  public MarketWarningContract.MarketWarningPresenter get()
  {
    // Only a null from provideImpl, which a subclass of the non-final module could override, makes
    // this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketAlarmAllModuleImplFactory create(MarketAlarmAllModule module)
  {
    return new MarketAlarmAllModuleImplFactory(module);
  }

  public static MarketWarningContract.MarketWarningPresenter provideImpl(MarketAlarmAllModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
