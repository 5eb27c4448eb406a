/*
 * Shows four equal-width order tabs whose first two titles carry a count, and keeps one tab
 * selected. initTabs builds the row with counts of "0". setFirstTabCount and setSecondTabCount
 * later rewrite those two titles in place. Taps go through onClick to an attached ViewPager or
 * directly to setCurrentTab; pager page changes return through onPageSelected. An optional
 * OnTabSelectedListener is told of both, and a tap with a listener set also sends an analytics
 * event for the tapped tab.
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

import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;

public class MainTradeTabBar extends FrameLayout implements View.OnClickListener {

    private Context context;

    /**
     * Must not exceed tabTitles.length; initTabs reads one title per index below it, and the count
     * setters expect at least two tabs.
     */
    private int tabCount = 4;

    /**
     * Field initializers run before the constructor body, so these "0"-count titles are in place
     * when initTabs copies them onto the tabs.
     */
    private String[] tabTitles = {
            ResourceUtils.getFormattedString(R.string.my_order_pending, new Object[]{"0"}),
            ResourceUtils.getFormattedString(R.string.my_order_pending_agreed, new Object[]{"0"}),
            ResourceUtils.getString(R.string.my_order_already_agreed),
            ResourceUtils.getString(R.string.my_order_withdraw)
    };

    private int tabBackgroundRes = R.color.colorContentBg;
    private float tabTextSize = ResourceUtils.getDimension(R.dimen.text_size_medium);
    private ColorStateList tabTextColor = ResourceUtils.getColorStateList(R.color.tab_text_selector_red);
    private TextView[] tabViews;

    /**
     * The first tab is selected until setCurrentTab is called.
     */
    private int currentTab = 0;

    private ViewPager viewPager;


    private OnTabSelectedListener tabSelectedListener;

    public OnTabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    public void setTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }



    public interface OnTabSelectedListener {

        /**
         * isUserClick is true from onClick and false from a pager page change.
         */
        void onTabSelected(boolean isUserClick, int position);

    }


    public MainTradeTabBar(Context context) {
        this(context, null);
    }


    public MainTradeTabBar(Context context, AttributeSet attrs) {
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

            // Zero width with weight 1 splits the row into four equal quarters.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            tabView.setLayoutParams(params);
            tabView.setGravity(Gravity.CENTER);
            tabView.setBackgroundResource(tabBackgroundRes);
            // Applied in pixels, with no further scaling by the TextView.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            // Unlike the sibling tab bars, there is no null check here, so this class relies on
            // the color list resolving.
            tabView.setTextColor(tabTextColor);

            String tabTitle = tabTitles[i];
            // A null or empty title falls back to the index; for example, tab 2 would show "2".
            if (TextUtils.isEmpty(tabTitle)) {
                tabTitle = String.valueOf(i);
            }

            tabView.setText(tabTitle);
            // The Integer tag is what onClick uses to know which tab was tapped.
            tabView.setTag(i);

            tabView.setOnClickListener(this);

            tabLayout.addView(tabView);

            tabViews[i] = tabView;
        }

        // currentTab is 0 here, so tab 0 ends up as the only selected tab.
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        // Clears the old tab before selecting the new one. The index must be within 0..3, or the
        // array access throws.
        tabViews[this.currentTab].setSelected(false);
        tabViews[currentTab].setSelected(true);
        this.currentTab = currentTab;
    }

    
    
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
             @Override
            public void onPageSelected(int positon) {
                setCurrentTab(positon);
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(false ,positon);
                }
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        if (viewPager != null) {
            // If the page changes, onPageSelected also fires, so the listener hears false from
            // there and true below for the same tap.
            viewPager.setCurrentItem(position);
        } else {
            setCurrentTab(position);
        }

        // The analytics report sits inside this check, so taps are reported only while a listener
        // is set.
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(true, position);
            // Each tab index maps to the same event name with its own label; an index outside 0..3
            // sends nothing.
            switch (position){
                case 0:
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(),"click_deal_central_tab","交易页中部tab","持仓");
                    break;
                case 1:
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(),"click_deal_central_tab","交易页中部tab","待成交");
                    break;
                case 2:
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(),"click_deal_central_tab","交易页中部tab","已成交");
                    break;
                case 3:
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(),"click_deal_central_tab","交易页中部tab","已撤销");
                    break;
            }
        }
    }
    
    public View getTabView(int position) {
        // Returns null past the end; a negative position is not guarded and throws.
        if (tabViews.length > position && tabViews[position] != null) {
            return tabViews[position];
        }

        return null;
    }

    /**
     * Replaces tab 0's whole title with the count put into the same format string used at startup;
     * for example, a count of 3 gives the format filled with "3", with no cap.
     */
    public void setFirstTabCount(int count) {
        if (tabViews != null && tabViews.length > 0)
            tabViews[0].setText( ResourceUtils.getFormattedString(R.string.my_order_pending, new Object[]{count+""}));
    }

    public void setSecondTabCount(int count) {
        if (tabViews != null && tabViews.length > 1){
            // counts above 19 are shown as "19+"
            String number;
            // A count of exactly 19 still shows "19".
            if (count > 19) {
                number = "19+";
            }else{
                number = count+"";
            }
            tabViews[1].setText( ResourceUtils.getFormattedString(R.string.my_order_pending_agreed, new Object[]{number}));
        }
    }

}
