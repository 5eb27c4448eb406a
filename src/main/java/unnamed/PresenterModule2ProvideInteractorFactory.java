package unnamed;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh AccountBindModel.
 */
public final class PresenterModule2ProvideInteractorFactory
  implements bvq
{
  private final PresenterModule2 module;
  
  public PresenterModule2ProvideInteractorFactory(PresenterModule2 module)
  {
    this.module = module;
  }
  
  public SnsContract.SnsModel provideInteractor()
  {
    return bvx.a(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule2ProvideInteractorFactory create(PresenterModule2 module)
  {
    return new PresenterModule2ProvideInteractorFactory(module);
  }
  
  public static SnsContract.SnsModel provideInteractorProxy(PresenterModule2 instance)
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
