/*
 * Exposes FinCalendarModule's view as a Provider, so FinCalendarFragmentComponent can wrap it in
 * DoubleCheck and hand it to the presenter's factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls FinCalendarModule.provideBinding; a null result throws NullPointerException.
 */
public final class FinCalendarModuleBindingFactory implements Factory<InfoCalendarContract.InfoCalendarView> {
  private final FinCalendarModule module;

  public FinCalendarModuleBindingFactory(FinCalendarModule module) {
    this.module = module;
  }

  @Override
  public InfoCalendarContract.InfoCalendarView get() {
    // Each call goes back to the module; this factory stores nothing, so any caching comes only
    // from the DoubleCheck wrapper.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FinCalendarModuleBindingFactory create(FinCalendarModule module) {
    return new FinCalendarModuleBindingFactory(module);
  }
}
