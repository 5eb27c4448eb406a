/*
 * Loads ImpEcon cards: the presenter emits the whole card response, while the view is given only
 * the card list, plus refresh, panel and error callbacks taking a state string.
 */
package unnamed;

import com.quaroza.data.network.rest.response.info.InfoImpEconCard;
import com.quaroza.data.network.rest.response.info.InfoImpEconCardResponse;

import java.util.List;
import io.reactivex.Observable;

public interface ImpEconCardContract {
    interface   ImpEconCardPresenter extends Model {
        public Observable<InfoImpEconCardResponse> queryImpEconCards();

    }
    interface ImpEconCardView extends BaseView{
        public void hidePnl();
        public void showRefreshing();
        public void showCardError(String state);
        public void showImpEconCards(List<InfoImpEconCard> list);

    }
}
