package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule10.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule10BindingFactory implements Factory<InfoCalendarContract.InfoCalendarView> {
  private final BindingModule10 module;

  public BindingModule10BindingFactory(BindingModule10 module) {
    this.module = module;
  }

  @Override
  public InfoCalendarContract.InfoCalendarView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule10BindingFactory create(BindingModule10 module) {
    return new BindingModule10BindingFactory(module);
  }
}
