/*
 * Adapts CalendarReminderDetailModule.provideInteractor to Dagger's Factory interface. The get
 * method, the provideInteractor instance method and the static proxy each call the module afresh.
 * Each call therefore returns its own CalendarReminderDetailModel, seen only as
 * HolidayContract.CalendarModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarReminderDetailModuleProvideInteractorFactory
  implements Factory<HolidayContract.CalendarModel>
{
  private final CalendarReminderDetailModule module;
  
  public CalendarReminderDetailModuleProvideInteractorFactory(CalendarReminderDetailModule module)
  {
    this.module = module;
  }
  
  public HolidayContract.CalendarModel provideInteractor()
  {
    // checkNotNull throws NullPointerException with the given message if the module returns null.
    // The factory keeps only the module reference, so it never hands back an earlier model.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static CalendarReminderDetailModuleProvideInteractorFactory create(CalendarReminderDetailModule module)
  {
    return new CalendarReminderDetailModuleProvideInteractorFactory(module);
  }
  
  public static HolidayContract.CalendarModel provideInteractorProxy(CalendarReminderDetailModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HolidayContract.CalendarModel get() {
    return provideInteractor();
  }
}
