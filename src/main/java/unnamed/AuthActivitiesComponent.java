/*
 * Wires three sign-up screens to one presenter. A Builder collects the module and an AppComponent,
 * build() calls the private constructor, and initialize turns the module's model and view bindings
 * into a SignUpPresenter provider. Each public inject method delegates to a private helper that
 * passes that provider's value to FuturesBaseActivityMembersInjector.injectPresenter. Every
 * provider is wrapped in DoubleCheck, so one component instance creates the model, view and
 * presenter at most once and then reuses them.
 */
package unnamed;

import com.quaroza.futures.ui.activity.GuideActivity;
import com.quaroza.futures.ui.activity.LoginBindActivity;
import com.quaroza.futures.ui.activity.SignUpActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AuthActivitiesComponent implements AuthActivitiesInjector {
  private Provider<SignUpContract.SignUpModel> signUpPresenterProvider;

  private Provider<SignUpContract.SignUpView> signUpViewProvider;

  private Provider<SignUpPresenter> signUpPresenter2Provider;

  private AuthActivitiesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.signUpPresenterProvider =
        DoubleCheck.provider(ProvideSignUpPresenterFactory.create(builder.module));

    this.signUpViewProvider =
        DoubleCheck.provider(ProvideSignUpViewFactory.create(builder.module));

    // This assignment must come after the two above. The factory receives those provider fields as
    // they are at this moment, so moving it earlier would hand it null.
    this.signUpPresenter2Provider =
        DoubleCheck.provider(
            SignUpPresenterFactory.create(
                signUpPresenterProvider, signUpViewProvider));
  }

  @Override
  public void injectSignUpActivity(SignUpActivity signUpActivity) {
    injectSignUpActivity2(signUpActivity);
  }

  @Override
  public void injectLoginBindActivity(LoginBindActivity loginBindActivity) {
    injectLoginBindActivity2(loginBindActivity);
  }

  @Override
  public void injectGuideActivity(GuideActivity guideActivity) {
    injectGuideActivity2(guideActivity);
  }

  private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        signUpPresenter2Provider.get());
    return instance;
  }

  private LoginBindActivity injectLoginBindActivity2(LoginBindActivity instance) {
    // LoginBindActivity and GuideActivity get the very same SignUpPresenter object as
    // SignUpActivity whenever all three are injected through one component instance.
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        signUpPresenter2Provider.get());
    return instance;
  }

  private GuideActivity injectGuideActivity2(GuideActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        signUpPresenter2Provider.get());
    return instance;
  }

  public static final class Builder {
    private AuthActivitiesModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with nothing set the message is
     * "unnamed.AuthActivitiesModule must be set". Each further build() call makes a separate
     * component with its own cached instances.
     */
    public AuthActivitiesInjector build() {
      if (module == null) {
        throw new IllegalStateException(AuthActivitiesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AuthActivitiesComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null. A second call
     * replaces the module stored earlier.
     */
    public Builder setModule(AuthActivitiesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
