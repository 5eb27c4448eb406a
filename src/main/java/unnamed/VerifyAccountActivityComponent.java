/*
 * Supplies VerifyAccountActivity with an SmsPresenter. initialize turns the module's SendSms model
 * and view bindings into DoubleCheck providers and composes them through SmsPresenterFactory. The
 * public inject method passes the cached presenter to FuturesBaseActivityMembersInjector.
 * Builder.build() must succeed first, which needs both the module and an AppComponent.
 */
package unnamed;

import com.quaroza.futures.ui.activity.VerifyAccountActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class VerifyAccountActivityComponent implements VerifyAccountActivityInjector {
  private Provider<SendSmsContract.SendSmsModel> sendSmsModelProvider;

  private Provider<SendSmsContract.SendSmsView> sendSmsViewProvider;

  /**
   * Caches one SmsPresenter per component, built on the first get().
   */
  private Provider<SmsPresenter> smsPresenterProvider;

  private VerifyAccountActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.sendSmsModelProvider =
        DoubleCheck.provider(ProvideSendSmsModelFactory.create(builder.module));

    this.sendSmsViewProvider =
        DoubleCheck.provider(ProvideSendSmsViewFactory.create(builder.module));

    // Must come after the model and view assignments; the factory takes those provider fields as
    // they are now.
    this.smsPresenterProvider =
        DoubleCheck.provider(
            SmsPresenterFactory.create(
                sendSmsModelProvider, sendSmsViewProvider));
  }

  @Override
  public void injectVerifyAccountActivity(VerifyAccountActivity verifyAccountActivity) {
    injectVerifyAccountActivity2(verifyAccountActivity);
  }

  private VerifyAccountActivity injectVerifyAccountActivity2(VerifyAccountActivity instance) {
    // Each activity injected through this component gets the same SmsPresenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, smsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerifyAccountModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With the module unset, the message is "unnamed.VerifyAccountModule must be set", regardless
     * of the AppComponent.
     */
    public VerifyAccountActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(VerifyAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VerifyAccountActivityComponent(this);
    }

    /**
     * NullPointerException on null; repeated calls keep only the last module.
     */
    public Builder setModule(VerifyAccountModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
