/*
 * Loads the user's sign info and, in a second flow, the first trade account's assets and status.
 * Each result is stored in the static AccountModel before the view is told. Both flows subscribe
 * to the model's observables through HttpObserver callbacks and pass each subscription to
 * addDisposable, and onDestroy2 later hands them all to disposeAll. loadTradeAssets chains three
 * requests, so each one starts only after the previous one emits.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.account.SignInfoResponse;
import com.quaroza.data.network.rest.response.trade.TradeAccountResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@FragmentScope
public class AccountPresenter extends BasePresenter<SignInfoContract.SignInfoPresenter, SignInfoContract.SignInfoView> {

    @Inject
    public AccountPresenter(SignInfoContract.SignInfoPresenter model, SignInfoContract.SignInfoView view) {
        super(model, view);
    }

    public void loadSignInfo() {
        // onSuccess casts the raw payload to SignInfoResponse, so a payload of any other type
        // would throw ClassCastException here.
        model.querySignInfo().subscribe(new HttpObserver() {
            @Override
            public void onSuccess(@Nullable Object data) {
                onSignInfo((SignInfoResponse) data);
            }

            public void onSignInfo(@Nullable SignInfoResponse data) {
                // The result is stored before the view check, so AccountModel is updated even when
                // the view is already gone.
                AccountModel.setSignInfo(data);
                if (view != null) {
                  view.showSignInfo(data);
                }
            }

            @Override
            protected void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                if (view != null) {
                  // Only the message text reaches the view; the error code goes no further than
                  // super.onError.
                  view.showSignError(errorMessage);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    public void loadTradeAssets() {
        // The chain runs accounts, then asset, then status. An error at any step skips the
        // remaining steps and lands in the single onError below.
        model.queryTradeAccounts()
                .flatMap(new Function() {
                    @Override
                    public Object apply(@NonNull Object data) throws Exception {
                        return onAccounts((List<TradeAccountResponse>) data);
                    }

                    public Observable<TradeAssetResponse> onAccounts(@Nullable List<TradeAccountResponse> data) {
                        // With a null or empty list the stored account id is left unchanged, but
                        // fetchAccountAsset still runs.
                        if (data != null && data.size() > 0) {
                            AccountModel.setAccountId(data.get(0).getAccountId());
                        }
                        return AccountModel.fetchAccountAsset();
                    }
                }).flatMap(new Function() {
                    @Override
                    public Object apply(@NonNull Object data) throws Exception {
                        return onAsset((TradeAssetResponse) data);
                    }

                    public Observable<String> onAsset(@Nullable TradeAssetResponse data) {
                        AccountModel.setAssetResponse(data);
                        return AccountModel.checkAccountStatus();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        onStatus((String) data);
                    }

                    public void onStatus(@Nullable String data) {
                        // Only the exact string "success" completes sign-in; any other status
                        // leaves the view untouched.
                        if (data.equals("success") && view != null) {
                            view.onSignComplete();
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        // A failure in this chain gives the view no feedback; only the base
                        // handling runs.
                        super.onError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }


    /**
     * Passes every subscription that the two load methods registered through addDisposable to
     * disposeAll in a single call.
     */
    public void onDestroy2() {
        disposeAll();
    }
}
