/*
 * Follows a builder-then-initialize path: build() validates the builder, the private constructor
 * calls initialize, and initialize stacks three DoubleCheck providers so that the presenter
 * depends on the other two. injectRecommendFuturesActivity delegates to a private helper that
 * passes the presenter to FuturesBaseActivityMembersInjector. DoubleCheck defers creation, so no
 * value is made until the first injection asks for the presenter.
 */
package unnamed;

import com.quaroza.futures.ui.activity.RecommendFuturesActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects a RecommendFuturesActivity with a RecommendFuturesPresenter built from the module's
 * CategoryHot presenter and view. Instances come only from builder().
 */
public final class RecommendFuturesActivityComponent implements RecommendFuturesActivityInjector {
  /**
   * Holds the module's CategoryHotPresenter binding; DoubleCheck keeps one instance, which the
   * presenter factory reads through this provider.
   */
  private Provider<CategoryHotContract.CategoryHotPresenter> categoryHotPresenterProvider;

  private Provider<CategoryHotContract.CategoryHotView> categoryHotViewProvider;

  private Provider<RecommendFuturesPresenter> recommendFuturesPresenterProvider;

  private RecommendFuturesActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.categoryHotPresenterProvider =
        DoubleCheck.provider(ProvideCategoryHotPresenterFactory.create(builder.module));

    this.categoryHotViewProvider =
        DoubleCheck.provider(ProvideCategoryHotViewFactory.create(builder.module));

    // Order matters: categoryHotPresenterProvider and categoryHotViewProvider are passed as
    // values, so both must already be assigned.
    this.recommendFuturesPresenterProvider =
        DoubleCheck.provider(
            RecommendFuturesPresenterFactory.create(
                categoryHotPresenterProvider, categoryHotViewProvider));
  }

  @Override
  public void injectRecommendFuturesActivity(RecommendFuturesActivity recommendFuturesActivity) {
    injectRecommendFuturesActivity2(recommendFuturesActivity);
  }

  /**
   * Every call on one component passes the same RecommendFuturesPresenter, so two activities
   * injected by that component share it.
   */
  private RecommendFuturesActivity injectRecommendFuturesActivity2(
      RecommendFuturesActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance,
        recommendFuturesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecommendFuturesModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * One builder used for two build() calls yields two components, each with its own presenter. A
     * missing module gives "unnamed.RecommendFuturesModule must be set".
     */
    public RecommendFuturesActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(RecommendFuturesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RecommendFuturesActivityComponent(this);
    }

    /**
     * Throws NullPointerException for null; a later call overwrites the earlier module.
     */
    public Builder setModule(RecommendFuturesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
