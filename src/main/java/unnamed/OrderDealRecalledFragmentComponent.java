/*
 * Supplies OrderDealRecalledFragment with an ItemListPresenter built from OrderDealRecalledModule.
 * The Builder collects the module and an AppComponent, and build() checks both. initialize then
 * creates DoubleCheck providers for the MultiItemQuery dependency and view. No presenter provider
 * is kept. Instead, injection calls createPresenter, which constructs a new ItemListPresenter on
 * each call while reusing the single cached dependency and view.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealRecalledFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class OrderDealRecalledFragmentComponent implements OrderDealRecalledFragmentInjector {
  private Provider<MultiItemQueryContract.MultiItemQueryPresenter> dependencyProvider;
  private Provider<MultiItemQueryContract.MultiItemQueryView> viewProvider;
  private OrderDealRecalledFragmentComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Two injections through one component yield two distinct presenters that share the same
   * dependency and view objects.
   */
  private ItemListPresenter createPresenter() {
    return new ItemListPresenter(
      dependencyProvider.get(), viewProvider.get());
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(OrderDealRecalledModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(OrderDealRecalledModuleBindingFactory.create(builder.module));
  }
  @Override
  public void injectOrderDealRecalledFragment(OrderDealRecalledFragment fragment) 
  {
    injectFragment(fragment);
  }
  private OrderDealRecalledFragment injectFragment(OrderDealRecalledFragment instance) {
    // createPresenter runs here, after initialize has set both providers, so neither get() sees a
    // null field.
    BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private OrderDealRecalledModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Fails with IllegalStateException when either value is missing, checking the module first.
     */
    public OrderDealRecalledFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(OrderDealRecalledModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderDealRecalledFragmentComponent(this);
    }
    public Builder setModule(OrderDealRecalledModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
