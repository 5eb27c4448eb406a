/*
 * Paged order list with no account parameter: the query takes a time range, start index and pull
 * flag, and the view gets rows as MultiItemEntity items or an error with an index.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;

import java.util.List;
import io.reactivex.Observable;

public interface OrderPageListContract {

    interface OrderPageListView extends BaseView {
        public void showOrderPage(int pageIndex, int total, List<MultiItemEntity> orderList);

        public void showOrderError(int index, String msg);
    }

    public interface OrderPageListPresenter extends Model {
        public Observable<BaseOrderPageResponse> queryOrderPage(long beginTime, long endTime, final int startIndex, final boolean isPull);

    }
}
