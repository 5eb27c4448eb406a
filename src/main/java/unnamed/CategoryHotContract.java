/*
 * Pairs a view for hot category lists, with load failure and save success callbacks, and a
 * presenter that can refresh, query or save hot contracts.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.CategoryHot;

import java.util.List;
import io.reactivex.Observable;

public interface CategoryHotContract {
    interface CategoryHotView extends BaseView{
        void loadDataSuccess(List<CategoryHot> items);

        void loadDataFail();

        void saveSuccess();
    }

    interface CategoryHotPresenter extends Model{
        /**
         * Returns nothing, unlike the two Observable methods below, so callers have no stream to
         * subscribe to.
         */
        void refreshHotContracts();

        Observable queryHotContracts();

        Observable saveHotContracts(List<ContractEntity> contractEntities);
    }
}
