/*
 * Dagger factory that builds a new MessageCategoryPresenter on each get call from the model and
 * view providers it holds. The static create method wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageCategoryPresenterFactory implements Factory<MessageCategoryPresenter> {
  private final Provider<MessageCategoryContract.MessageCategoryPresenter> modelProvider;

  private final Provider<MessageCategoryContract.MessageCategoryView> viewProvider;

  public MessageCategoryPresenterFactory(
      Provider<MessageCategoryContract.MessageCategoryPresenter> modelProvider,
      Provider<MessageCategoryContract.MessageCategoryView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageCategoryPresenter get() {
    // Both providers are asked again on every call, so each presenter starts with its own paging
    // counters at zero.
    return new MessageCategoryPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MessageCategoryPresenterFactory create(
      Provider<MessageCategoryContract.MessageCategoryPresenter> modelProvider,
      Provider<MessageCategoryContract.MessageCategoryView> viewProvider) {
    return new MessageCategoryPresenterFactory(modelProvider, viewProvider);
  }
}
