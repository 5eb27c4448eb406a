/*
 * Shows the nickname screen. initViews sets the layout and then configures the toolbar with a
 * title, a back icon that closes the activity and a red text action on the right. initToolbar uses
 * the toolbar field, so setContentView comes before it in initViews.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import unnamed.ResourceUtils;


public class MyNicknameActivity extends FuturesBaseActivity {

    @BindView(R.id.futures_toolbar_my_nickname)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.llayout_container_my_nickname)
    LinearLayout llayoutContainer;



    @Override
    protected void initVariables() {
        super.initVariables();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before initToolbar, which reads the toolbar view.
        setContentView(R.layout.activity_my_nickname);

        initToolbar();
    }



    private void initToolbar() {
        // The left icon is made visible explicitly before its back image is assigned.
        futuresToolbar.getTvTitle().setText(R.string.nickname);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back);

        // SimpleActionListener lets this override only the callbacks it needs. A tap on the left
        // image ends the screen with finish().
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();

            }
        });
        // The right text action shows the add label, colored through ResourceUtils from the
        // account_safe_red color resource.
        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setText(R.string.add);
        futuresToolbar.getTvActionRight().setTextColor(ResourceUtils.getColor(R.color.account_safe_red));
    }
}
