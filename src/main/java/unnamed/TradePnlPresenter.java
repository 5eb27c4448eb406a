/*
 * Presents profit-and-loss data for one selected period, "ONEMONTH" by default. Each load shows
 * the view's loading state and subscribes to the model's stream with an HttpObserver whose
 * subscription is passed to addDisposable. On success it hides loading and hands the typed
 * response to the view. setPeriod stores the new period and immediately reloads both the P&L
 * figures and the P&L rate.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.TradePnlRateResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@FragmentScope
public class TradePnlPresenter extends BasePresenter<PnlContract.PnlModel, PnlContract.PnlView> {
    private String period = "ONEMONTH";

    @Inject
    public TradePnlPresenter(PnlContract.PnlModel model, PnlContract.PnlView view) {
        super(model, view);
    }

    public void setPeriod(String period) {
        this.period = period;
        loadPnl();
        loadPnlRate();
    }

    public void loadPnl(){
        view.showLoading();
        model.getPnl(period).subscribe(new HttpObserver(){

            @Override
            public void onSuccess(Object data) {
                // The cast assumes the model's getPnl stream emits a TradePnlResponse.
                showPnlResponse((TradePnlResponse)data);
            }

            public void showPnlResponse(TradePnlResponse response){
                // Exceptions thrown by the view while rendering are logged here instead of
                // propagating out of onSuccess.
                try{
                    view.hideLoading();
                    view.showPnl(response);
                }catch (Exception e){
                    ErrorLogger.logError(e);
                }
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                // On failure the P&L section shows its empty state, whereas a failed rate load
                // hides the P&L view instead.
                view.hideLoading();
                view.showPnlEmpty();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is passed to addDisposable after the base observer has received
                // it.
                addDisposable(d);
            }
        });

    }

    public void loadPnlRate(){
        view.showLoading();
        model.getPnlRate(period).subscribe(new HttpObserver(){

            @Override
            public void onSuccess(Object data) {
                showPnlRateResponse((TradePnlRateResponse)data);
            }

            public void showPnlRateResponse(TradePnlRateResponse response){
                try{
                    view.hideLoading();
                    view.showPnlRate(response);
                }catch (Exception e){
                    ErrorLogger.logError(e);
                }
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.hideLoading();
                view.hidePnl();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }
}
