/*
 * Pages through the fx conversion records using a time cursor. The cursor starts just ahead of the
 * current time, and each successful response replaces it with the server's nextEnd, so repeated
 * calls to loadFxConversionRecords fetch the following pages in turn. Failures and unexpected
 * responses both reach the view as getFxConversionRecordFail.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionFilledResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@ActivityScope
public class FxConversionRecordPresenter extends BasePresenter<FxConversionRecordContract.FxConversionRecordPresenter, FxConversionRecordContract.FxConversionRecordView>{
    /**
     * End-time cursor in milliseconds, sent with each query and replaced by the value the server
     * returns.
     */
    private long nextEnd = 0;
    private int pageSize = 15;
    @Inject
    public FxConversionRecordPresenter(FxConversionRecordContract.FxConversionRecordPresenter model, FxConversionRecordContract.FxConversionRecordView view) {
        super(model, view);
        // Starting one minute past construction time means the first page covers records stamped
        // up to that point.
        nextEnd = System.currentTimeMillis()+60000;
    }
    public void loadFxConversionRecords(){
        model.queryFxConversionRecords(nextEnd, pageSize).subscribe(new HttpObserver<TradeFxconversionFilledResponse>() {
            @Override
            public void onSuccess(@Nullable TradeFxconversionFilledResponse fxConversionRecordsResponse) {
                try {
                    if (view != null) {
                        // The cursor only moves forward when a view is attached, so a response
                        // that arrives with no view leaves the next request on the same page.
                        nextEnd = fxConversionRecordsResponse.getNextEnd();
                        view.getFxConversionRecordSuccess(pageSize, fxConversionRecordsResponse.getFxConvs());
                    }
                }catch (Exception e){
                    ErrorLogger.log(e);
                    if (view != null) {
                        view.getFxConversionRecordFail();
                    }
                }
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                if (view != null) {
                    view.getFxConversionRecordFail();
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }
        });
    }
}
