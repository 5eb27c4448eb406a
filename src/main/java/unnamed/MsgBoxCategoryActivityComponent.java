/*
 * Injects a MessageCategoryPresenter into MsgBoxCategoryActivity. A MsgBoxCategoryModule and an
 * AppComponent are set on the Builder, and build() verifies both. The constructor then calls
 * initialize, which turns the module into MessageCategory dependency and view providers and uses
 * them to create the presenter provider. Each provider is a DoubleCheck, so values are built
 * lazily on first request and then shared by later injections through this component.
 */
package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxCategoryActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies MsgBoxCategoryActivity with a MessageCategoryPresenter built from MsgBoxCategoryModule;
 * created only through Builder.build().
 */
public final class MsgBoxCategoryActivityComponent implements MsgBoxCategoryActivityInjector {
  private Provider<MessageCategoryContract.MessageCategoryPresenter> dependencyProvider;
  private Provider<MessageCategoryContract.MessageCategoryView> viewProvider;
  private Provider<MessageCategoryPresenter> presenterProvider;
  private MsgBoxCategoryActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    // Both factories read from builder.module, which build() has already confirmed is non-null.
    this.dependencyProvider = DoubleCheck.provider(MsgBoxCategoryModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(MsgBoxCategoryModuleBindingFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(MessageCategoryPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectMsgBoxCategoryActivity(MsgBoxCategoryActivity activity) 
  {
    injectActivity(activity);
  }
  private MsgBoxCategoryActivity injectActivity(MsgBoxCategoryActivity instance) {
    // The first injection triggers construction of the dependency, the view and the presenter in
    // one pass.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MsgBoxCategoryModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * With only the AppComponent set, this throws "unnamed.MsgBoxCategoryModule must be set".
     */
    public MsgBoxCategoryActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(MsgBoxCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MsgBoxCategoryActivityComponent(this);
    }
    public Builder setModule(MsgBoxCategoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
