/*
 * Adapts CloseOutRecordModule.provideInteractor to Dagger's Factory interface. Each path (create
 * then get, the provideInteractor instance method, or the static proxy) calls the module again.
 * Each call therefore yields a new CloseOutRecordModel, typed as CloseItemContract.CloseItemModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloseOutRecordModuleProvideInteractorFactory
  implements Factory<CloseItemContract.CloseItemModel>
{
  private final CloseOutRecordModule module;
  
  public CloseOutRecordModuleProvideInteractorFactory(CloseOutRecordModule module)
  {
    this.module = module;
  }
  
  public CloseItemContract.CloseItemModel provideInteractor()
  {
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // factory stores only the module, so it never reuses a model between calls.
    return Preconditions.checkNotNull(this.module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static CloseOutRecordModuleProvideInteractorFactory create(CloseOutRecordModule module)
  {
    return new CloseOutRecordModuleProvideInteractorFactory(module);
  }
  
  public static CloseItemContract.CloseItemModel provideInteractorProxy(CloseOutRecordModule instance)
  {
    return Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CloseItemContract.CloseItemModel get() {
    return provideInteractor();
  }
}
