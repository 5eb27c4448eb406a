package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule8
{
  /**
   * Set once in the constructor and returned as is by provideBinding; it may be null.
   */
  private MessageCategoryContract.MessageCategoryView binding;

  public ProviderModule8(MessageCategoryContract.MessageCategoryView paramMessageCategoryView)
  {
    this.binding = paramMessageCategoryView;
  }

  @ProviderScopeA
  @Provides
  MessageCategoryContract.MessageCategoryView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeA
  @Provides
  MessageCategoryContract.MessageCategoryPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new MsgBoxCategoryModel();
  }
}
