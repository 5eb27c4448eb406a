package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of TradeAnalyzeFragment: hands out the screen it was built with as the view and a new TradeAnalyzeModel as
 * the model.
 */
@Module
public class TradeAnalyzeModule {
  private TradeAssetContract.TradeAssetView binding;

  public TradeAnalyzeModule(TradeAssetContract.TradeAssetView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  TradeAssetContract.TradeAssetView provideTradeAssetView() {
    return binding;
  }

  @FragmentScope
  @Provides
  TradeAssetContract.TradeAssetModel provideTradeAssetModel() {
    return new TradeAnalyzeModel();
  }
}
