/*
 * Wires ContractCategoryActivity. The Builder collects a ContractCategoryModule and an
 * AppComponent, and build checks that both are set. The constructor turns the module's two
 * factories into cached providers that feed one AutoRefreshPresenter provider. inject then passes
 * that presenter to the activity through the base activity injector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.ContractCategoryActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ContractCategoryActivity with a AutoRefreshPresenter built from ContractCategoryModule; instances come only from
 * Builder.build().
 */
public final class ContractCategoryActivityComponent implements ContractCategoryComponent {
  private Provider<MultiItemListContract.MultiItemListPresenter> modelProvider;
  private Provider<MultiItemListContract.MultiItemListView> viewProvider;
  private Provider<AutoRefreshPresenter> presenterProvider;

  private ContractCategoryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first result, so the model and the view are each created once per
    // component, although the module's interactor factory makes a new model on every call.
    this.modelProvider = DoubleCheck.provider(ContractCategoryModuleProvideInteractorFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ContractCategoryModuleProvideProviderFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(AutoRefreshPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(ContractCategoryActivity instance) {
    // presenterProvider is cached, so injecting twice gives both targets the same presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ContractCategoryModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public ContractCategoryComponent build() {
      if (module == null) {
        throw new IllegalStateException(ContractCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ContractCategoryActivityComponent(this);
    }

    public Builder setModule(ContractCategoryModule module) {
      // checkNotNull makes a null argument fail here in the setter, not later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
