/*
 * Lets the user pick a reminder frequency of 1 (once), 2 (daily) or 3 (every time) and returns it
 * to the screen that opened it. The caller passes "settingFor", which chooses the market or
 * account texts, and the current "frequency", which marks one option as checked. Picking a
 * different option, pressing back or tapping the toolbar back button all finish with RESULT_OK and
 * the frequency in the "frequency" extra. The caller therefore always gets a result, unchanged if
 * nothing new was picked.
 */
package com.quaroza.futures.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

/**
 * 提醒频次设定
 */
public class AlarmFrequencyActivity extends FuturesBaseActivity {

    /**
     * These are the values of the "settingFor" extra. Any other value shows no mode-specific text,
     * and finishResult treats every value except 0 as account mode.
     */
    public static final int ALARM_FREFUENCY_SETTING_FOR_MARKET = 0;     // 行情 预警项设定 频次设定
    public static final int ALARM_FREFUENCY_SETTING_FOR_ACCOUNT = 1;    // 预警项设定 -- 交易账户设定

    /**
     * Both fields are read once from the launching Intent.
     */
    private int settingFor;
    private int frequency;

    @BindView(R.id.toolbarAlarmFrequency)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tvTips1)
    TextView tvTips1;
    @BindView(R.id.tvTips2)
    TextView tvTips2;
    @BindView(R.id.ivOnce)
    ImageView ivOnce;
    @BindView(R.id.ivDay)
    ImageView ivDay;
    @BindView(R.id.tvDayExplain)
    TextView tvDayExplain;
    @BindView(R.id.ivEvery)
    ImageView ivEvery;

    @Override
    protected void initVariables() {
        super.initVariables();
        // Missing extras fall back to market mode and to daily frequency.
        settingFor = getIntent().getIntExtra("settingFor", ALARM_FREFUENCY_SETTING_FOR_MARKET);
        frequency = getIntent().getIntExtra("frequency", 2);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_alarm_frequency);

        initToolbar();

        initUI();

        // Marks the option passed in by the caller. A frequency outside 1 to 3 leaves all three
        // icons as the layout set them.
        updateFrequency();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.alarm_frequency_title);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.selector_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finishResult();
            }
        });
    }

    private void initUI() {
        // Account mode hides the second tip and uses the account wording for the daily
        // explanation.
        switch (settingFor) {
            case ALARM_FREFUENCY_SETTING_FOR_MARKET:
                tvTips1.setText(R.string.alarm_frequency_tips1);
                tvTips2.setText(R.string.alarm_frequency_tips2);
                tvDayExplain.setText(R.string.alarm_frequency_between5_1day);
                break;
            case ALARM_FREFUENCY_SETTING_FOR_ACCOUNT:
                tvTips1.setText(R.string.account_alarm_tips1);
                tvTips2.setVisibility(View.GONE);
                tvDayExplain.setText(R.string.account_alarm_between1_1day);
                break;
            default:break;
        }
    }

    private void updateFrequency() {
        // For codes 1 to 3, exactly one of the three icons gets the checked selector.
        switch (frequency) {
            case 1:
                ivOnce.setImageResource(R.drawable.selector_checked);
                ivDay.setImageResource(R.drawable.selector_unchecked);
                ivEvery.setImageResource(R.drawable.selector_unchecked);
                break;
            case 2:
                ivOnce.setImageResource(R.drawable.selector_unchecked);
                ivDay.setImageResource(R.drawable.selector_checked);
                ivEvery.setImageResource(R.drawable.selector_unchecked);
                break;
            case 3:
                ivOnce.setImageResource(R.drawable.selector_unchecked);
                ivDay.setImageResource(R.drawable.selector_unchecked);
                ivEvery.setImageResource(R.drawable.selector_checked);
                break;
            default:break;
        }
    }


    @OnClick(R.id.llayoutOnce)
    void clickOnce() {
        // Tapping the option that is already selected does nothing and keeps the screen open. Only
        // a change finishes with the new value.
        if (frequency != 1) {
            frequency = 1;
            updateFrequency();
            finishResult();
        }
    }

    @OnClick(R.id.llayoutDay)
    void clickDay() {
        if (frequency != 2) {
            frequency = 2;
            updateFrequency();
            finishResult();
        }
    }

    @OnClick(R.id.llayoutEvery)
    void clickEvery() {
        if (frequency != 3) {
            frequency = 3;
            updateFrequency();
            finishResult();
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the result instead of cancelling, so the caller receives RESULT_OK with the
        // unchanged frequency rather than RESULT_CANCELED.
        finishResult();
    }

    private void finishResult() {
        Intent intent;
        // The component chosen here does not decide where the result goes, because setResult
        // delivers it to whichever screen started this one. AccountRiskAlarmActivity reads only
        // the "frequency" extra.
        if (settingFor == ALARM_FREFUENCY_SETTING_FOR_MARKET) {
            intent = new Intent(AlarmFrequencyActivity.this, MarketAlarmActivity.class);
        } else {
            intent = new Intent(AlarmFrequencyActivity.this, AccountRiskAlarmActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("frequency", frequency);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
