/*
 * Pairs an exchange screen view, with refresh state, error, retry and section display callbacks,
 * and a presenter whose two untyped Observables query exchange sections and hot exchanges.
 */
package unnamed;

import com.quaroza.data.data.market.ContractExchangeSection;

import java.util.List;
import io.reactivex.Observable;

public interface ContractExchangeContract {
    interface ContractExchangeView extends BaseView{
        public void setRefreshing(boolean isRefresh);
        public void hidePnl();
        public void showEmptyView2();
        public void showErrorExchange();
        public void showRetryExchange();
        public void finishLoading();
        /**
         * The only view method here returning a value, so the caller can read the refresh state.
         */
        public boolean isRefreshing();

        public void showExchangeSections(List<ContractExchangeSection> exchange);
    }
    interface ContractExchangePresenter extends Model{
        Observable queryExchangeSections();
        Observable queryExchangeHot();
    }
}
