/*
 * A horizontal strip of equal-width text tabs that tracks one selected tab and can be linked to a
 * ViewPager. The constructor builds the tabs and selects tab 0. A tap either moves the linked
 * pager, whose page callback then updates the selection, or selects the tab directly. Every tap is
 * reported to the listener and to analytics, and page changes coming from the pager are reported
 * with fromClick false.
 */
package unnamed;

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

public class TabSwitcherView extends FrameLayout implements View.OnClickListener {

    private Context context;

    /**
     * Number of tabs built; tabTitles must hold at least this many entries.
     */
    private int tabCount = 2;
    // tab title string resources
    private String[] tabTitles = {ResourceUtils.getString(R.string.tab_switcher_pending), ResourceUtils.getString(R.string.tab_switcher_position)};
    private int tabBackgroundRes = R.color.colorContentBg;
    private ColorStateList tabTextColor = ResourceUtils.getColorStateList(R.drawable.tab_switcher_text_color);
    private float tabTextSize = ResourceUtils.getDimension(R.dimen.text_size_large);
    private TextView[] tabViews;
    /**
     * Index of the selected tab; setCurrentTab reads it to clear the old selection before marking
     * the new one.
     */
    private int currentTab = 0;

    private ViewPager viewPager;
    private OnTabSelectedListener tabSelectedListener;

    public TabSwitcherView(Context context) {
        this(context, null);
    }

    public TabSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTabs();
    }

    private void initTabs() {
        LinearLayout content = new LinearLayout(this.context);
        content.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.setOrientation(LinearLayout.HORIZONTAL);
        addView(content);

        tabViews = new TextView[tabCount];
        for (int i = 0; i < tabCount; i++) {
            TextView tabView = new TextView(this.context);
            // Zero width with weight 1 splits the row evenly among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            tabView.setLayoutParams(params);
            tabView.setGravity(Gravity.CENTER);
            tabView.setBackgroundResource(tabBackgroundRes);
            // The dimension is interpreted as raw pixels rather than scaled sp.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            if (tabTextColor != null) {
                tabView.setTextColor(tabTextColor);
            }
            String tabTitle = tabTitles[i];
            // An empty title falls back to the tab's index, so tab 1 reads "1".
            if (TextUtils.isEmpty(tabTitle)) {
                tabView.setText(String.valueOf(i));
            } else {
                tabView.setText(tabTitle);
            }
            // The index tag is how onClick maps a tapped view back to its position.
            tabView.setTag(i);
            tabView.setOnClickListener(this);
            content.addView(tabView);
            tabViews[i] = tabView;
        }

        setCurrentTab(currentTab);
    }

    /**
     * The selected state drives the color state list text color; tab must be a valid index or the
     * array access throws.
     */
    public void setCurrentTab(int tab) {
        tabViews[currentTab].setSelected(false);
        tabViews[tab].setSelected(true);
        currentTab = tab;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(false, position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        // With a pager linked, selection follows its onPageSelected callback. If the page changes,
        // that callback also notifies the listener with fromClick false, in addition to the true
        // call below.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        } else {
            setCurrentTab(position);
        }

        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(true, position);
        }

        // Only the first two positions send an analytics event, each with its own label.
        if (position == 0){
            AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_analysis_type", "交易分析二级tab", "资产分析");
        }else if (position == 1){
            AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_analysis_type", "交易分析二级tab", "品种分析");
        }
    }

    public View getTabView(int pos) {
        // Indices past the array yield null instead of throwing.
        if (tabViews.length > pos && tabViews[pos] != null) {
            return tabViews[pos];
        }
        return null;
    }

    public OnTabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    public void setTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(boolean fromClick, int pos);
    }
}
