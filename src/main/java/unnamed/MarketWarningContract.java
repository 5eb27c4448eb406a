/*
 * Lists market warnings: the presenter's typed query emits warning items, which the view receives
 * on success, or an error message on failure.
 */
package unnamed;

import com.quaroza.data.network.rest.response.market.MarketWarningItem;

import java.util.List;
import io.reactivex.Observable;

public interface MarketWarningContract {
    interface MarketWarningView extends BaseView{
        public void getAllWarningSuccess(List<MarketWarningItem> list);

        public void getAllWarningFail(String msg);
    }
    interface MarketWarningPresenter extends Model{
        public Observable<List<MarketWarningItem>> queryAllWarnings();
    }
}
