/*
 * Wires a ContractExchangeActivity to its presenter. Builder gathers a ContractExchangeModule and
 * an AppComponent, build() checks both, and the constructor turns the module into lazily built,
 * cached model, view and presenter providers. inject() then places this component's single
 * PollingDataPresenter into the activity.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractExchangeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ContractExchangeActivity with a PollingDataPresenter built from ContractExchangeModule; instances come only from
 * Builder.build().
 */
public final class ContractExchangeActivityComponent implements ContractExchangeComponent {
  /**
   * DoubleCheck makes the first get() call the module once, then keeps that model for every later
   * get() on this component.
   */
  private Provider<MultiItemRefreshContract.MultiItemRefreshPresenter> modelProvider;
  private Provider<MultiItemRefreshContract.MultiItemRefreshView> viewProvider;
  /**
   * Also cached, so repeated inject() calls on one component share a single presenter.
   */
  private Provider<PollingDataPresenter> presenterProvider;

  private ContractExchangeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(ContractExchangeModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ContractExchangeModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(PollingDataPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(ContractExchangeActivity instance) {
    // The first call here builds the model, the view and the presenter; later calls reuse them.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ContractExchangeModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public ContractExchangeComponent build() {
      // Tested before appComponent, so when neither was set the message names the module.
      if (module == null) {
        throw new IllegalStateException(ContractExchangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ContractExchangeActivityComponent(this);
    }

    public Builder setModule(ContractExchangeModule module) {
      // Null fails here with NullPointerException instead of at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
