/*
 * Lets the user choose between two colour schemes for price differences. The choice is stored as
 * one boolean under "diff_display_color" in the "setting" preferences and is true when unset.
 * initVariables reads the flag, then initViews builds the toolbar and sets the two checkmarks from
 * it. Each option's handler acts only when it changes the flag; it updates the icons, saves the
 * flag and passes it to TrendColors.setDiffDisplayColor.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.SpUtils;
import unnamed.TrendColors;

public class DisplayColorSettingActivity extends FuturesBaseActivity {

    @BindView(R.id.futures_toolbar_display_color_setting)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.iv_red_down)
    ImageView ivRedDown;
    @BindView(R.id.iv_red_up)
    ImageView ivRedUp;

    /**
     * True selects the red-down option; the click handlers keep it in step with preferences.
     */
    private boolean redDown;

    @Override
    protected void initVariables() {
        super.initVariables();
        redDown = SpUtils.getBoolean("setting", "diff_display_color", true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_display_color_setting);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.setting_display_color);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back_b);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initUI() {
        // Exactly one of the two icons is checked, mirroring the flag.
        if (redDown) {
            ivRedDown.setImageResource(R.drawable.icon_checked);
            ivRedUp.setImageResource(R.drawable.icon_unchecked);
        } else {
            ivRedDown.setImageResource(R.drawable.icon_unchecked);
            ivRedUp.setImageResource(R.drawable.icon_checked);
        }
    }

    @OnClick(R.id.view_red_down)
    void clickRedDown() {
        // The guard makes a repeat tap on the selected option a no-op, with no write and no
        // TrendColors call.
        if (!redDown) {
            redDown = true;
            ivRedDown.setImageResource(R.drawable.icon_checked);
            ivRedUp.setImageResource(R.drawable.icon_unchecked);
            SpUtils.putBoolean("setting", "diff_display_color", redDown);
            TrendColors.setDiffDisplayColor(true);
        }
    }

    @OnClick(R.id.view_red_up)
    void clickRedUp() {
        // Mirrors clickRedDown with the flag inverted and runs only while red-down is selected;
        // the screen stays open afterwards.
        if (redDown) {
            redDown = false;
            ivRedDown.setImageResource(R.drawable.icon_unchecked);
            ivRedUp.setImageResource(R.drawable.icon_checked);
            SpUtils.putBoolean("setting", "diff_display_color", redDown);
            TrendColors.setDiffDisplayColor(false);
        }
    }
}
