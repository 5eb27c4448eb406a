package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh ContractCategoryModel,
 * seen only as MultiItemListPresenter.
 */
public final class PresenterModule8ProvideInteractorFactory
  implements Factory<MultiItemListContract.MultiItemListPresenter>
{
  private final PresenterModule8 module;
  
  public PresenterModule8ProvideInteractorFactory(PresenterModule8 module)
  {
    this.module = module;
  }
  
  public MultiItemListContract.MultiItemListPresenter provideInteractor()
  {
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule8ProvideInteractorFactory create(PresenterModule8 module)
  {
    return new PresenterModule8ProvideInteractorFactory(module);
  }
  
  public static MultiItemListContract.MultiItemListPresenter provideInteractorProxy(PresenterModule8 instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public MultiItemListContract.MultiItemListPresenter get() {
    return provideInteractor();
  }
}
