/*
 * Wires InfoDataFragment to an EconCardPresenter. The caller must set an InfoDataModule and an
 * AppComponent on the Builder before build(). The component then uses the module twice, once for
 * the ImpEconCard dependency and once for the view, and feeds both providers into
 * EconCardPresenterFactory. Each provider is memoised with DoubleCheck, so the objects live as
 * long as this component instance.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.InfoDataFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies InfoDataFragment with an EconCardPresenter built from InfoDataModule; created only
 * through Builder.build().
 */
public final class InfoDataFragmentComponent implements InfoDataFragmentSubcomponent {
  /**
   * Cached provider for the dependency the module supplies; the presenter factory below shares it.
   */
  private Provider<ImpEconCardContract.ImpEconCardPresenter> dependencyProvider;
  private Provider<ImpEconCardContract.ImpEconCardView> viewProvider;
  private Provider<EconCardPresenter> presenterProvider;
  private InfoDataFragmentComponent(Builder builder) {
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(InfoDataModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(InfoDataModuleBindingFactory.create(builder.module));
    // Relies on the two fields above being set already; swapping the order would pass null
    // providers.
    this.presenterProvider = DoubleCheck.provider(EconCardPresenterFactory.create(dependencyProvider, viewProvider));
  }
  
  @Override
  public void inject(InfoDataFragment fragment) 
  {
    injectFragment(fragment);
  }
  private InfoDataFragment injectFragment(InfoDataFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InfoDataModule module;
    private AppComponent appComponent;
    
    private Builder() {}
    
    /**
     * The checks run in field order, so a builder with only the module set fails with
     * "unnamed.AppComponent must be set".
     */
    public InfoDataFragmentSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(InfoDataModule.class.getCanonicalName()
            + " must be set");
      }
  
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
  
      return new InfoDataFragmentComponent(this);
    }
  
    public Builder setModule(InfoDataModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
