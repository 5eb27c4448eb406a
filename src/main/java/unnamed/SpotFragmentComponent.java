/*
 * Supplies SpotFragment with a ContractSpotPresenter. It caches the module's ContractSpot model
 * and view in DoubleCheck providers, but builds the presenter by hand in createPresenter rather
 * than through a cached provider. Injection passes each new presenter to
 * BaseFragmentMembersInjector. Builder.build() requires both the module and an AppComponent before
 * the component exists.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.market.SpotFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SpotFragmentComponent implements SpotFragmentInjector {
  private Provider<ContractSpotContract.ContractSpotModel> contractSpotModelProvider;

  private Provider<ContractSpotContract.ContractSpotView> contractSpotViewProvider;

  private SpotFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, while the model and view come from cached providers.
   * Two injections from one component therefore get two presenters that share one model and one
   * view.
   */
  private ContractSpotPresenter createPresenter() {
    return new ContractSpotPresenter(contractSpotModelProvider.get(), contractSpotViewProvider.get());
  }

  /**
   * Only two providers are set up here; the presenter is assembled on demand by createPresenter.
   */
  private void initialize(final Builder builder) {

    this.contractSpotModelProvider =
        DoubleCheck.provider(ProvideContractSpotModelFactory.create(builder.module));

    this.contractSpotViewProvider =
        DoubleCheck.provider(ProvideContractSpotViewFactory.create(builder.module));
  }

  @Override
  public void injectSpotFragment(SpotFragment spotFragment) {
    injectSpotFragment2(spotFragment);
  }

  private SpotFragment injectSpotFragment2(SpotFragment instance) {
    // Unlike a cached presenter, a fresh ContractSpotPresenter is made for each fragment passed
    // in.
    BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private SpotModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With no module set, the error is "unnamed.SpotModule must be set", and the AppComponent
     * check is not reached.
     */
    public SpotFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(SpotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SpotFragmentComponent(this);
    }

    /**
     * Throws NullPointerException for null; the last module set is the one used.
     */
    public Builder setModule(SpotModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
