package unnamed;

import javax.inject.Provider;

/**
 * Builds a new MessageBoxPresenter on every get(), taking the model and view from the providers
 * each time. Nothing is cached here.
 */
public final class MessageBoxPresenterFactory implements Factory<MessageBoxPresenter> {
  private final Provider<MessageBoxContract.MessageBoxModel> modelProvider;

  private final Provider<MessageBoxContract.MessageBoxView> viewProvider;

  public MessageBoxPresenterFactory(
      Provider<MessageBoxContract.MessageBoxModel> modelProvider,
      Provider<MessageBoxContract.MessageBoxView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageBoxPresenter get() {
    return new MessageBoxPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static creator, same as calling the constructor.
   */
  public static MessageBoxPresenterFactory create(
      Provider<MessageBoxContract.MessageBoxModel> modelProvider,
      Provider<MessageBoxContract.MessageBoxView> viewProvider) {
    return new MessageBoxPresenterFactory(modelProvider, viewProvider);
  }
}
