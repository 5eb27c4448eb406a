/*
 * Loads one ImpEcon chart by numeric id and hands the view the item with its chart entries, or a
 * failure state string.
 */
package unnamed;

import com.quaroza.data.network.rest.response.info.InfoImpEcon;
import com.quaroza.data.network.rest.response.info.InfoImpEconChartEntry;

import java.util.List;
import io.reactivex.Observable;

public interface ImpEconChartContract {
    interface ImpEconChartView extends BaseView{
        public void getInfoDataImpeconcSuccess(InfoImpEcon bean, List<InfoImpEconChartEntry> chartEntries);
        public void getInfoDataImpeconcFail(String state);
    }
    interface ImpEconChartPresenter extends Model{
        /**
         * Uses Triple without type arguments, so the parts of each emitted item are unchecked and
         * must be cast.
         */
        public Observable<Triple> queryImpEconChart(final int impeconId);
    }
}
