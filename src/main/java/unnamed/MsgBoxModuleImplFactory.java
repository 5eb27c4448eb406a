/*
 * Serves MessageBoxPresenter objects from a MsgBoxModule as a Dagger Factory. get and the static
 * provideImpl each delegate to the module, so every call creates its own MsgBoxModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgBoxModuleImplFactory implements Factory<MessageBoxContract.MessageBoxPresenter>
{
  private final MsgBoxModule module;

  public MsgBoxModuleImplFactory(MsgBoxModule module)
  {
    this.module = module;
  }

  @Override
  public MessageBoxContract.MessageBoxPresenter get()
  {
    // Only an overriding provideImpl that returns null triggers the NullPointerException with this
    // message.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgBoxModuleImplFactory create(MsgBoxModule module)
  {
    return new MsgBoxModuleImplFactory(module);
  }

  public static MessageBoxContract.MessageBoxPresenter provideImpl(MsgBoxModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
