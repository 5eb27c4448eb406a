package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path returns the one CalendarView stored in the module; no view is built here.
 */
public final class PresenterModule5ProvideProviderFactory
  implements Factory<HolidayContract.CalendarView>
{
  private final PresenterModule5 module;
  
  public PresenterModule5ProvideProviderFactory(PresenterModule5 module)
  {
    this.module = module;
  }
  
  public HolidayContract.CalendarView provideProvider()
  {
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule5ProvideProviderFactory create(PresenterModule5 module)
  {
    return new PresenterModule5ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static HolidayContract.CalendarView provideProviderProxy(PresenterModule5 instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HolidayContract.CalendarView get() {
    return provideProvider();
  }
}
