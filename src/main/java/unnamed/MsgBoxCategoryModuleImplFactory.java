/*
 * Serves MessageCategoryPresenter objects from a MsgBoxCategoryModule as a Dagger Factory. get and
 * the static provideImpl both delegate to the module's provideImpl, so each call returns a
 * distinct new MsgBoxCategoryModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgBoxCategoryModuleImplFactory implements Factory<MessageCategoryContract.MessageCategoryPresenter>
{
  private final MsgBoxCategoryModule module;

  public MsgBoxCategoryModuleImplFactory(MsgBoxCategoryModule module)
  {
    this.module = module;
  }

  @Override
  public MessageCategoryContract.MessageCategoryPresenter get()
  {
    // The null check fails, throwing NullPointerException with this message, only if a subclass
    // overrides provideImpl to return null.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgBoxCategoryModuleImplFactory create(MsgBoxCategoryModule module)
  {
    return new MsgBoxCategoryModuleImplFactory(module);
  }

  public static MessageCategoryContract.MessageCategoryPresenter provideImpl(MsgBoxCategoryModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
