/*
 * Dagger factory that makes a new PasswordValidatorPresenter on each get(), taking fresh values
 * from both providers; create is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PasswordValidatorPresenterFactory implements Factory<PasswordValidatorPresenter> {
  private final Provider<SendMsgContract.SendMsgModel> modelProvider;

  private final Provider<SendMsgContract.SendMsgView> viewProvider;

  public PasswordValidatorPresenterFactory(
      Provider<SendMsgContract.SendMsgModel> modelProvider, Provider<SendMsgContract.SendMsgView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PasswordValidatorPresenter get() {
    return new PasswordValidatorPresenter(modelProvider.get(), viewProvider.get());
  }

  public static PasswordValidatorPresenterFactory create(
      Provider<SendMsgContract.SendMsgModel> modelProvider, Provider<SendMsgContract.SendMsgView> viewProvider) {
    return new PasswordValidatorPresenterFactory(modelProvider, viewProvider);
  }
}
