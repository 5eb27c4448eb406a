/*
 * Builds a ResetTradePwdActivityComponent from a Builder that has been given a module and an
 * AppComponent. initialize creates cached providers for the module's contract presenter and view,
 * then a third cached provider that combines them through ResetTradePwdPresenterFactory. The
 * single public inject method routes that combined presenter into the activity via
 * FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ResetTradePwdActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects a ResetTradePwdActivity with a ResetTradePwdPresenter composed from the module's reset
 * presenter and view bindings. Instances come only from builder().
 */
public final class ResetTradePwdActivityComponent implements ResetTradePwdActivityInjector {
  /**
   * Typed as the contract-level presenter, distinct from the concrete ResetTradePwdPresenter held
   * two fields below.
   */
  private Provider<ResetTradePwdContract.ResetTradePwdPresenter> resetTradePwdPresenterProvider;

  private Provider<ResetTradePwdContract.ResetTradePwdView> resetTradePwdViewProvider;

  private Provider<ResetTradePwdPresenter> resetTradePwdPresenter2Provider;

  private ResetTradePwdActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.resetTradePwdPresenterProvider =
        DoubleCheck.provider(ProvideResetTradePwdPresenterFactory.create(builder.module));

    this.resetTradePwdViewProvider =
        DoubleCheck.provider(ProvideResetTradePwdViewFactory.create(builder.module));

    // Assigned last because ResetTradePwdPresenterFactory captures the two provider fields by
    // value; set earlier, it would capture null.
    this.resetTradePwdPresenter2Provider =
        DoubleCheck.provider(
            ResetTradePwdPresenterFactory.create(
                resetTradePwdPresenterProvider, resetTradePwdViewProvider));
  }

  @Override
  public void injectResetTradePwdActivity(ResetTradePwdActivity resetTradePwdActivity) {
    injectResetTradePwdActivity2(resetTradePwdActivity);
  }

  /**
   * The presenter comes from a DoubleCheck provider, so every activity injected by this component
   * receives the same object.
   */
  private ResetTradePwdActivity injectResetTradePwdActivity2(ResetTradePwdActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        resetTradePwdPresenter2Provider.get());
    return instance;
  }

  public static final class Builder {
    private ResetTradePwdModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing part, e.g.
     * "unnamed.ResetTradePwdModule must be set" when the module was never supplied.
     */
    public ResetTradePwdActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ResetTradePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ResetTradePwdActivityComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException; setting the module again replaces the
     * previous one.
     */
    public Builder setModule(ResetTradePwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
