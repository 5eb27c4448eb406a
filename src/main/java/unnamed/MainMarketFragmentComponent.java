/*
 * Injects a MessagePresenter into MainMarketFragment. Callers obtain a Builder, supply a
 * MainMarketModule and an AppComponent, and call build(). The constructor then runs initialize to
 * build DoubleCheck providers for the MsgBox dependency and view, and from those the presenter.
 * injectMainMarketFragment delegates to injectFragment, which asks the presenter provider for its
 * single cached instance and passes it on through BaseFragmentMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.MainMarketFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies MainMarketFragment with a MessagePresenter built from MainMarketModule; created only via
 * Builder.build().
 */
public final class MainMarketFragmentComponent implements MainMarketFragmentInjector {
  /**
   * Memoised once per component, like the two fields below.
   */
  private Provider<MsgBoxContract.MsgBoxPresenter> dependencyProvider;
  private Provider<MsgBoxContract.MsgBoxView> viewProvider;
  private Provider<MessagePresenter> presenterProvider;
  private MainMarketFragmentComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(MainMarketModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(MainMarketModuleBindingFactory.create(builder.module));
    // Built last because MessagePresenterFactory takes the two providers above as arguments.
    this.presenterProvider = DoubleCheck.provider(MessagePresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectMainMarketFragment(MainMarketFragment marketFragment) 
  {
    injectFragment(marketFragment);
  }
  private MainMarketFragment injectFragment(MainMarketFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainMarketModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Both MainMarketModule and AppComponent are required; the first missing one, module checked
     * first, is named in the IllegalStateException.
     */
    public MainMarketFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(MainMarketModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new MainMarketFragmentComponent(this);
    }

    public Builder setModule(MainMarketModule module) {
      // A null module is rejected immediately with NullPointerException instead of surfacing at
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
