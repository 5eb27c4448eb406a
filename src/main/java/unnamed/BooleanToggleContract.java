/*
 * Declares a view with refresh, panel, empty, error, retry and loading callbacks, and a presenter
 * whose two update methods each take one boolean flag.
 */
package unnamed;

import io.reactivex.Observable;

public interface BooleanToggleContract {
    interface BooleanToggleView extends BaseView{
        public void setRefreshing(boolean isRefresh);
        public void hidePnl();
        public void showEmptyView2();
        public void showErrorView();
        public void showRetryView();
        public void finishLoading();

        public void showLoading5();
    }
    interface BooleanTogglePresenter extends Model{
        /**
         * Both methods return raw Observables, so subscribers receive items as Object and must
         * cast them.
         */
        Observable updateSelectAll(boolean allSelected);

        Observable updateAutoRefresh(boolean enabled);
    }
}
