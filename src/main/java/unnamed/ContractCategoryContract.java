/*
 * Declares a category screen view that shows sectioned lists and loading states, and a presenter
 * with two untyped Observable loaders for categories and exchanges.
 */
package unnamed;

import com.quaroza.data.data.market.ContractCategorySection;

import java.util.List;
import io.reactivex.Observable;

public interface ContractCategoryContract {
    public  interface ContractCategoryView extends BaseView{
        void showCategories(List<ContractCategorySection> list);
        void setRefreshing(boolean isRefresh);
        void hidePnl();
        void showEmptyView2();
        void showErrorView();
        void showRetryView();
        void finishLoading();
        /**
         * The only view method here that returns a value, letting the caller read the current
         * refresh state.
         */
        boolean isRefreshing();
    }
    public interface ContractCategoryPresenter extends Model{
        Observable loadCategories();
        Observable loadExchanges();

    }
}
