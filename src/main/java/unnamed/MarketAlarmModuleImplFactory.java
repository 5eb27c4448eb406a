/*
 * Serves WarningSavePresenter objects from a MarketAlarmModule as a Dagger Factory. Both get and
 * the static provideImpl delegate to the module, so each call constructs a separate
 * MarketAlarmModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketAlarmModuleImplFactory implements Factory<WarningSaveContract.WarningSavePresenter>
{
  private final MarketAlarmModule module;

  public MarketAlarmModuleImplFactory(MarketAlarmModule module)
  {
    this.module = module;
  }

  @Override
  public WarningSaveContract.WarningSavePresenter get()
  {
    // The check throws NullPointerException with this message only if provideImpl is overridden to
    // return null.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketAlarmModuleImplFactory create(MarketAlarmModule module)
  {
    return new MarketAlarmModuleImplFactory(module);
  }

  public static WarningSaveContract.WarningSavePresenter provideImpl(MarketAlarmModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
