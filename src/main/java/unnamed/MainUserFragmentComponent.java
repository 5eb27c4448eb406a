/*
 * Assembles an AccountPresenter for MainUserFragment. A Builder collects a MainUserModule and an
 * AppComponent, and build() insists on both before creating the component. During construction,
 * initialize turns the module into cached SignInfo dependency and view providers and chains them
 * into the presenter provider. injectMainUserFragment then routes through injectFragment, which
 * reads that provider and passes the result to BaseFragmentMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.MainUserFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies MainUserFragment with an AccountPresenter built from MainUserModule; only
 * Builder.build() creates instances.
 */
public final class MainUserFragmentComponent implements MainUserFragmentInjector {
  private Provider<SignInfoContract.SignInfoPresenter> dependencyProvider;
  private Provider<SignInfoContract.SignInfoView> viewProvider;
  private Provider<AccountPresenter> presenterProvider;
  private MainUserFragmentComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(MainUserModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(MainUserModuleBindingFactory.create(builder.module));
    // DoubleCheck makes the presenter a per-component singleton, so two fragments injected by one
    // component get the same object.
    this.presenterProvider = DoubleCheck.provider(AccountPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectMainUserFragment(MainUserFragment userFragment) 
  {
    injectFragment(userFragment);
  }
  private MainUserFragment injectFragment(MainUserFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
  public static final class Builder {
    private MainUserModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * A fresh Builder has both fields null, so calling build() straight away fails on the module
     * check.
     */
    public MainUserFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(MainUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainUserFragmentComponent(this);
    }
    public Builder setModule(MainUserModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
