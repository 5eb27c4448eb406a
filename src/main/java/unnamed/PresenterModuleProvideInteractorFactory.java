package unnamed;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh AccountAnalyzeModel.
 */
public final class PresenterModuleProvideInteractorFactory
  implements bvq
{
  private final PresenterModule module;
  
  public PresenterModuleProvideInteractorFactory(PresenterModule module)
  {
    this.module = module;
  }
  
  public PnlContract.PnlModel provideInteractor()
  {
    return bvx.a(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModuleProvideInteractorFactory create(PresenterModule module)
  {
    return new PresenterModuleProvideInteractorFactory(module);
  }
  
  public static PnlContract.PnlModel provideInteractorProxy(PresenterModule instance)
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
