/*
 * Reads the current risk-rate setting and submits changes to it. updateTradeRiskRate validates the
 * entered rate only when the setting is being turned on, reporting problems as toasts without
 * contacting the model. A setting that is turned off is sent with a rate of 0. Accepted values are
 * rounded to two decimals and sent with the account id, the risk type and an "On" or "Off" flag.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeUpdateRiskRateRequest;
import com.quaroza.data.network.rest.response.trade.TradeRiskRateResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class TradeRiskRatePresenter extends BasePresenter<RiskRateContract.RiskRateModel, RiskRateContract.RiskRateView> {

    @Inject
    public TradeRiskRatePresenter(RiskRateContract.RiskRateModel model, RiskRateContract.RiskRateView rootView) {
        super(model, rootView);
    }

    /**
     * Shows the indicator; on either outcome it hides the indicator before passing the response or
     * the error message to the view.
     */
    public void getTradeRiskRate() {
        view.showLoading();

        model.getTradeRiskRate()
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((TradeRiskRateResponse) o);
                    }

                    public void handleSuccess(TradeRiskRateResponse response) {
                        view.hideLoading();
                        view.getTradeRiskRateSuccess(response);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.getTradeRiskRateFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * The checks run in order, and each failure returns before showLoading: empty text, a rate
     * that rounds to 0, a rate outside 0 to under 100, and a rate at or below the account's
     * current risk degree.
     */
    public void updateTradeRiskRate(boolean isOpened, String riskRate, int riskType) {
        double riskRateVal = 0;
        if (isOpened) {
            if (TextUtils.isEmpty(riskRate)) {
                ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.value_not_empty,
                        new Object[]{ResourceUtils.getString(R.string.risk_rate)}));
                return;
            }
            try {
                double tempRiskRate = Double.parseDouble(riskRate);
                // Any input that roundToScale brings to 0 is treated as zero rather than as a
                // small positive rate.
                double processedVal = NumberUtils.roundToScale(tempRiskRate, 2);  // 保留两位小数
                if (processedVal == 0) {
                    ToastUtils.showLongToastRes(R.string.risk_rate_no_zero);
                    return;
                }
                // 100 itself is rejected and 99.99 passes. A negative value reaches this check
                // only if it did not round to 0.
                if (processedVal < 0 || processedVal >= 100) {
                    ToastUtils.showLongToastRes(R.string.risk_rate_tips);
                    return;
                }
                riskRateVal = processedVal;
                // 小于风险度
                if (AccountModel.getAssetResponse() != null) {
                    // The int cast drops the fraction. For example, a risk degree of 45.7 becomes
                    // 45, so an entered 45 is rejected while 45.5 is accepted, and the toast shows
                    // "45%".
                    int tempExRate = (int) AccountModel.getAssetResponse().getRiskDegree();
                    if (riskRateVal <= tempExRate) {
                        ToastUtils.showLongToast(ResourceUtils.getFormattedString(R.string.risk_rate_tips37,
                                new Object[]{tempExRate + "%"}));
                        return;
                    }
                }
            } catch (Exception e) {
                // Double.parseDouble throws on text that is not a number, such as "abc". That case
                // is logged and reported with the same toast as a zero rate.
                ErrorLogger.logError(e);
                ToastUtils.showLongToastRes(R.string.risk_rate_no_zero);
                return;
            }
        }
        // When isOpened is false, riskRateVal is still 0, so the request carries 0 (passed with 2
        // to FTDecimal.valueOf) together with "Off".
        TradeUpdateRiskRateRequest riskRateRequest = new TradeUpdateRiskRateRequest(AccountModel.getAccountId2(),
                FTDecimal.valueOf(riskRateVal, 2), riskType, isOpened ? "On" : "Off");
        Logger.d("updateTradeRiskRate: " + riskRateRequest);
        view.showLoading();

        model.updateTradeRiskRate(riskRateRequest)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.updateTradeRiskRateSuccess();
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.updateTradeRiskRateFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }
}
