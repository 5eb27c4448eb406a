/*
 * Shows personal settings: a keep-screen-on switch and three summary rows for rise/fall colours,
 * app language and contract code style, each opening its own settings screen when tapped.
 * initViews sets the layout and wires the toolbar and switch. onResume rereads the stored choices,
 * rewrites the row texts and reports an analytics event for each. Because onResume runs again on
 * return, the summaries catch up with changes made in the sub-screens.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;
import unnamed.ScreenKeepLight;
import unnamed.SpUtils;

public class PersonalSettingActivity extends FuturesBaseActivity {
    private static final String TAG = "PersonalSettingActivity";

    @BindView(R.id.toolbar_personal_setting)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tvDiffDisplay)
    TextView tvDiffDisplay;
    @BindView(R.id.tvLang)
    TextView tvLang;
    @BindView(R.id.switchViewScreenLight)
    SwitchView switchViewScreenLight;
    @BindView(R.id.tvCode)
    TextView tvCode;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_personal_setting);

        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.title_personal_setting);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back_black);

        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        // The switch is only ever set open here; when the stored value is false, it is left in
        // whatever state the SwitchView starts in.
        boolean keepLight = SpUtils.getBoolean("setting", "screen_keep_light", true);
        if (keepLight) {
            switchViewScreenLight.setOpened(true);
        }
        switchViewScreenLight.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean on) {
                // Stores the new state, then asks ScreenKeepLight to toggle the window, passing
                // only the window and not the value. Finally it reports the new state as the
                // string "true" or "false".
                if (on) {
                    SpUtils.putBoolean("setting", "screen_keep_light", true);
                } else {
                    SpUtils.putBoolean("setting", "screen_keep_light", false);
                }
                ScreenKeepLight.toggleKeepLight(getWindow());
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_personality_screenon", "屏幕常亮", String.valueOf(on));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so an event is reported each time the screen is shown, not
        // only when a value changes.
        boolean diffDisplayColor = SpUtils.getBoolean("setting", "diff_display_color", true);
        // True, the default, selects the diff_tips_red_up text; false selects diff_tips_green_up.
        if (diffDisplayColor) {
            tvDiffDisplay.setText(R.string.diff_tips_red_up);
            AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_personality_ups_downs", "涨跌喜好", "红跌绿涨");
        } else {
            tvDiffDisplay.setText(R.string.diff_tips_green_up);
            AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_personality_ups_downs", "涨跌喜好", "红涨绿跌");
        }

        String appLang = SpUtils.getString("tools", "app_lang", "default");
        // Any stored value other than the three listed codes matches no case, so tvLang keeps its
        // previous text and no language event is sent.
        switch (appLang) {
            case "default":
                tvLang.setText(R.string.lang_default);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_personality_language", "语言设置", "自动");
                break;
            case "zh-cn":
                tvLang.setText(R.string.lang_cn);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_personality_language", "语言设置", "简体中文");
                break;
            case "zh-tw":
                tvLang.setText(R.string.lang_tw);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_personality_language", "语言设置", "繁体中文");
                break;
        }

        int codeType = SpUtils.getInt("setting", "contract_code_show_type", 0);
        // Only 0, the default, counts as the common code style; every other stored number shows
        // the international label.
        if (codeType == 0) {
            tvCode.setText(R.string.code_common);
            AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_personality_contractcode", "合约代码设置", "常用代码");
        } else {
            tvCode.setText(R.string.code_international);
            AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_mine_setting_personality_contractcode", "合约代码设置", "国际代码");
        }
    }

    /**
     * Each click handler only opens the matching sub-screen; the new value is picked up by
     * onResume when this screen comes back to the front.
     */
    @OnClick({R.id.flayoutDiffDisplay})
    void clickDiffDisplay() {
        ActivityNavigator.openDisplayColorSetting(this);
    }

    @OnClick({R.id.flayoutLang})
    void clickLangSetting() {
        ActivityNavigator.openLangSetting(this);
    }

    @OnClick({R.id.flayoutCode})
    void clickCodeSetting() {
        ActivityNavigator.openContractCodeSetting(this);
    }

}
