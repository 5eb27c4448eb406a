/*
 * Exposes FinCalendarModule's model as a Provider, which FinCalendarFragmentComponent wraps in
 * DoubleCheck before passing it to the presenter's factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls FinCalendarModule.provideImpl; a null result throws NullPointerException.
 */
public final class FinCalendarModuleImplFactory implements Factory<InfoCalendarContract.InfoCalendarPresenter> {
  private final FinCalendarModule module;

  public FinCalendarModuleImplFactory(FinCalendarModule module) {
    this.module = module;
  }

  @Override
  public InfoCalendarContract.InfoCalendarPresenter get() {
    // FinCalendarModule.provideImpl builds a new FinCalendarModel on every call, so using this
    // factory without the wrapper gives a fresh model each time.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FinCalendarModuleImplFactory create(FinCalendarModule module) {
    return new FinCalendarModuleImplFactory(module);
  }
}
