package unnamed;

import com.quaroza.data.data.contract.ContractEntity;

import java.util.ArrayList;
import java.util.List;

public interface ContractSelectContract {
    interface ContractSelectView extends BaseView{
        public void showSelectedContracts(List<ContractEntity> contracts);

        void clearSelection();
    }
    interface ContractSelectPresenter extends BasePresenter{
        /**
         * Takes ArrayList rather than List, so a caller holding another List type must copy it
         * first.
         */
        Observable saveContracts(ArrayList<ContractEntity> selectedContracts);
    }
}
