/*
 * Pairs a view that shows, empties or hides position profit and loss with a model that loads
 * either the detailed figures or the rate for an order id.
 */
package unnamed;

import com.quaroza.data.network.rest.response.trade.TradePnlRateResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;
import io.reactivex.Observable;

/**
 * Desc: 持仓盈亏接口
 */

public interface PnlContract {

    interface PnlView extends BaseView {
        /**
         * 显示持仓详细盈亏信息
         *
         * @param tradePnlResponse 持仓详细盈亏信息
         */
        void showPnl(TradePnlResponse tradePnlResponse);

        /**
         * 显示空的盈亏信息
         */
        void showPnlEmpty();

        /**
         * 显示持仓盈亏信息
         *
         * @param tradePnlRateResponse 持仓盈亏信息
         */
        void showPnlRate(TradePnlRateResponse tradePnlRateResponse);

        /**
         * 隐藏持仓盈亏信息
         */
        void hidePnl();
    }

    interface PnlModel extends Model {
        /**
         * Both requests are keyed by the same order id; by their types, getPnlRate feeds
         * showPnlRate and getPnl feeds showPnl.
         */
        Observable<TradePnlRateResponse> getPnlRate(String orderId);

        Observable<TradePnlResponse> getPnl(String orderId);

    }

}
