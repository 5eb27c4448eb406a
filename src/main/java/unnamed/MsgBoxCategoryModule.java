/*
 * Gives a Dagger graph the MessageCategoryView passed to the constructor, returned as that same
 * reference each time, and a MessageCategoryPresenter made as a new MsgBoxCategoryModel by each
 * provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgBoxCategoryModule
{
  private MessageCategoryContract.MessageCategoryView binding;

  public MsgBoxCategoryModule(MessageCategoryContract.MessageCategoryView messageCategoryView)
  {
    this.binding = messageCategoryView;
  }

  @ActivityScope
  @Provides
  MessageCategoryContract.MessageCategoryView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  MessageCategoryContract.MessageCategoryPresenter provideImpl()
  {
    return new MsgBoxCategoryModel();
  }
}
