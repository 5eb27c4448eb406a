/*
 * Pairs a view with a model that reads the trade risk rate and updates it from a request; the
 * update returns an untyped Observable, and its success callback carries no data.
 */
package unnamed;

import com.quaroza.data.network.rest.request.trade.TradeUpdateRiskRateRequest;
import com.quaroza.data.network.rest.response.trade.TradeRiskRateResponse;
import io.reactivex.Observable;

/**
 * Desc: 查询与修改风险率接口
 */

public interface RiskRateContract {

    interface RiskRateView extends BaseView {
        void getTradeRiskRateSuccess(TradeRiskRateResponse response);

        void getTradeRiskRateFail(String msg);

        void updateTradeRiskRateSuccess();

        void updateTradeRiskRateFail(String msg);
    }

    interface RiskRateModel extends Model {
        Observable<TradeRiskRateResponse> getTradeRiskRate();

        Observable updateTradeRiskRate(TradeUpdateRiskRateRequest request);
    }

}
