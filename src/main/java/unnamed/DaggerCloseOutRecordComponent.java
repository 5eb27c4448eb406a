/*
 * Assembles the CloseOutRecordFragment presenter from a CloseOutRecordModule. The Builder must
 * receive the module and an AppComponent before build(), after which initialize() creates cached
 * model and view providers and a presenter provider built from them. inject() places that cached
 * presenter into the fragment through BaseFragmentMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.CloseOutRecordFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies CloseOutRecordFragment with a CloseOutRecordPresenter built from CloseOutRecordModule; instances come only from
 * Builder.build().
 */
public final class DaggerCloseOutRecordComponent implements CloseOutRecordComponent {
  /**
   * Model and view providers are lazy and cached; each yields one object per component.
   */
  private Provider<CloseItemContract.CloseItemModel> modelProvider;
  private Provider<CloseItemContract.CloseItemView> viewProvider;
  private Provider<CloseOutRecordPresenter> presenterProvider;

  private DaggerCloseOutRecordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder's constructor is private, so this is where building starts.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor; builder.module is known non-null because build() checked it.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = DoubleCheck.provider(CloseOutRecordModuleProvideInteractorFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(CloseOutRecordModuleProvideProviderFactory.create(builder.module));
    // After the two above: the presenter's factory takes both providers.
    this.presenterProvider = DoubleCheck.provider(CloseOutRecordPresenterFactory.create(modelProvider, viewProvider));
  }

  @Override
  public void inject(CloseOutRecordFragment instance) {
    // Repeat injections, for instance into a new fragment instance, get the same presenter object.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private CloseOutRecordModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both setters were called, in any order.
     */
    public CloseOutRecordComponent build() {
      // Nothing is constructed unless both checks pass.
      if (module == null) {
        throw new IllegalStateException(CloseOutRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloseOutRecordComponent(this);
    }

    public Builder setModule(CloseOutRecordModule module) {
      // Null throws NullPointerException at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
