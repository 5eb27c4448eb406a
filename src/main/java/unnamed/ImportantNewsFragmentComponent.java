/*
 * Assembles the presenter for an ImportantNewsFragment from ImportantNewsModule and injects it.
 * The Builder gathers the module and an AppComponent, and build() refuses to continue unless both
 * are present. The constructor then calls initialize, which links the NewsList dependency provider
 * and view provider into a NewsPresenter provider. DoubleCheck caches each one, so a component
 * yields one presenter no matter how often inject runs.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies ImportantNewsFragment with a presenter built from ImportantNewsModule; only Builder.build()
 * can create it.
 */
public final class ImportantNewsFragmentComponent implements ImportantNewsFragmentSubcomponent {
  private Provider<NewsListContract.NewsListPresenter> dependencyProvider;
  private Provider<NewsListContract.NewsListView> viewProvider;
  private Provider<NewsPresenter> presenterProvider;
  private ImportantNewsFragmentComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Both module-backed providers come from the same builder.module. They must exist before
   * NewsPresenterFactory.create is called, because it is given them directly.
   */
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(ImportantNewsModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ImportantNewsModuleBindingFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(NewsPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void inject(ImportantNewsFragment fragment) 
  {
    injectFragment(fragment);
  }
  private ImportantNewsFragment injectFragment(ImportantNewsFragment instance) {
    // BaseFragmentMembersInjector receives the cached presenter, so a second fragment injected
    // through this component would share it.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
   return instance;
  }

  public static final class Builder {
    private ImportantNewsModule module;
    private AppComponent appComponent;
    private Builder() {

    }
    /**
     * The module check runs first, so with neither value set the message names ImportantNewsModule.
     */
    public ImportantNewsFragmentSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(ImportantNewsModule.class.getCanonicalName() + " must be set");
      }
  
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
  
      return new ImportantNewsFragmentComponent(this);
    }
  
    public Builder setModule(ImportantNewsModule module) {
      // A null argument is rejected here with NullPointerException, so build() only sees a null
      // module when this setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
