/*
 * Gives MainTradeFragment an AccountAssetPresenter assembled from MainTradeModule. The Builder
 * holds the module and AppComponent until build() validates both and calls the private
 * constructor, which runs initialize once. initialize wraps the module's SimpleView dependency and
 * view bindings in DoubleCheck and feeds them to AccountAssetPresenterFactory. That provider is
 * cached too, so every injectMainTradeFragment call on the same component receives the same
 * presenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.MainTradeFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies MainTradeFragment with an AccountAssetPresenter built from MainTradeModule; instances
 * come only from Builder.build().
 */
public final class MainTradeFragmentComponent implements MainTradeFragmentInjector {
  private Provider<SimpleViewContract.SimpleViewPresenter> dependencyProvider;
  private Provider<SimpleViewContract.SimpleView> viewProvider;
  private Provider<AccountAssetPresenter> presenterProvider;
  private MainTradeFragmentComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(MainTradeModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(MainTradeModuleBindingFactory.create(builder.module));
    // Must follow the two assignments above, since the factory is handed those provider fields as
    // they stand at this point.
    this.presenterProvider = DoubleCheck.provider(AccountAssetPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectMainTradeFragment(MainTradeFragment fragmentTrade) 
  {
    injectFragment(fragmentTrade);
  }
  private MainTradeFragment injectFragment(MainTradeFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainTradeModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Throws IllegalStateException naming the first missing piece, e.g. "unnamed.MainTradeModule
     * must be set".
     */
    public MainTradeFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(MainTradeModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MainTradeFragmentComponent(this);
    }
    public Builder setModule(MainTradeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
