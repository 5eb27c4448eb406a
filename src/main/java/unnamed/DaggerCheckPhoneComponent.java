/*
 * Gives CheckPhoneActivity its SignInPresenter. The Builder needs a CheckPhoneModule and an
 * AppComponent, build() refuses to proceed without either, and initialize() turns the module into
 * model and view providers that feed the presenter's provider. Every provider is wrapped in
 * DoubleCheck, so one component holds one presenter.
 */
package unnamed;

import com.quaroza.futures.ui.activity.CheckPhoneActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies CheckPhoneActivity with a SignInPresenter built from CheckPhoneModule; instances come only from
 * Builder.build().
 */
public final class DaggerCheckPhoneComponent implements CheckPhoneComponent {
  private Provider<SignInContract.SignInModel> modelProvider;
  private Provider<SignInContract.SignInView> viewProvider;
  /**
   * Shared by all inject() calls on this component.
   */
  private Provider<SignInPresenter> presenterProvider;

  /**
   * Private, so an instance exists only after Builder.build() has validated its inputs.
   */
  private DaggerCheckPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wrapping in DoubleCheck means the module's provide method runs at most once per component.
    this.modelProvider = DoubleCheck.provider(CheckPhoneModuleProvideInteractorFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(CheckPhoneModuleProvideProviderFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(SignInPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(CheckPhoneActivity instance) {
    // Fetching the presenter here is what first builds it.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private CheckPhoneModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public CheckPhoneComponent build() {
      // module is checked first, so with neither set the message names CheckPhoneModule.
      if (module == null) {
        throw new IllegalStateException(CheckPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckPhoneComponent(this);
    }

    public Builder setModule(CheckPhoneModule module) {
      // Null throws NullPointerException here, before build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
