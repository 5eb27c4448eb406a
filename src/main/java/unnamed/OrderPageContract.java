/*
 * A paged order query that, unlike the other order page contracts, takes an account number and
 * yields typed OrderContract rows.
 */
package unnamed;

import com.quaroza.data.data.trade.OrderContract;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;

import java.util.List;
import io.reactivex.Observable;

public interface OrderPageContract {
    interface OrderPageView extends BaseView {
        public void  showOrderPage(int startIndex,int total,List<OrderContract> orderList);
        public void  showOrderError(String msg);

    }
    interface OrderPagePresenter extends Model{
        /**
         * 查询订单列表
         * @param accountNo  账户ID
         */
        public Observable<BaseOrderPageResponse<OrderContract>> queryOrderPage(final long startTime,final long endTime, final int startIndex,final boolean isPull,final String accountNo);
    }
}
