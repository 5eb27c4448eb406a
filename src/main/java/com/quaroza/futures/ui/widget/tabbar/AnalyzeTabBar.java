/*
 * Builds a fixed row of two equal-width text tabs inside this FrameLayout and keeps exactly one of
 * them marked selected. The constructor fills the row through initTabs. A tap goes to onClick,
 * which either moves an attached ViewPager or selects the tab directly. A page change in the pager
 * comes back through onPageSelected into setCurrentTab. Both paths notify an optional
 * OnTabSelectedListener, and isUserClick tells them apart; currentTab is the only selection state,
 * and setCurrentTab is the only method that writes it.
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


public class AnalyzeTabBar extends FrameLayout implements View.OnClickListener {

    private Context context;

    /**
     * Must not exceed tabTitles.length, because initTabs reads tabTitles[i] for every i below this
     * count.
     */
    private int tabCount = 2;

    /**
     * Field initializers run after super() returns and before the constructor body, so these
     * titles and the style fields below are already set when initTabs runs.
     */
    private String[] tabTitles = {
            ResourceUtils.getString(R.string.app_market),
            ResourceUtils.getString(R.string.app_real_time)
    };

    private int tabBackgroundRes = R.color.colorContentBg;
    private float tabTextSize = ResourceUtils.getDimension(R.dimen.text_size_large);
    private ColorStateList tabTextColor = ResourceUtils.getColorStateList(R.color.tab_text_selector_red);
    private TextView[] tabViews;

    /**
     * Starts at 0, so the first tab is the selected one right after construction.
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
         * isUserClick is true when the call comes from onClick and false when it comes from a
         * ViewPager page change.
         */
        void onTabSelected(boolean isUserClick, int position);

    }


    public AnalyzeTabBar(Context context) {
        this(context, null);
    }


    public AnalyzeTabBar(Context context, AttributeSet attrs) {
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

            // A width of 0 with weight 1 gives every tab an equal share of the row, so each of the
            // two tabs takes half.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            tabView.setLayoutParams(params);
            tabView.setGravity(Gravity.CENTER);
            tabView.setBackgroundResource(tabBackgroundRes);
            // The value is applied as raw pixels, so TextView does not scale it a second time.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            if (tabTextColor != null) {
                tabView.setTextColor(tabTextColor);
            }

            String tabTitle = tabTitles[i];
            // A null or empty title falls back to the tab's index; for example, tab 1 would show
            // "1".
            if (TextUtils.isEmpty(tabTitle)) {
                tabTitle = String.valueOf(i);
            }

            tabView.setText(tabTitle);
            // The tag stores the index that onClick reads back as an Integer.
            tabView.setTag(i);

            tabView.setOnClickListener(this);

            tabLayout.addView(tabView);

            tabViews[i] = tabView;
        }

        // currentTab is still 0 here, so this clears and then sets the selected state on tab 0.
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        // Clears the old tab before marking the new one, which lets the state-list text color
        // follow the selection. The index must lie in 0..tabCount-1, or the array access throws.
        tabViews[this.currentTab].setSelected(false);
        tabViews[currentTab].setSelected(true);
        this.currentTab = currentTab;
    }

    
    
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
             @Override
            public void onPageSelected(int positon) {
                // Keeps the tab row in step with swipes as well as with the setCurrentItem call
                // made in onClick.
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
            // If the page changes, the pager fires onPageSelected, so one tap reaches the listener
            // twice: once with false from there and once with true below.
            viewPager.setCurrentItem(position);
        } else {
            setCurrentTab(position);
        }

        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(true, position);
        }
    }
    
    public View getTabView(int position) {
        // Returns null for any position at or past the end; a negative position is not checked and
        // throws.
        if (tabViews.length > position && tabViews[position] != null) {
            return tabViews[position];
        }

        return null;
    }

}
