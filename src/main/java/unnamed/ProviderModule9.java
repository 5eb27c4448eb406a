package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule9
{
  /**
   * Set once in the constructor and returned as is; may be null.
   */
  private MessageBoxContract.MessageBoxView binding;

  public ProviderModule9(MessageBoxContract.MessageBoxView paramMessageBoxView)
  {
    this.binding = paramMessageBoxView;
  }

  @ProviderScopeA
  @Provides
  MessageBoxContract.MessageBoxView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeA
  @Provides
  MessageBoxContract.MessageBoxPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new MsgBoxModel();
  }
}
