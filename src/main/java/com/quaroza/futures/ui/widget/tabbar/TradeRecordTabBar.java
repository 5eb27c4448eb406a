/*
 * Draws two equal-width text tabs side by side and keeps one of them selected. initTabs, called
 * from the constructor, builds the row. A tap goes to onClick, which passes the index to an
 * attached ViewPager or, with no pager, selects the tab directly. The pager's page changes return
 * through onPageSelected into setCurrentTab. An optional OnTabSelectedListener hears both kinds of
 * change, flagged by isUserClick; currentTab, written only by setCurrentTab, holds the selection.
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


public class TradeRecordTabBar extends FrameLayout implements View.OnClickListener {

    private Context context;

    /**
     * Must not be larger than tabTitles.length, since initTabs reads one title for each index
     * below it.
     */
    private int tabCount = 2;

    /**
     * These run after super() and before the constructor body, so the two titles exist when
     * initTabs reads them.
     */
    private String[] tabTitles = {
            ResourceUtils.getString(R.string.add_position),
            ResourceUtils.getString(R.string.reduce_position)
    };

    private int tabBackgroundRes = R.color.colorContentBg;
    private float tabTextSize = ResourceUtils.getDimension(R.dimen.text_size_large);
    private ColorStateList tabTextColor = ResourceUtils.getColorStateList(R.color.tab_text_selector_red);
    private TextView[] tabViews;

    /**
     * The first tab starts out selected.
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


    public TradeRecordTabBar(Context context) {
        this(context, null);
    }


    public TradeRecordTabBar(Context context, AttributeSet attrs) {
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

            // A width of 0 with weight 1 gives each of the two tabs half of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            tabView.setLayoutParams(params);
            tabView.setGravity(Gravity.CENTER);
            tabView.setBackgroundResource(tabBackgroundRes);
            // The value is taken as raw pixels and is not scaled again.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            if (tabTextColor != null) {
                tabView.setTextColor(tabTextColor);
            }

            String tabTitle = tabTitles[i];
            // A null or empty title falls back to the index; for example, the second tab would
            // show "1".
            if (TextUtils.isEmpty(tabTitle)) {
                tabTitle = String.valueOf(i);
            }

            tabView.setText(tabTitle);
            // The tag stores the index that onClick casts back to Integer.
            tabView.setTag(i);

            tabView.setOnClickListener(this);

            tabLayout.addView(tabView);

            tabViews[i] = tabView;
        }

        // currentTab is 0 at this point, so tab 0 becomes the selected tab.
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        // Clears the old tab before marking the new one so the state-list color moves with the
        // selection. The index must be 0 or 1, or the array access throws.
        tabViews[this.currentTab].setSelected(false);
        tabViews[currentTab].setSelected(true);
        this.currentTab = currentTab;
    }

    
    
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
             @Override
            public void onPageSelected(int positon) {
                // Handles swipes as well as the setCurrentItem call made in onClick.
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
            // When this changes the page, onPageSelected notifies the listener with false, and the
            // call below notifies it with true.
            viewPager.setCurrentItem(position);
        } else {
            setCurrentTab(position);
        }

        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(true, position);
        }
    }
    
    public View getTabView(int position) {
        // Returns null at or past the end; a negative position is not checked and throws.
        if (tabViews.length > position && tabViews[position] != null) {
            return tabViews[position];
        }

        return null;
    }

}
