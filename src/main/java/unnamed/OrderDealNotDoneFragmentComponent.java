/*
 * Wires OrderDealNotDoneFragment to an OrderManagePresenter. The caller sets an
 * OrderDealNotDoneModule and an AppComponent on the Builder and calls build(), which validates
 * both; the private constructor then calls initialize. There the module yields OrderList
 * dependency and view providers, both cached by DoubleCheck. These feed
 * OrderManagePresenterFactory, whose provider is cached as well, so every injection gets the same
 * presenter from this component.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealNotDoneFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies OrderDealNotDoneFragment with an OrderManagePresenter built from OrderDealNotDoneModule;
 * instances come only from Builder.build().
 */
public final class OrderDealNotDoneFragmentComponent implements OrderDealNotDoneFragmentInjector {
  private Provider<OrderListContract.OrderListPresenter> dependencyProvider;
  private Provider<OrderListContract.OrderListView> viewProvider;
  private Provider<OrderManagePresenter> presenterProvider;
  private OrderDealNotDoneFragmentComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    // The module factories are not invoked yet; DoubleCheck defers them to the first get().
    this.dependencyProvider = DoubleCheck.provider(OrderDealNotDoneModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(OrderDealNotDoneModuleBindingFactory.create(builder.module));
    this.presenterProvider = DoubleCheck.provider(OrderManagePresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectOrderDealNotDoneFragment(OrderDealNotDoneFragment fragment) 
  {
    injectFragment(fragment);
  }
  private OrderDealNotDoneFragment injectFragment(OrderDealNotDoneFragment instance) {
    // The presenter is shared by every fragment injected through this component.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDealNotDoneModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Neither check is skipped: a builder with the module but no AppComponent still fails.
     */
    public OrderDealNotDoneFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(OrderDealNotDoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderDealNotDoneFragmentComponent(this);
    }
    public Builder setModule(OrderDealNotDoneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
