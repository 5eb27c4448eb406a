/*
 * Pairs a model call that yields a list of ContractSymbol as an Observable with the view callbacks
 * for success, which receives that list, and for failure.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractSymbol;

import java.util.List;
import io.reactivex.Observable;

public interface AccountSymbolContract {

    interface AccountSymbolModel extends Model {
        Observable<List<ContractSymbol>> getAccountSymbols();
    }

    interface AccountSymbolView extends BaseView {

        void getAccountSymbolSuccess(List<ContractSymbol> contractSymbols);

        void getAccountSymbolFail();
    }
}
