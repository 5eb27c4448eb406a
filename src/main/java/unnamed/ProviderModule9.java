package unnamed;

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

  @ActivityScope
  @Provides
  MessageBoxContract.MessageBoxView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  MessageBoxContract.MessageBoxPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new MsgBoxModel();
  }
}
