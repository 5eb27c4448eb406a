/*
 * Requests the chart data for one economic indicator id and passes the two parts of the result to
 * the view, or the error message on failure. It has no loading guard, so each call starts another
 * request; every subscription is registered with addDisposable.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.info.InfoImpEcon;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class EconomicDataPresenter extends BasePresenter<ImpEconChartContract.ImpEconChartPresenter, ImpEconChartContract.ImpEconChartView> {
    @Inject
    public EconomicDataPresenter(ImpEconChartContract.ImpEconChartPresenter model, ImpEconChartContract.ImpEconChartView view) {
        super(model, view);
    }

    public void loadEconomicData(int econId) {
        model.queryImpEconChart(econId).subscribe(new HttpObserver<Triple>() {
            @Override
            public void onSuccess(Triple pair) {
                handleImpEconData(pair);
            }

            public void handleImpEconData(Triple pair) {
                // The model must put an InfoImpEcon in first and a List in second; any other type
                // causes a ClassCastException inside this callback.
                view.getInfoDataImpeconcSuccess((InfoImpEcon) pair.first, (List) pair.second);
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                view.getInfoDataImpeconcFail(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }
}
