/*
 * Loads and updates mixed-type list items as MultiItemEntity: the view has load and update
 * results, a network error toggle and progress bar control, and the presenter updates data or
 * loads it by a keyword string.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import io.reactivex.Observable;

public interface MultiItemListContract{
    public interface MultiItemListView extends BaseView {

        public void loadDataSuccess(List<MultiItemEntity> items);

        public void loadDataFail();

        public void updateDataSuccess();

        public void updateDataFail();

        public void updateNetworkErrorView(boolean isNetworkError);

        /**
         * Redeclares showMessage from the parent view; the override adds no new signature.
         */
        @Override
        public void showMessage(String message);

        public void showProgressBar();

        public void dismissProgressBar();
    }


    public interface MultiItemListPresenter extends Model{
        Observable updateData();

        Observable loadDataByKeyword(String keywordStr);
    }
}
