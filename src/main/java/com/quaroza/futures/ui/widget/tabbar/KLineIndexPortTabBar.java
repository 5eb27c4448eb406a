/*
 * Shows two equal-width text tabs in a horizontal row and keeps one of them selected. The
 * constructor builds the row through initTabs. A tap goes through onClick to an attached
 * ViewPager, or straight to setCurrentTab if there is none. A pager page change comes back through
 * onPageSelected into setCurrentTab. No listener is notified; setCurrentTab and the pager are the
 * only ways the selection moves.
 */
package com.quaroza.futures.ui.widget.tabbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;


public class KLineIndexPortTabBar extends FrameLayout implements View.OnClickListener {

    private Context context;

    /**
     * Must not exceed tabTitles.length, because initTabs reads tabTitles[i] for each i below it.
     */
    private int tabCount = 2;

    /**
     * These are resolved after super() returns and before initTabs runs in the constructor body,
     * so the loop sees them filled in.
     */
    private String[] tabTitles = {ResourceUtils.getString(R.string.k_line_menu_main_index),
            ResourceUtils.getString(R.string.k_line_menu_viceport)};

    private int tabBackgroundRes = R.color.colorContentBg;
    private float tabTextSize = ResourceUtils.getDimension(R.dimen.text_size_large);
    private ColorStateList tabTextColor = ResourceUtils.getColorStateList(R.color.tab_text_selector_red);
    private TextView[] tabViews;

    /**
     * Tab 0 starts out selected.
     */
    private int currentTab = 0;

    private ViewPager viewPager;





    public KLineIndexPortTabBar(Context context) {
        this(context, null);
    }


    public KLineIndexPortTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initTabs();
    }


    private void initTabs() {
        LinearLayout tabLayout = new LinearLayout(context);
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(tabLayout);

        tabViews = new TextView[tabCount];

        TextView tabView;

        for (int i = 0; i < tabCount; i++) {

            tabView = new TextView(context);

            // Zero width and weight 1 give the two tabs half of the row each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            tabView.setLayoutParams(params);
            tabView.setGravity(Gravity.CENTER);
            tabView.setBackgroundResource(tabBackgroundRes);
            // Treated as pixels, so the TextView applies no further scaling.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            if (tabTextColor != null) {
                tabView.setTextColor(tabTextColor);
            }

            String tabTitle = tabTitles[i];
            // A null or empty title shows the index instead; for example, "0" for the first tab.
            if (TextUtils.isEmpty(tabTitle)) {
                tabTitle = String.valueOf(i);
            }

            tabView.setText(tabTitle);
            // The index is stored as an Integer tag for onClick to read.
            tabView.setTag(i);

            tabView.setOnClickListener(this);

            tabLayout.addView(tabView);

            tabViews[i] = tabView;
        }

        // Clears and then re-marks tab 0, since currentTab still holds 0.
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        // Deselects the previous tab before selecting the new one, so the state-list color
        // switches between them. Any index outside 0..1 makes the array access throw.
        tabViews[this.currentTab].setSelected(false);
        tabViews[currentTab].setSelected(true);
        this.currentTab = currentTab;
    }

    
    
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
             @Override
            public void onPageSelected(int positon) {
                // Selection is the only effect here; this class has no callback to notify.
                setCurrentTab(positon);
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        if (viewPager != null) {
            // When the page changes, the pager's onPageSelected updates the tab row, so the tab is
            // not selected here as well.
            viewPager.setCurrentItem(position);
        } else {
            setCurrentTab(position);
        }

    }
    
    public View getTabView(int position) {
        // Null for positions at or past the end; a negative position throws.
        if (tabViews.length > position && tabViews[position] != null) {
            return tabViews[position];
        }

        return null;
    }

}
