package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of RecommendFuturesActivity: hands out the screen it was built with as the view and a new RecommendFuturesModel as
 * the model.
 */
@Module
public class RecommendFuturesModule {
  private CategoryHotContract.CategoryHotView binding;

  public RecommendFuturesModule(CategoryHotContract.CategoryHotView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  CategoryHotContract.CategoryHotView provideCategoryHotView() {
    return binding;
  }

  @ActivityScope
  @Provides
  CategoryHotContract.CategoryHotPresenter provideCategoryHotPresenter() {
    return new RecommendFuturesModel();
  }
}
