/*
 * Adapts CloseOutRecordModule.getProvider to Dagger's Factory interface. The instance path and the
 * static proxy each return the one CloseItemView that the module was given at construction.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloseOutRecordModuleProvideProviderFactory
  implements Factory<CloseItemContract.CloseItemView>
{
  private final CloseOutRecordModule module;
  
  public CloseOutRecordModuleProvideProviderFactory(CloseOutRecordModule module)
  {
    this.module = module;
  }
  
  public CloseItemContract.CloseItemView provideProvider()
  {
    // Null is not rejected when the module is built. It is rejected here, where a null view
    // becomes a NullPointerException on the first get.
    return Preconditions.checkNotNull(this.module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static CloseOutRecordModuleProvideProviderFactory create(CloseOutRecordModule module)
  {
    return new CloseOutRecordModuleProvideProviderFactory(module);
  }
  
  public static CloseItemContract.CloseItemView provideProviderProxy(CloseOutRecordModule instance)
  {
    return Preconditions.checkNotNull(instance.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CloseItemContract.CloseItemView get() {
    return provideProvider();
  }
}
