package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule10.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule10ImplFactory implements Factory<InfoCalendarContract.InfoCalendarPresenter> {
  private final BindingModule10 module;

  public BindingModule10ImplFactory(BindingModule10 module) {
    this.module = module;
  }

  @Override
  public InfoCalendarContract.InfoCalendarPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule10ImplFactory create(BindingModule10 module) {
    return new BindingModule10ImplFactory(module);
  }
}
