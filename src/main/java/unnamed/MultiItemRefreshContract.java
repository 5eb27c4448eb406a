/*
 * Declares the same load, update, network error and progress callbacks and the same two presenter
 * methods as the multi item list contract, without redeclaring showMessage.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import io.reactivex.Observable;

public interface MultiItemRefreshContract {
    public interface MultiItemRefreshView extends BaseView {

        public void loadDataSuccess(List<MultiItemEntity> items);

        public void loadDataFail();

        public void updateDataSuccess();

        public void updateDataFail();

        public void updateNetworkErrorView(boolean isNetworkError);

        public void showProgressBar();

        public void dismissProgressBar();
    }
    public interface MultiItemRefreshPresenter extends Model {
        /**
         * Both presenter methods return raw Observables, so emitted items arrive as Object.
         */
        Observable updateData();
        Observable loadDataByKeyword(String keywordStr);
    }
}
