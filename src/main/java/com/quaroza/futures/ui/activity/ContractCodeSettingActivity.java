/*
 * Shows a two-option setting for how contract codes are displayed and marks the chosen option with
 * a checked icon. The stored choice is read into contractCodeShowType, then the layout is set and
 * both icons are painted from that field. Each option's click handler changes the field, repaints
 * both icons and passes the new value to Contract.updateContractCodeShowType. A value of 0 means
 * the default option, and any other stored value shows the international option as checked.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.SpUtils;

public class ContractCodeSettingActivity extends FuturesBaseActivity {
    @BindView(R.id.futuresToolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.ivDefault)
    ImageView ivDefault;
    @BindView(R.id.ivInternational)
    ImageView ivInternational;

    /**
     * Holds 0 for the default display and 1 once international is chosen; it drives both icons and
     * the guards in the two click handlers.
     */
    private int contractCodeShowType;

    @Override
    protected void initVariables() {
        super.initVariables();

        // Reads the saved choice from the "setting" store and falls back to 0, the default option,
        // when nothing is stored.
        contractCodeShowType = SpUtils.getInt("setting", "contract_code_show_type", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout has to be in place before initToolbar and initUI run, because both of them
        // use its views.
        setContentView(R.layout.activity_contract_code_setting);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.contract_code);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_futures_back_black_24dp);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                // The back icon only closes the screen; each choice has already been passed on at
                // the moment it was tapped.
                finish();
            }
        });
    }

    private void initUI() {
        // Any non-zero stored value, not only 1, is painted as the international option.
        if (contractCodeShowType == 0) {
            ivDefault.setImageResource(R.drawable.ic_checked);
            ivInternational.setImageResource(R.drawable.ic_unchecked);
        } else {
            ivDefault.setImageResource(R.drawable.ic_unchecked);
            ivInternational.setImageResource(R.drawable.ic_checked);
        }
    }

    @OnClick(R.id.defaultView)
    void clickDefault() {
        // Tapping the option that is already selected does nothing, so Contract is told only about
        // real changes.
        if (contractCodeShowType != 0) {
            contractCodeShowType = 0;
            ivDefault.setImageResource(R.drawable.ic_checked);
            ivInternational.setImageResource(R.drawable.ic_unchecked);

            Contract.updateContractCodeShowType(contractCodeShowType);
        }
    }

    @OnClick(R.id.internationalView)
    void clickInternational() {
        // The guard is on == 0, so a repeat tap on international is ignored; this is the only
        // place the field becomes 1.
        if (contractCodeShowType == 0) {
            contractCodeShowType = 1;
            ivDefault.setImageResource(R.drawable.ic_unchecked);
            ivInternational.setImageResource(R.drawable.ic_checked);

            Contract.updateContractCodeShowType(contractCodeShowType);
        }
    }
}
