package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh
 * CalendarReminderDetailModel.
 */
public final class PresenterModule5ProvideInteractorFactory
  implements Factory<HolidayContract.CalendarModel>
{
  private final PresenterModule5 module;
  
  public PresenterModule5ProvideInteractorFactory(PresenterModule5 module)
  {
    this.module = module;
  }
  
  public HolidayContract.CalendarModel provideInteractor()
  {
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule5ProvideInteractorFactory create(PresenterModule5 module)
  {
    return new PresenterModule5ProvideInteractorFactory(module);
  }
  
  public static HolidayContract.CalendarModel provideInteractorProxy(PresenterModule5 instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public HolidayContract.CalendarModel get() {
    return provideInteractor();
  }
}
