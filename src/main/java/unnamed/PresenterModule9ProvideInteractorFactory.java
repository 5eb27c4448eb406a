package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh ContractCategoryModel2,
 * seen only as ContractCategoryPresenter.
 */
public final class PresenterModule9ProvideInteractorFactory
  implements Factory<ContractCategoryContract.ContractCategoryPresenter>
{
  private final PresenterModule9 module;
  
  public PresenterModule9ProvideInteractorFactory(PresenterModule9 module)
  {
    this.module = module;
  }
  
  public ContractCategoryContract.ContractCategoryPresenter provideInteractor()
  {
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule9ProvideInteractorFactory create(PresenterModule9 module)
  {
    return new PresenterModule9ProvideInteractorFactory(module);
  }
  
  public static ContractCategoryContract.ContractCategoryPresenter provideInteractorProxy(PresenterModule9 instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public ContractCategoryContract.ContractCategoryPresenter get() {
    return provideInteractor();
  }
}
