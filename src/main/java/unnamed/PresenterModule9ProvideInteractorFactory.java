package unnamed;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh ContractCategoryModel2,
 * seen only as ContractCategoryPresenter.
 */
public final class PresenterModule9ProvideInteractorFactory
  implements bvq
{
  private final PresenterModule9 module;
  
  public PresenterModule9ProvideInteractorFactory(PresenterModule9 module)
  {
    this.module = module;
  }
  
  public ContractCategoryContract.ContractCategoryPresenter provideInteractor()
  {
    return bvx.a(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule9ProvideInteractorFactory create(PresenterModule9 module)
  {
    return new PresenterModule9ProvideInteractorFactory(module);
  }
  
  public static ContractCategoryContract.ContractCategoryPresenter provideInteractorProxy(PresenterModule9 instance)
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
