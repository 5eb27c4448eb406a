package unnamed;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh
 * CalendarReminderDetailModel.
 */
public final class PresenterModule5ProvideInteractorFactory
  implements bvq
{
  private final PresenterModule5 module;
  
  public PresenterModule5ProvideInteractorFactory(PresenterModule5 module)
  {
    this.module = module;
  }
  
  public CalendarContract.CalendarModel provideInteractor()
  {
    return bvx.a(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule5ProvideInteractorFactory create(PresenterModule5 module)
  {
    return new PresenterModule5ProvideInteractorFactory(module);
  }
  
  public static CalendarContract.CalendarModel provideInteractorProxy(PresenterModule5 instance)
  {
    return bvx.a(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public Object b() {
    return provideInteractor();
  }
}
