/*
 * Serves the MessageBoxView of a MsgBoxModule as a Dagger Factory. get and the static
 * provideBinding each read the module's view on every call and reject a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgBoxModuleBindingFactory implements Factory<MessageBoxContract.MessageBoxView>
{
  private final MsgBoxModule module;

  public MsgBoxModuleBindingFactory(MsgBoxModule module)
  {
    this.module = module;
  }

  @Override
  public MessageBoxContract.MessageBoxView get()
  {
    // When the module holds a null view, each call throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgBoxModuleBindingFactory create(MsgBoxModule module)
  {
    return new MsgBoxModuleBindingFactory(module);
  }

  public static MessageBoxContract.MessageBoxView provideBinding(MsgBoxModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
