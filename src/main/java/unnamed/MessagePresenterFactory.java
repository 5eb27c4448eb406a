/*
 * Dagger factory for MessagePresenter that builds a new presenter from the model and view
 * providers on every get call.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<MsgBoxContract.MsgBoxPresenter> modelProvider;

  private final Provider<MsgBoxContract.MsgBoxView> viewProvider;

  public MessagePresenterFactory(
      Provider<MsgBoxContract.MsgBoxPresenter> modelProvider,
      Provider<MsgBoxContract.MsgBoxView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    // Both providers are queried again for each presenter built.
    return new MessagePresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static creator that forwards both providers to the constructor.
   */
  public static MessagePresenterFactory create(
      Provider<MsgBoxContract.MsgBoxPresenter> modelProvider,
      Provider<MsgBoxContract.MsgBoxView> viewProvider) {
    return new MessagePresenterFactory(modelProvider, viewProvider);
  }
}
