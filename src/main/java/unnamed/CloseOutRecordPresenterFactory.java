/*
 * Creates CloseOutRecordPresenter objects for dependency injection. It pulls a model and a view
 * from the two providers on every get or newPresenter call and passes them to a fresh presenter.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloseOutRecordPresenterFactory implements Factory {
  private final Provider<CloseItemContract.CloseItemModel> modelProvider;

  private final Provider<CloseItemContract.CloseItemView> viewProvider;

  public CloseOutRecordPresenterFactory(
      Provider<CloseItemContract.CloseItemModel> modelProvider,
      Provider<CloseItemContract.CloseItemView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Raw Factory method that delegates to newPresenter, so both paths build a new instance.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public CloseOutRecordPresenter newPresenter() {
    return new CloseOutRecordPresenter(modelProvider.get(), viewProvider.get());
  }

  public static CloseOutRecordPresenterFactory create(
      Provider<CloseItemContract.CloseItemModel> modelProvider,
      Provider<CloseItemContract.CloseItemView> viewProvider) {
    return new CloseOutRecordPresenterFactory(modelProvider, viewProvider);
  }
}
