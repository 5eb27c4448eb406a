/*
 * Pairs a view that shows MultiItemEntity items or an error message with a presenter whose single
 * typed query emits those items as a list.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import io.reactivex.Observable;

public interface MultiItemQueryContract {
    interface MultiItemQueryView extends BaseView{
        public void showMultiItems(List<MultiItemEntity> list);
        public void showErrorMessage(String message);

    }
    interface MultiItemQueryPresenter extends Model{
        Observable<List<MultiItemEntity>> queryMultiItems();
    }
}
