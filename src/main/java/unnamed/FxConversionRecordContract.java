/*
 * Pages through conversion records: the presenter query takes a time in milliseconds and a page,
 * and the view gets the records with their start index or a bare failure.
 */
package unnamed;

import com.quaroza.data.network.rest.response.trade.FXConvItem;

import java.util.List;
import io.reactivex.Observable;

public interface FxConversionRecordContract {
    interface FxConversionRecordView extends BaseView{
        public void getFxConversionRecordSuccess(int startIndex,List<FXConvItem> list);
        public void getFxConversionRecordFail();
    }
    interface FxConversionRecordPresenter extends Model{
        public Observable queryFxConversionRecords(final long timeMills,final int tradePage);
    }
}
