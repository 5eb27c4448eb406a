/*
 * Dagger Factory for MessageBoxPresenter. Each get call builds a presenter from the model and view
 * the providers return then, and create wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageBoxPresenterFactory implements Factory<MessageBoxPresenter> {
  private final Provider<MessageBoxContract.MessageBoxPresenter> modelProvider;

  private final Provider<MessageBoxContract.MessageBoxView> viewProvider;

  public MessageBoxPresenterFactory(
      Provider<MessageBoxContract.MessageBoxPresenter> modelProvider,
      Provider<MessageBoxContract.MessageBoxView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageBoxPresenter get() {
    // The providers are consulted on each get call rather than once when the factory is built.
    return new MessageBoxPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MessageBoxPresenterFactory create(
      Provider<MessageBoxContract.MessageBoxPresenter> modelProvider,
      Provider<MessageBoxContract.MessageBoxView> viewProvider) {
    return new MessageBoxPresenterFactory(modelProvider, viewProvider);
  }
}
