/*
 * Pairs a view that renders one page of close items with a model that fetches a page for a time
 * range and a process status.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.response.trade.BaseCloseItemPageResponse;

import java.util.List;
import io.reactivex.Observable;

/**
 * Desc: 分页获取平仓记录接口
 */

public interface CloseItemContract {

    interface CloseItemView extends BaseView {
        /**
         * Receives the page number and the total page count together with the items of that page.
         */
        void showCloseItems(int page, int pageCount, List<MultiItemEntity> data);

        void showError(String msg);
    }

    interface CloseItemModel extends Model {
        Observable<BaseCloseItemPageResponse> getCloseItemPage(long dateFrom, long dateTo, int page, String processStatus);

    }

}
