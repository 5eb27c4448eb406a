/*
 * Supplies TradeAnalyzeFragment with an AssetStatisticPresenter. initialize wraps the module's
 * TradeAsset model and view in DoubleCheck and composes them through
 * AssetStatisticPresenterFactory into a third cached provider. The public inject method hands that
 * presenter to BaseFragmentMembersInjector. Construction is possible only via Builder.build(),
 * which checks the module and then the AppComponent.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.analyze.TradeAnalyzeFragment;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class TradeAnalyzeFragmentComponent implements TradeAnalyzeFragmentInjector {
  private Provider<TradeAssetContract.TradeAssetModel> tradeAssetModelProvider;

  private Provider<TradeAssetContract.TradeAssetView> tradeAssetViewProvider;

  /**
   * Keeps one AssetStatisticPresenter for the life of this component.
   */
  private Provider<AssetStatisticPresenter> assetStatisticPresenterProvider;

  private TradeAnalyzeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.tradeAssetModelProvider =
        DoubleCheck.provider(ProvideTradeAssetModelFactory.create(builder.module));

    this.tradeAssetViewProvider =
        DoubleCheck.provider(ProvideTradeAssetViewFactory.create(builder.module));

    // Must follow the model and view assignments, since the factory takes those provider fields as
    // they stand.
    this.assetStatisticPresenterProvider =
        DoubleCheck.provider(
            AssetStatisticPresenterFactory.create(tradeAssetModelProvider, tradeAssetViewProvider));
  }

  @Override
  public void injectTradeAnalyzeFragment(TradeAnalyzeFragment tradeAnalyzeFragment) {
    injectTradeAnalyzeFragment2(tradeAnalyzeFragment);
  }

  private TradeAnalyzeFragment injectTradeAnalyzeFragment2(TradeAnalyzeFragment instance) {
    // Repeat injections from one component reuse the same presenter instance.
    BaseFragmentMembersInjector.injectPresenter(instance, assetStatisticPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TradeAnalyzeModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The first missing part is reported, e.g. "unnamed.TradeAnalyzeModule must be set" when
     * neither part is set.
     */
    public TradeAnalyzeFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(TradeAnalyzeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TradeAnalyzeFragmentComponent(this);
    }

    /**
     * NullPointerException on null; calling it again swaps in the new module.
     */
    public Builder setModule(TradeAnalyzeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
