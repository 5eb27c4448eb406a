/*
 * Shows the account-opening screen. initViews sets the layout and builds a toolbar with a title
 * and a back icon that finishes the activity. The apply button and the two text links are
 * annotated click targets, connected to these methods by the matching binding class.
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

public class OpenAccountActivity extends FuturesBaseActivity {

    @BindView(R.id.futures_toolbar_open_account)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.llayout_container_open_account)
    LinearLayout llayoutContainer;

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before initToolbar, which uses the bound toolbar.
        setContentView(R.layout.activity_open_account);
        initToolbar();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.apply_openaccount);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back);

        // The back icon closes the screen, and the refresh callback only forwards to the default
        // listener.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();            }

            @Override
            public void onRefreshClick() {
                super.onRefreshClick();

            }
        });

    }

    @OnClick(R.id.btn_apply_openaccount)
    void clickButton() {

    }
    @OnClick(R.id.tv_more)
    void clickKnowMore() {

    }
    @OnClick(R.id.tv_question)
    void clickHaveProblem() {

    }
}
