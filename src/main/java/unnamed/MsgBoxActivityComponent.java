/*
 * Supplies MsgBoxActivity with a MessageBoxPresenter. The Builder must be given a MsgBoxModule and
 * an AppComponent, and build() checks each before constructing the component. Its initialize step
 * wraps the module's MessageBox dependency and view bindings in DoubleCheck and chains them into
 * the presenter provider. On injectMsgBoxActivity the cached presenter is fetched and given, with
 * the activity, to FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.MsgBoxActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies MsgBoxActivity with a MessageBoxPresenter built from MsgBoxModule; instances come
 * only from Builder.build().
 */
public final class MsgBoxActivityComponent implements MsgBoxActivityInjector {
  private Provider<MessageBoxContract.MessageBoxPresenter> dependencyProvider;
  private Provider<MessageBoxContract.MessageBoxView> viewProvider;
  private Provider<MessageBoxPresenter> presenterProvider;
  private MsgBoxActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(MsgBoxModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(MsgBoxModuleBindingFactory.create(builder.module));
    // Must come after the two lines above, which create the providers this factory consumes.
    this.presenterProvider = DoubleCheck.provider(MessageBoxPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectMsgBoxActivity(MsgBoxActivity activity) 
  {
    injectActivity(activity);
  }
  private MsgBoxActivity injectActivity(MsgBoxActivity instance) {
    // Returns the same MessageBoxPresenter instance on every call for this component.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MsgBoxModule module;
    private AppComponent appComponent;
    private Builder() {}
    public MsgBoxActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(MsgBoxModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MsgBoxActivityComponent(this);
    }
    public Builder setModule(MsgBoxModule module) {
      // A null module throws NullPointerException here, so build() fails on the module only when
      // setModule was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
