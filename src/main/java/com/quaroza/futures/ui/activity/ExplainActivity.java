/*
 * Help screen whose title and body come from string resource ids passed in the intent as "title"
 * and "content". initVariables reads the ids before initViews sets the layout, configures the
 * toolbar, and fills the two text views. The toolbar's back icon closes the screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

/**
 * 说明页
 */
public class ExplainActivity extends FuturesBaseActivity {
    /**
     * String resource ids, 0 when the extra is absent.
     */
    private int title;
    private int content;

    @BindView(R.id.llayout_container) LinearLayout llayoutContainer;
    @BindView(R.id.futuresToolbar_explain_activity) FuturesToolbar futuresToolbar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;

    @Override protected void initVariables() {
        super.initVariables();

        title = getIntent().getIntExtra("title", 0);
        content = getIntent().getIntExtra("content", 0);
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_explain);

        initToolbar();
        initExplain();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.explain);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back_n);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override public void onImageLeft1Click() {
                //返回
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initExplain() {
        // An id of 0 means none was given, so the layout's own text is kept; setText(int) would
        // otherwise look up resource 0 and fail.
        if (title != 0)
            tvTitle.setText(title);
        if (content != 0)
            tvContent.setText(content);
    }
}
