package unnamed;

/**
 * Every path returns the one CalendarView stored in the module; no view is built here.
 */
public final class PresenterModule5ProvideProviderFactory
  implements bvq
{
  private final PresenterModule5 module;
  
  public PresenterModule5ProvideProviderFactory(PresenterModule5 module)
  {
    this.module = module;
  }
  
  public CalendarContract.CalendarView provideProvider()
  {
    return bvx.a(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule5ProvideProviderFactory create(PresenterModule5 module)
  {
    return new PresenterModule5ProvideProviderFactory(module);
  }
  
  /**
   * The static proxy skips the factory object but keeps the same null-return message.
   */
  public static CalendarContract.CalendarView provideProviderProxy(PresenterModule5 instance)
  {
    return bvx.a(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideProvider();
  }
}
