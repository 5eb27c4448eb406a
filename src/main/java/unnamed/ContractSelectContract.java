/*
 * Pairs a view that shows chosen contracts or clears the choice with a presenter that saves the
 * selection in one call.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

public interface ContractSelectContract {
    interface ContractSelectView extends BaseView{
        public void showSelectedContracts(List<ContractEntity> contracts);

        void clearSelection();
    }
    interface ContractSelectPresenter extends Model{
        /**
         * Requires an ArrayList rather than any List, so callers holding another List type must
         * copy first.
         */
        Observable saveContracts(ArrayList<ContractEntity> selectedContracts);
    }
}
