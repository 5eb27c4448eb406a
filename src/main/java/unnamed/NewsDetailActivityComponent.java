/*
 * Gives NewsDetailActivity a NewsItemPresenter built from NewsDetailModule. After builder(), the
 * caller sets the module and an AppComponent and calls build(), which fails fast if either is
 * absent. The constructor runs initialize, creating DoubleCheck providers for the NewsDetail
 * dependency and view and a presenter provider fed by both. injectNewsDetailActivity passes
 * through injectActivity, which fetches the one cached presenter and hands it to
 * FuturesBaseActivityMembersInjector.
 */
package unnamed;

import com.quaroza.futures.ui.activity.NewsDetailActivity;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Supplies NewsDetailActivity with a NewsItemPresenter built from NewsDetailModule; only
 * Builder.build() creates instances.
 */
public final class NewsDetailActivityComponent implements NewsDetailActivityInjector {
  private Provider<NewsDetailContract.NewsDetailPresenter> dependencyProvider;
  private Provider<NewsDetailContract.NewsDetailView> viewProvider;
  private Provider<NewsItemPresenter> presenterProvider;
  private NewsDetailActivityComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    this.dependencyProvider = DoubleCheck.provider(NewsDetailModuleImplFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(NewsDetailModuleBindingFactory.create(builder.module));
    // Assigned last because NewsItemPresenterFactory is given the two providers set above.
    this.presenterProvider = DoubleCheck.provider(NewsItemPresenterFactory.create(dependencyProvider, viewProvider));
  }
  @Override
  public void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity) 
  {
    injectActivity(newsDetailActivity);
  }
  private NewsDetailActivity injectActivity(NewsDetailActivity instance) {
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
  public static final class Builder {
    private NewsDetailModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * The module is checked first, so a completely empty builder reports NewsDetailModule as
     * missing.
     */
    public NewsDetailActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(NewsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NewsDetailActivityComponent(this);
    }
    public Builder setModule(NewsDetailModule module) {
      // Rejects null immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
