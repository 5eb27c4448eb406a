/*
 * Lets the user pick the app language value "default", "zh-cn" or "zh-tw". The choice is kept in
 * langSetting and reaches preferences only when the confirm action is pressed; the row click
 * handlers just change it and redraw the check marks. Confirming a new value stores it, applies
 * it, refreshes all contracts and then reopens the main screen with the task cleared.
 */
package com.quaroza.futures.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.ActivityNavigator;
import unnamed.AppLanguage;
import unnamed.ConnectionManager;
import unnamed.ContractModel;
import unnamed.SpUtils;
import unnamed.PortfolioCenter;

public class LangSettingActivity extends FuturesBaseActivity {
    @BindView(R.id.toolbar_lang_setting)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.iv_auto)
    ImageView ivAuto;
    @BindView(R.id.iv_sim)
    ImageView ivSim;
    @BindView(R.id.iv_fon)
    ImageView ivFon;

    /**
     * Pending choice, read from the "tools"/"app_lang" preference with "default" as the fallback.
     * It may differ from the stored value until confirm is pressed.
     */
    private String langSetting;

    @Override
    protected void initVariables() {
        super.initVariables();
        langSetting = SpUtils.getString("tools", "app_lang", "default");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_lang_setting);

        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.index_en_21);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back);
        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setText(R.string.p_confirm);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
                // Save it when user clicks confirm
                String curSetting = SpUtils.getString("tools", "app_lang", "default");
                // The stored value is read afresh and compared with the pending one; if it is
                // unchanged, the screen just closes with no reload.
                if (curSetting.equals(langSetting)) {
                    finish();
                } else {
                    // The preference is written and the language applied before the contract
                    // refresh, so both are already in effect while the request is in flight.
                    SpUtils.putString("tools", "app_lang", langSetting);
                    AppLanguage.setLanguage(langSetting);

                    showLoadingDialog();
                    ContractModel.updateContractAll().subscribe(new HttpObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // After the contracts are reloaded, portfolio data is cleared and
                            // login info is requested again. Hiding the dialog and reopening the
                            // main screen happen only inside onSuccess.
                            PortfolioCenter.clearAll();
                            ConnectionManager.loginInfo();

                            hideLoadingDialog();
                            ActivityNavigator.openMainClearTask((Context) LangSettingActivity.this);
                        }
                    });
                }
            }
        });
    }

    private void initUI() {
        // Sets exactly one check icon from langSetting. A value other than the three cases leaves
        // all three icons as they were.
        switch (langSetting) {
            case "default":
                ivAuto.setImageResource(R.drawable.icon_select);
                ivSim.setImageResource(R.drawable.icon_unselect);
                ivFon.setImageResource(R.drawable.icon_unselect);
                break;
            case "zh-cn":
                ivAuto.setImageResource(R.drawable.icon_unselect);
                ivSim.setImageResource(R.drawable.icon_select);
                ivFon.setImageResource(R.drawable.icon_unselect);
                break;
            case "zh-tw":
                ivAuto.setImageResource(R.drawable.icon_unselect);
                ivSim.setImageResource(R.drawable.icon_unselect);
                ivFon.setImageResource(R.drawable.icon_select);
                break;
        }
    }

    @OnClick(R.id.rlayout_auto)
    void clickAuto() {
        // Each row handler skips the redraw when its row is already selected, and none of them
        // save anything.
        if (!langSetting.equals("default")) {
            langSetting = "default";
            initUI();
        }
    }

    @OnClick(R.id.rlayout_sim)
    void clickSim() {
        if (!langSetting.equals("zh-cn")) {
            langSetting = "zh-cn";
            initUI();
        }
    }

    @OnClick(R.id.rlayout_fon)
    void clickFon() {
        if (!langSetting.equals("zh-tw")) {
            langSetting = "zh-tw";
            initUI();
        }
    }
}
