/*
 * Supplies SearchContentActivity with a ContractSearchPresenter. initialize turns the module's
 * ContractManage model and view bindings into DoubleCheck providers and composes them through
 * ContractSearchPresenterFactory. The public inject method hands the cached presenter to
 * FuturesBaseActivityMembersInjector. A component exists only after Builder.build() has confirmed
 * that both the module and the AppComponent are set.
 */
package unnamed;

import com.quaroza.futures.ui.activity.SearchContentActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SearchContentActivityComponent implements SearchContentActivityInjector {
  private Provider<ContractManageContract.ContractManageModel> contractManageModelProvider;

  private Provider<ContractManageContract.ContractManageView> contractManageViewProvider;

  /**
   * Caches one ContractSearchPresenter per component; later get() calls return the first instance.
   */
  private Provider<ContractSearchPresenter> contractSearchPresenterProvider;

  private SearchContentActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contractManageModelProvider =
        DoubleCheck.provider(ProvideContractManageModelFactory.create(builder.module));

    this.contractManageViewProvider =
        DoubleCheck.provider(ProvideContractManageViewFactory.create(builder.module));

    // Placed after the model and view assignments because the factory receives those provider
    // fields directly.
    this.contractSearchPresenterProvider =
        DoubleCheck.provider(
            ContractSearchPresenterFactory.create(contractManageModelProvider, contractManageViewProvider));
  }

  @Override
  public void injectSearchContentActivity(SearchContentActivity searchContentActivity) {
    injectSearchContentActivity2(searchContentActivity);
  }

  /**
   * Each activity injected through the same component gets the same presenter, along with its
   * shared model and view.
   */
  private SearchContentActivity injectSearchContentActivity2(SearchContentActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        contractSearchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchContentModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * When the module is absent, the message reads "unnamed.SearchContentModule must be set",
     * whatever the state of the AppComponent.
     */
    public SearchContentActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(SearchContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchContentActivityComponent(this);
    }

    /**
     * NullPointerException on null; repeated calls keep the last module given.
     */
    public Builder setModule(SearchContentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
