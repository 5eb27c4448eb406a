/*
 * Joins the largest view and presenter pair here: the view takes callbacks for news pages, related
 * quotes, base data, COT data, option changes, position, pending orders, order results and account
 * status, and the presenter exposes one Observable per query or action. Queries for news, related
 * quotes, the entity, COT data, position, pending orders and the account number are typed, while
 * option changes, account validation and order placement return raw Observables whose items arrive
 * as Object. getAccountNo is the only method here that yields an account number, as the String
 * that validateAccountStatus takes.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractBaseData;
import com.quaroza.data.network.rest.request.trade.TradeSingleOppositePlaceRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.data.network.rest.response.news.NewsItem;
import com.quaroza.data.network.rest.response.news.NewsListResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.List;
import io.reactivex.Observable;

public interface ContractDetailContract {
    interface ContractDetailView extends BaseView{

        /**
         * The page number and refresh flag come back with the items, so each reply carries what it
         * belongs to.
         */
        public void getNewsListSuccess(final int page,final boolean isRefresh,List<NewsItem> newsList);

        /**
         * Failure reports the page and a state string rather than an exception object.
         */
        public void getNewsListFail(final int page,String state);

        public void getRelateQuoteFail(String state);

        public void getRelateQuoteSuccess(List<ContractEntity> contractEntityList);

        public void getContractBaseDataSuccess(List<ContractBaseData> list);

        public void getCOTSuccess(final List<InfoCOTData> list);
        public void getCOTFail(String state);

        void addOptionSuccess();

        void removeOptionSuccess();


        public void initContractEntitySuccess(ContractEntity contract);

        public void  getPortfolioByContractSuccess(TradePortfolioAccountResponse portfolio);

        public void getProcessingOrderByContractSuccess(List<TradeOrderResponse> orderList);

        public void orderSuccess();

        public void recallOrderSuccess();

        /**
         * Passes back the side and the whole failed request along with the message, not just an
         * error.
         */
        public void orderFail(boolean isBuy, TradeSingleOrderPlaceRequest request, String errMsg);

        public void startRefreshLoading();

        public void stopRefreshLoading();

        public void updateMarketPrice();

        public void updateRelateQuote();

        /**
         * Account status arrives as both a numeric code and a name string.
         */
        void validateAccountStatusSuccess(int accountStatus, String statusName);

        void singleOppositePlaceSuccess();

        /**
         * Reports the opposite place outcome as a single flag, alongside the separate success and
         * failure callbacks.
         */
        void singleOppositePlace(boolean isSuccess);

        void singleOppositePlaceFail(String error);


    }

    interface ContractDetailPresenter extends Model{
        /**
         * News pages are addressed by page number within one quote id.
         */
        public Observable<NewsListResponse> queryNewsList(final String quoteId,int page);

        Observable<List<ContractEntity>> queryRelateQuotes(String identifier, final String contractSymbol,boolean networkForce);


        Observable<ContractEntity> queryContractEntity(String contractId);

        public Observable addOption(final String contractId);
        public Observable removeOption(final String contractId);

        public Observable<List<InfoCOTData>> queryCotData(final String contractId);

        public Observable<TradePortfolioAccountResponse> queryPortfolioByContract(final String contractId);
        public Observable<List<TradeOrderResponse>> queryProcessingOrders(final String contractId);

        public Observable<String> getAccountNo();

        public Observable validateAccountStatus(final String accountNo);

        /**
         * Takes its own request type and, unlike placeOrder, no separate order type.
         */
        public Observable placeOppositeOrder(final TradeSingleOppositePlaceRequest request);

        /**
         * The order type travels as a separate string rather than inside the request.
         */
        public Observable placeOrder(final TradeSingleOrderPlaceRequest request, final String orderType);


    }
}
