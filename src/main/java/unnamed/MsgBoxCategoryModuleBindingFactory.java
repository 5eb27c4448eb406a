/*
 * Serves the MessageCategoryView of a MsgBoxCategoryModule as a Dagger Factory. The instance get
 * and the static provideBinding both ask the module on each call and null-check what it returns,
 * so a view stored later is not missed.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgBoxCategoryModuleBindingFactory implements Factory<MessageCategoryContract.MessageCategoryView>
{
  private final MsgBoxCategoryModule module;

  public MsgBoxCategoryModuleBindingFactory(MsgBoxCategoryModule module)
  {
    this.module = module;
  }

  @Override
  public MessageCategoryContract.MessageCategoryView get()
  {
    // A module created with a null view makes this throw NullPointerException carrying the message
    // below, on every call.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgBoxCategoryModuleBindingFactory create(MsgBoxCategoryModule module)
  {
    return new MsgBoxCategoryModuleBindingFactory(module);
  }

  public static MessageCategoryContract.MessageCategoryView provideBinding(MsgBoxCategoryModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
