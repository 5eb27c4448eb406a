/*
 * Builds the object graph for ExchangeFragment. The Builder requires an ExchangeModule and an
 * AppComponent before build() succeeds. The constructor creates memoized model and view providers
 * from the module and an ExchangeSectionPresenter provider from both. inject() gives the presenter
 * to the fragment through BaseFragmentMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.market.ExchangeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ExchangeFragment with a ExchangeSectionPresenter built from ExchangeModule; instances come only from
 * Builder.build().
 */
public final class ExchangeFragmentComponent implements ExchangeFragmentSubcomponent {
  /**
   * Through DoubleCheck each provider keeps its first result, so the component holds one
   * ExchangeModel, one view and one presenter.
   */
  private Provider<ContractExchangeContract.ContractExchangePresenter> modelProvider;
  private Provider<ContractExchangeContract.ContractExchangeView> viewProvider;
  private Provider<ExchangeSectionPresenter> presenterProvider;

  private ExchangeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(ExchangeModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ExchangeModuleBindingFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(ExchangeSectionPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(ExchangeFragment instance) {
    // Every inject call on this component passes the same presenter. A new component is needed for
    // a different one.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ExchangeModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public ExchangeFragmentSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(ExchangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ExchangeFragmentComponent(this);
    }

    public Builder setModule(ExchangeModule module) {
      // NullPointerException is thrown here for a null module, so build() only has to detect an
      // unset field.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
