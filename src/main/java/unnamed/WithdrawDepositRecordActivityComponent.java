/*
 * Supplies WithdrawDepositRecordActivity with a DepositWithdrawPresenter. Builder collects a
 * WithdrawDepositRecordModule and an AppComponent; build() validates both and calls the private
 * constructor, which runs initialize. initialize caches the module's WithdrawRecord model and view
 * with DoubleCheck and builds the presenter provider from them, so one component yields a single
 * presenter, model and view.
 */
package unnamed;

import com.quaroza.futures.ui.activity.WithdrawDepositRecordActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class WithdrawDepositRecordActivityComponent implements
    WithdrawDepositRecordActivityInjector {
  private Provider<WithdrawRecordContract.WithdrawRecordModel> withdrawRecordModelProvider;

  private Provider<WithdrawRecordContract.WithdrawRecordView> withdrawRecordViewProvider;

  /**
   * Filled by PortfolioPresenterFactory, not by a factory named after the presenter; its cached
   * value is what gets injected.
   */
  private Provider<DepositWithdrawPresenter> depositWithdrawPresenterProvider;

  private WithdrawDepositRecordActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.withdrawRecordModelProvider =
        DoubleCheck.provider(ProvideWithdrawRecordModelFactory.create(builder.module));

    this.withdrawRecordViewProvider =
        DoubleCheck.provider(ProvideWithdrawRecordViewFactory.create(builder.module));

    // Placed after both inputs because the factory is handed those provider fields directly and
    // would otherwise receive null.
    this.depositWithdrawPresenterProvider =
        DoubleCheck.provider(
            PortfolioPresenterFactory.create(
                withdrawRecordModelProvider, withdrawRecordViewProvider));
  }

  @Override
  public void injectWithdrawDepositRecordActivity(
      WithdrawDepositRecordActivity withdrawDepositRecordActivity) {
    injectWithdrawDepositRecordActivity2(withdrawDepositRecordActivity);
  }

  private WithdrawDepositRecordActivity injectWithdrawDepositRecordActivity2(
      WithdrawDepositRecordActivity instance) {
    // All activities injected by one component share this presenter instance.
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        depositWithdrawPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WithdrawDepositRecordModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module fails first with "unnamed.WithdrawDepositRecordModule must be set"; each
     * successful call creates an independent component.
     */
    public WithdrawDepositRecordActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(WithdrawDepositRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WithdrawDepositRecordActivityComponent(this);
    }

    /**
     * Throws NullPointerException on null; a later call replaces the stored module.
     */
    public Builder setModule(WithdrawDepositRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
