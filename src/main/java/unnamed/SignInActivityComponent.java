/*
 * Follows the usual flow: Builder.build() validates its two inputs, the private constructor calls
 * initialize, and initialize creates DoubleCheck providers for a SendMsgContract.SendMsgModel, a
 * SendMsgView and a presenter combining them. injectSignInActivity forwards to a private helper
 * that gives the presenter to FuturesBaseActivityMembersInjector. All three values are created
 * lazily, on first use.
 */
package unnamed;

import com.quaroza.futures.ui.activity.SignInActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects a SignInActivity with a PasswordValidatorPresenter built from the module's validator
 * presenter and SendMsgView. Instances come only from builder().
 */
public final class SignInActivityComponent implements SignInActivityInjector {
  /**
   * Despite its name, this field holds the module's SendMsgContract.SendMsgModel binding, cached
   * by DoubleCheck.
   */
  private Provider<SendMsgContract.SendMsgModel> passwordValidatorPresenterProvider;

  private Provider<SendMsgContract.SendMsgView> sendMsgViewProvider;

  private Provider<PasswordValidatorPresenter> passwordValidatorPresenter2Provider;

  private SignInActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.passwordValidatorPresenterProvider =
        DoubleCheck.provider(ProvidePasswordValidatorPresenterFactory.create(builder.module));

    this.sendMsgViewProvider =
        DoubleCheck.provider(ProvideSendMsgViewFactory.create(builder.module));

    // Assigned after both inputs so that PasswordValidatorPresenterFactory receives non-null
    // providers.
    this.passwordValidatorPresenter2Provider =
        DoubleCheck.provider(
            PasswordValidatorPresenterFactory.create(
                passwordValidatorPresenterProvider, sendMsgViewProvider));
  }

  @Override
  public void injectSignInActivity(SignInActivity signInActivity) {
    injectSignInActivity2(signInActivity);
  }

  private SignInActivity injectSignInActivity2(SignInActivity instance) {
    // Because the provider caches its value, every SignInActivity injected through one component
    // shares a single presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        passwordValidatorPresenter2Provider.get());
    return instance;
  }

  public static final class Builder {
    private SignInModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module gives "unnamed.SignInModule must be set"; each successful call returns a new
     * component with fresh caches.
     */
    public SignInActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(SignInModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SignInActivityComponent(this);
    }

    /**
     * NullPointerException on null; a later call replaces the stored module.
     */
    public Builder setModule(SignInModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
