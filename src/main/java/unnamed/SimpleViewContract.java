/*
 * An empty presenter paired with a view offering only empty, panel and request error display.
 */
package unnamed;

public interface SimpleViewContract {
    interface SimpleViewPresenter extends Model{

    }
    interface SimpleView extends BaseView{
        public void showEmptyView();
        public void showEmptyView2();

        public void hidePnl();
        public void showRequestError(String errMsg);
    }
}
