/*
 * Supplies PortfolioFragment with a QuotePollPresenter. initialize wraps the module's
 * BooleanTogglePresenter and BooleanToggleView bindings in DoubleCheck and feeds both providers to
 * QuotePollPresenterFactory. Injection then passes the cached presenter to
 * BaseFragmentMembersInjector. Construction goes only through Builder, which insists on both a
 * module and an AppComponent.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.market.PortfolioFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class PortfolioFragmentComponent implements PortfolioFragmentInjector {
  private Provider<BooleanToggleContract.BooleanTogglePresenter> booleanTogglePresenterProvider;

  private Provider<BooleanToggleContract.BooleanToggleView> booleanToggleViewProvider;

  private Provider<QuotePollPresenter> quotePollPresenterProvider;

  private PortfolioFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.booleanTogglePresenterProvider =
        DoubleCheck.provider(ProvideBooleanTogglePresenterFactory.create(builder.module));

    this.booleanToggleViewProvider =
        DoubleCheck.provider(ProvideBooleanToggleViewFactory.create(builder.module));

    // Built after the two providers it consumes, because the factory takes their current field
    // values; the result is a single QuotePollPresenter per component.
    this.quotePollPresenterProvider =
        DoubleCheck.provider(
            QuotePollPresenterFactory.create(
                booleanTogglePresenterProvider, booleanToggleViewProvider));
  }

  @Override
  public void injectPortfolioFragment(PortfolioFragment portfolioFragment) {
    injectPortfolioFragment2(portfolioFragment);
  }

  /**
   * Repeated calls on one component inject the identical presenter into each fragment they are
   * given.
   */
  private PortfolioFragment injectPortfolioFragment2(PortfolioFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, quotePollPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PortfolioModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so if neither part is set the exception text is
     * "unnamed.PortfolioModule must be set".
     */
    public PortfolioFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            PortfolioModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PortfolioFragmentComponent(this);
    }

    /**
     * Throws NullPointerException on null rather than waiting for build(). Calling it twice keeps
     * only the later module.
     */
    public Builder setModule(PortfolioModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
