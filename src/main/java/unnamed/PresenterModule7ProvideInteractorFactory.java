package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every path ends in module.provideInteractor, so each call yields a fresh CloseOutRecordModel.
 */
public final class PresenterModule7ProvideInteractorFactory
  implements Factory<CloseItemContract.CloseItemModel>
{
  private final PresenterModule7 module;
  
  public PresenterModule7ProvideInteractorFactory(PresenterModule7 module)
  {
    this.module = module;
  }
  
  public CloseItemContract.CloseItemModel provideInteractor()
  {
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static PresenterModule7ProvideInteractorFactory create(PresenterModule7 module)
  {
    return new PresenterModule7ProvideInteractorFactory(module);
  }
  
  public static CloseItemContract.CloseItemModel provideInteractorProxy(PresenterModule7 instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The untyped b() reuses provideInteractor, keeping its null-return message.
   */
  @Override
  public CloseItemContract.CloseItemModel get() {
    return provideInteractor();
  }
}
