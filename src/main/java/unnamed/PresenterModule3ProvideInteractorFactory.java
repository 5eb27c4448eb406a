package unnamed;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh RiskAlarmModel.
 */
public final class PresenterModule3ProvideInteractorFactory
  implements bvq
{
  private final PresenterModule3 module;
  
  public PresenterModule3ProvideInteractorFactory(PresenterModule3 module)
  {
    this.module = module;
  }
  
  public RiskRateContract.RiskRateModel provideInteractor()
  {
    return bvx.a(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule3ProvideInteractorFactory create(PresenterModule3 module)
  {
    return new PresenterModule3ProvideInteractorFactory(module);
  }
  
  public static RiskRateContract.RiskRateModel provideInteractorProxy(PresenterModule3 instance)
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
