/*
 * Shows the personal data screen, with a back arrow in the toolbar and a nickname row that opens
 * the nickname screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.ActivityNavigator;

/**
 * 个人资料
 */
public class UserDataActivity extends FuturesBaseActivity {

    @BindView(R.id.llayout_user_data_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.toolbar_user_data)
    FuturesToolbar futuresToolbar;

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_user_data);

        // The toolbar setup reads the bound views, so the layout is set first.
        initToolbar();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.settings_my_personal_data);

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_arrow_left);

        // The back arrow only finishes this activity, returning to the screen below it.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    @OnClick(R.id.llayout_icon)
    void clickIcon() {
    }

    @OnClick(R.id.llayout_nickname)
    void clickNickname() {
        // Opens the nickname screen through ActivityNavigator, starting from this activity.
        ActivityNavigator.openMyNickname(this);
    }

    @OnClick(R.id.llayout_invitation_code)
    void clickInvitationCode() {
    }

    @OnClick(R.id.llayout_user_desc)
    void clickUserDesc() {
    }
}
