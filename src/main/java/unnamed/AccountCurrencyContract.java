/*
 * Pairs a view that receives account currency lists or a bare failure signal with a presenter
 * whose one query returns an Observable without a type argument.
 */
package unnamed;

import com.quaroza.data.data.account.AccountCurrencyItem;

import java.util.List;
import io.reactivex.Observable;

public interface AccountCurrencyContract {

    interface AccountCurrencyView extends BaseView {

        void getAccountSuccess(List<AccountCurrencyItem> list);

        void getAccountFail();
    }

    interface AccountCurrencyPresenter extends Model {
        Observable queryAccountCurrencies();
    }
}
