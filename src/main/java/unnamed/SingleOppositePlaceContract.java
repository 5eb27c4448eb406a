/*
 * Pairs loading opposite positions as MultiItemEntity rows, and placing an opposite order from a
 * TradeSingleOppositePlaceRequest, with view callbacks for loading, refresh state, listing and
 * placement results.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.request.trade.TradeSingleOppositePlaceRequest;

import java.util.List;
import io.reactivex.Observable;

public interface SingleOppositePlaceContract {

    interface SingleOppositePlaceModel extends Model {
        Observable<List<MultiItemEntity>> getOppositePositions();

        /**
         * Placement returns an untyped Observable. The view receives the order id on success.
         */
        Observable placeOppositeOrder(TradeSingleOppositePlaceRequest placeRequest);
    }

    interface SingleOppositePlaceView extends BaseView {
        void hidePnl();

        void showLoadingDialog2();

        void showPlaceOrderSuccess(String id);

        void showPlaceOrderFail(String error);

        void showMessage2(String errorCode);

        /**
         * Takes the refresh state to show; the rows themselves arrive through
         * showOppositePositions.
         */
        void setRefreshing(boolean refreshing);

        void showOppositePositions(List<MultiItemEntity> list);
    }
}
