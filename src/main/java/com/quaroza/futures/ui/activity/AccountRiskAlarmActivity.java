/*
 * Lets the user view and edit the account risk-degree alarm, which has an on-off switch, a
 * threshold typed into a text field and a reminder frequency coded 1 to 3. On create the presenter
 * fetches the saved settings, and they arrive through getTradeRiskRateSuccess to fill the views.
 * The frequency is changed by opening AlarmFrequencyActivity and reading its result in
 * onActivityResult. The toolbar's right action sends the three values to the presenter and logs an
 * analytics event, and a successful update closes the screen. The frequency field is shared state,
 * read by the picker launch, the save action and the analytics map.
 */
package com.quaroza.futures.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeRiskRateResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.AccountModel;
import unnamed.AccountRiskAlarmModule;
import unnamed.AppComponent;
import unnamed.DaggerAccountRiskAlarmComponent;
import unnamed.ResourceUtils;
import unnamed.RiskRateContract;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;
import unnamed.TradeRiskRatePresenter;

public class AccountRiskAlarmActivity extends FuturesBaseActivity<TradeRiskRatePresenter> implements
        RiskRateContract.RiskRateView {

    @BindView(R.id.toolbarAccountRiskAlarm)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.flayoutTips)
    FrameLayout flayoutTips;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.switchView)
    SwitchView switchView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tvFrequency)
    TextView tvFrequency;

    /**
     * Frequency code: 1 is once, 2 is daily and 3 is every time, as updateFrequency labels them.
     * It starts at 2 until the server response or the picker replaces it.
     */
    private int frequency = 2;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Dagger injection fills the presenter used by loadDataOnCreate and the save action. This
        // activity is passed through the module as the view that receives the presenter's
        // callbacks.
        DaggerAccountRiskAlarmComponent.builder()
                .setAppComponent(appComponent)
                .setAccountRiskAlarmModule(new AccountRiskAlarmModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before initToolbar and initUI reach the bound views.
        setContentView(R.layout.activity_account_risk_alarm);

        initToolbar();

        initUI();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.risk_monitor_title);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.selector_back);
        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setText(R.string.complet);
        futuresToolbar.getTvActionRight().setTextColor(ResourceUtils.getColor(R.color.blue_main));
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
                // The threshold text is sent exactly as typed and may be empty. The analytics
                // event below is logged on every tap, whether or not the update later succeeds.
                presenter.updateTradeRiskRate(switchView.isChecked(), editText.getText().toString(), frequency);

                Map<String, String> map = new HashMap<>();
                map.put("风险度预警开关", String.valueOf(switchView.isChecked()));
                map.put("风险度超过",editText.getText().toString());
                // A frequency outside 1 to 3 leaves the frequency key out of the event map.
                switch (frequency){
                    case 1:
                        map.put("提醒频次","仅提醒一次");
                        break;
                    case 2:
                        map.put("提醒频次","每日一次");
                        break;
                    case 3:
                        map.put("提醒频次","每次都提醒");
                        break;
                    default:break;
                }
                MobclickAgent.onEvent(ResourceUtils.getContext(),"event_deal_setting_risk_warning_finished",map);
            }
        });
    }

    private void initUI() {
        TradeAssetResponse response = AccountModel.getAssetResponse();
        // The degree is cast to int before the comparison, so any fraction is dropped. For
        // example, 75.9 counts as 75 and keeps the tip hidden, while 76.2 counts as 76 and shows
        // it with the degree text in red.
        if (response != null && (int) response.getRiskDegree() > 75) {
            flayoutTips.setVisibility(View.VISIBLE);
            tvTips.setText(TextViewUtils.fromHtml(ResourceUtils.getFormattedString(R.string.risk_monitor_risk_degree, TextViewUtils.redText(response.getRiskDegreeText()))));
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any value turns the alarm on, but clearing the field never turns it off.
                if (!TextUtils.isEmpty(s.toString()) && !switchView.isChecked()) {
                    switchView.setChecked(true);
                }
            }
        });

    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // The outcome comes back through getTradeRiskRateSuccess or getTradeRiskRateFail.
        presenter.getTradeRiskRate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored, and the current frequency stays.
        if (data == null) return;
        // 提醒频次设定的返回结果
        if (requestCode == 1113) {
            // A missing extra falls back to 2, matching the field's default. Results for other
            // request codes are ignored.
            updateFrequency(data.getIntExtra("frequency", 2));
        }
    }

    @OnClick(R.id.llayoutFrequency)
    void clickFrequency() {
        // Passing the current frequency lets the picker mark it as checked, and the account mode
        // makes the picker show its account texts.
        ActivityNavigator.openAlarmFrequencyForResult(AccountRiskAlarmActivity.this, frequency, AlarmFrequencyActivity.ALARM_FREFUENCY_SETTING_FOR_ACCOUNT);
    }

    private void updateFrequency(int frequency1) {
        // The field takes any value, but the label changes only for 1 to 3, so any other code
        // leaves the previous label on screen.
        frequency = frequency1;

        switch (frequency) {
            case 1:
                tvFrequency.setText(R.string.alarm_frequency_once);
                break;
            case 2:
                tvFrequency.setText(R.string.alarm_frequency_day);
                break;
            case 3:
                tvFrequency.setText(R.string.alarm_frequency_every_time);
                break;
            default:break;
        }
    }

    private void initRiskAlarm(TradeRiskRateResponse response) {
        // Only the exact string "On" fills the switch and the threshold. Any other value leaves
        // both as they are rather than clearing them. The frequency is applied in both cases.
        if ("On".equals(response.getRiskSwitch())) {
            switchView.setChecked(true);
            editText.setText("" + response.getRiskRatePercent());
        }
        updateFrequency(response.getFrequency());
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }


    @Override
    public void getTradeRiskRateSuccess(TradeRiskRateResponse response) {
        initRiskAlarm(response);
    }

    @Override
    public void getTradeRiskRateFail(String error) {
        ToastUtils.showShortToast(error);
    }


    @Override
    public void updateTradeRiskRateSuccess() {
        ToastUtils.showShortToastRes(R.string.set_success);
        // The screen closes only on success, so after a failure it stays open with the entered
        // values and the user can retry.
        finish();
    }

    @Override
    public void updateTradeRiskRateFail(String error) {
        ToastUtils.showShortToast(error);
    }
}
