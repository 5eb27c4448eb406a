package unnamed;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh ContractCategoryModel,
 * seen only as MultiItemListPresenter.
 */
public final class PresenterModule8ProvideInteractorFactory
  implements bvq
{
  private final PresenterModule8 module;
  
  public PresenterModule8ProvideInteractorFactory(PresenterModule8 module)
  {
    this.module = module;
  }
  
  public MultiItemListContract.MultiItemListPresenter provideInteractor()
  {
    return bvx.a(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule8ProvideInteractorFactory create(PresenterModule8 module)
  {
    return new PresenterModule8ProvideInteractorFactory(module);
  }
  
  public static MultiItemListContract.MultiItemListPresenter provideInteractorProxy(PresenterModule8 instance)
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
