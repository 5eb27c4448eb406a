/*
 * Supplies OrderDealDoneFragment with an OrderPagePresenter. The Builder accepts an
 * OrderDealDoneModule and an AppComponent, and build() requires both before calling the
 * constructor. initialize makes cached providers for the OrderPageList dependency and view from
 * the module, then a cached presenter provider on top of them. injectOrderDealDoneFragment goes
 * through injectFragment, which hands the presenter to BaseFragmentMembersInjector. Because of
 * DoubleCheck, repeated injections share that presenter.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealDoneFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies OrderDealDoneFragment with an OrderPagePresenter built from OrderDealDoneModule; created
 * only via Builder.build().
 */
public final class OrderDealDoneFragmentComponent implements OrderDealDoneFragmentInjector {
  private Provider<OrderPageListContract.OrderPageListPresenter> dependencyProvider;
  private Provider<OrderPageListContract.OrderPageListView> viewProvider;
  private Provider<OrderPagePresenter> presenterProvider;
  private OrderDealDoneFragmentComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(OrderDealDoneModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(OrderDealDoneModuleBindingFactory.create(builder.module));
    // Depends on dependencyProvider and viewProvider being assigned already; reordering would give
    // the factory nulls.
    this.presenterProvider = DoubleCheck.provider(OrderPagePresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectOrderDealDoneFragment(OrderDealDoneFragment fragment) 
  {
    injectFragment(fragment);
  }
  private OrderDealDoneFragment injectFragment(OrderDealDoneFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDealDoneModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Throws IllegalStateException with the missing type's canonical name, e.g.
     * "unnamed.OrderDealDoneModule must be set".
     */
    public OrderDealDoneFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(OrderDealDoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderDealDoneFragmentComponent(this);
    }
    public Builder setModule(OrderDealDoneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
