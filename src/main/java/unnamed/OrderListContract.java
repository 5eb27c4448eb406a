/*
 * Shows paged orders as MultiItemEntity rows over a time range, with the presenter also able to
 * cancel all orders for an account number.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;

import java.util.List;
import io.reactivex.Observable;

public interface OrderListContract {
    interface OrderListView extends BaseView{
        public void showOrderPage(int pageIndex, int total, List<MultiItemEntity> orderList);
        public void showOrderError(int index, String msg);
        public void showOrderFail(String msg);
        public void onAccountCheckSuccess();
        public void showOrderMessage(String msg);

        public void hidePnl();
    }
    interface OrderListPresenter extends Model{
        /**
         * Takes a begin and end time, a start index and a pull flag; the page response type has no
         * type argument here.
         */
        Observable<BaseOrderPageResponse> queryOrderPage(long beginTime, long endTime, int startIndex, boolean isPull);

        public Observable cancelAllOrders(String accountNo);

    }
}
