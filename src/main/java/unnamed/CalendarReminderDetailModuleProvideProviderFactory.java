/*
 * Adapts CalendarReminderDetailModule.getProvider to Dagger's Factory interface. The instance path
 * and the static proxy each return the one CalendarView the module was constructed with.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarReminderDetailModuleProvideProviderFactory
  implements Factory<HolidayContract.CalendarView>
{
  private final CalendarReminderDetailModule module;
  
  public CalendarReminderDetailModuleProvideProviderFactory(CalendarReminderDetailModule module)
  {
    this.module = module;
  }
  
  public HolidayContract.CalendarView provideProvider()
  {
    // The view is checked here, not at construction. A module built with null therefore throws
    // NullPointerException at the first get rather than when it is created.
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static CalendarReminderDetailModuleProvideProviderFactory create(CalendarReminderDetailModule module)
  {
    return new CalendarReminderDetailModuleProvideProviderFactory(module);
  }
  
  public static HolidayContract.CalendarView provideProviderProxy(CalendarReminderDetailModule instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HolidayContract.CalendarView get() {
    return provideProvider();
  }
}
