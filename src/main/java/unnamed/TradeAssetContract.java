/*
 * Pairs two asset-statistics calls, one for an account and currency and one listing all trades for
 * an account, with view callbacks that show each result, a loading state and hidePnl.
 */
package unnamed;

import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;

import java.util.List;
import io.reactivex.Observable;

public interface TradeAssetContract {

    interface TradeAssetModel extends Model {
        Observable<TradeAssetStatisticResponse> getAssetStatistic(String accountId, String currency);

        Observable<List<TradeAssetStatisticAllTradesResponse>> getAllTradesStatistic(String accountId);
    }

    interface TradeAssetView extends BaseView {

        /**
         * The statistic and its currency arrive as separate arguments.
         */
        void showAssetStatistic(TradeAssetStatisticResponse netLiquidation, String currency);

        void showAllTradesStatistic(List<TradeAssetStatisticAllTradesResponse> allTradesAssets);

        void showAssetLoading();

        void hidePnl();
    }
}
