package unnamed;

import com.quaroza.data.data.contract.ContractSymbol;

import java.util.List;

public interface AccountSymbolContract {

    interface AccountSymbolModel extends BaseModel {
        duo<List<ContractSymbol>> getAccountSymbols();
    }

    interface AccountSymbolView extends BaseView {

        void getAccountSymbolSuccess(List<ContractSymbol> contractSymbols);

        /**
         * This failure callback carries no message.
         */
        void getAccountSymbolFail();
    }
}
