/*
 * Pairs a group market view with adapter update and success or failure callbacks, and a presenter
 * with one untyped query Observable.
 */
package unnamed;

import io.reactivex.Observable;

public interface GroupMarketContract {
    public  interface GroupMarketView extends BaseView{
        public void updateAdapterData();

        public void updateCurrentGroupMarketSuccess();
        public void updateCurrentGroupMarketFail();
    }
    public interface GroupMarketPresenter extends Model{
        Observable queryGroupMarket();
    }
}
