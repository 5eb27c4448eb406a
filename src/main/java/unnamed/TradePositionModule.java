package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of TradePositionFragment: hands out the screen it was built with as the view and a new TradePositionModel as
 * the model.
 */
@Module
public class TradePositionModule {
  private SingleOppositePlaceContract.SingleOppositePlaceView binding;

  public TradePositionModule(SingleOppositePlaceContract.SingleOppositePlaceView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  SingleOppositePlaceContract.SingleOppositePlaceView provideSingleOppositePlaceView() {
    return binding;
  }

  @FragmentScope
  @Provides
  SingleOppositePlaceContract.SingleOppositePlaceModel provideSingleOppositePlaceModel() {
    return new TradePositionModel();
  }
}
