/*
 * Lets the user choose the chart height as 100, 150 or 180, which analytics reports as
 * percentages. The choice is stored in the "tools" preferences under "chart_height_setting",
 * defaulting to 100, and is read when the screen starts. initUI shows the checked icon on the
 * selected row, and each row's click handler saves the new value, refreshes the icons and reports
 * an event, but only when the choice actually changes.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.AnalyticsEvents;
import unnamed.SpUtils;

public class KLineHeightSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.futuresToolbar_height_setting)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.iv_100)
    ImageView iv100;

    @BindView(R.id.iv_150)
    ImageView iv150;

    @BindView(R.id.iv_180)
    ImageView iv180;

    /**
     * Current selection; mirrors the stored preference and is updated before each write.
     */
    private int heightSetting;

    @Override
    protected void initVariables() {
        super.initVariables();
        // initUI relies on this value, so it has to be read before the views are set up.
        heightSetting = SpUtils.getInt("tools", "chart_height_setting", 100);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_k_line_height_setting);
        initToolbar();
        // Called after setContentView because it sets images on the bound icons.
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.chart_height_setting_title);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.icon_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        // A stored value other than 100, 150 or 180 matches no case, so every icon keeps the image
        // from the layout.
        switch (heightSetting) {
            case 100:
                iv100.setImageResource(R.mipmap.favorite_checked_icon);
                iv150.setImageResource(R.mipmap.favorite_check_icon);
                iv180.setImageResource(R.mipmap.favorite_check_icon);
                break;
            case 150:
                iv100.setImageResource(R.mipmap.favorite_check_icon);
                iv150.setImageResource(R.mipmap.favorite_checked_icon);
                iv180.setImageResource(R.mipmap.favorite_check_icon);
                break;
            case 180:
                iv100.setImageResource(R.mipmap.favorite_check_icon);
                iv150.setImageResource(R.mipmap.favorite_check_icon);
                iv180.setImageResource(R.mipmap.favorite_checked_icon);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.layout_100)
    void click100() {
        // Tapping the row that is already selected writes nothing, redraws nothing and reports
        // nothing.
        if (heightSetting != 100) {
            heightSetting = 100;
            // The preference is written before initUI so the stored value and the icons agree; the
            // K-line module height is shown as a percentage, for example 150 as "150%".
            SpUtils.putInt("tools", "chart_height_setting", heightSetting);
            initUI();
            AnalyticsEvents.reportEvent(this, "click_quotes_details_setting_kline_height", "K线模块高度", "100%");
        }
    }

    @OnClick(R.id.layout_150)
    void click150() {
        // Same flow as click100, for the 150 row.
        if (heightSetting != 150) {
            heightSetting = 150;
            SpUtils.putInt("tools", "chart_height_setting", heightSetting);
            initUI();
            AnalyticsEvents.reportEvent(this, "click_quotes_details_setting_kline_height", "K线模块高度", "150%");
        }
    }

    @OnClick(R.id.layout_180)
    void click180() {
        // Same flow as click100, for the 180 row.
        if (heightSetting != 180) {
            heightSetting = 180;
            SpUtils.putInt("tools", "chart_height_setting", heightSetting);
            initUI();
            AnalyticsEvents.reportEvent(this, "click_quotes_details_setting_kline_height", "K线模块高度", "180%");
        }
    }
}
