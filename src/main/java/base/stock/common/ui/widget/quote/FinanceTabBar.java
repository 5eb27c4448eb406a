/*
 * A horizontal strip of financial-report period tabs whose set depends on the contract's market.
 * setContract or setTabs stores the tab types, and rebuildTabs recreates one TextView per type,
 * reapplies the kept selection and hides the whole bar when there are fewer than two types. A
 * click or selectTab moves the selection and reports the contract, the tab type and its index to
 * the listener. Each tab view carries its index as its tag, which onClick uses to find the
 * matching type.
 */
package base.stock.common.ui.widget.quote;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.market.IContract;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import android.support.annotation.NonNull;
import unnamed.ResourceUtils;

public class FinanceTabBar extends LinearLayout implements View.OnClickListener{

    private IContract contract;
    /**
     * Parallel arrays: tabViews[i] displays tabTypes[i].
     */
    private TabType[] tabTypes;
    private TextView[] tabViews;
    /**
     * Index of the selected tab. It survives rebuilds and is reset to 0 only when it falls past
     * the new tab count.
     */
    private int selectedPos = 0;

    private boolean etf;
    private OnTabSelectedListener listener;

    public void setEtf(boolean etf) {
        boolean old = this.etf;
        this.etf = etf;
        // The condition holds exactly when the old and new values differ, so setting the same
        // value does not rebuild.
        if (old && !etf || !old && etf){
            removeAllViews();
            rebuildTabs();
        }
    }

    public void setContract(@NonNull IContract contract){
        this.contract = contract;
        // Any previous tabs are dropped before the views are rebuilt for the new market's set.
        this.tabTypes = resolveTabTypes(contract);
        removeAllViews();
        rebuildTabs();
    }

    private void rebuildTabs(){
        // A null array or one with a single type hides the bar and sets tabViews to null, so
        // getCount returns 0.
        if (tabTypes != null && tabTypes.length > 1){
            setVisibility(VISIBLE);
            tabViews = new TextView[tabTypes.length];
            if (tabTypes.length == 1) {
                TextView tab = new TextView(getContext());
                tab.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                int padding = ResourceUtils.getDimenPixelSize(R.dimen.padding_global_horizontal);
                tab.setPadding(padding, 0, padding, 0);
                tab.setGravity(Gravity.CENTER);
                tab.setBackgroundResource(R.drawable.bg_transparent);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourceUtils.getDimenPixelSize(R.dimen.text_embedded_tab));
                tab.setTextColor(ResourceUtils.resolveAttrColorStateList(getContext(), R.attr.tabBarTextColor));
                tab.setText(tabTypes[0].getLabel());
                tab.setHeight(ResourceUtils.getDimenPixelSize(R.dimen.tab_height));
                tab.setTag(0);
                tab.setOnClickListener(this);
                addView(tab);
                tabViews[0] = tab;

            } else {
                for (int i = 0; i < tabTypes.length; i ++) {
                    TextView tab = new TextView(getContext());
                    // Zero width with weight 1 makes the tabs share the width equally; for
                    // example, three tabs in 360 px are each 120 px wide.
                    LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1;
                    tab.setLayoutParams(layoutParams);
                    tab.setGravity(Gravity.CENTER);
                    tab.setBackgroundResource(
                            ResourceUtils.getAttrResourceId(getContext(), R.attr.tabBarColor));
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ResourceUtils.getDimenPixelSize(R.dimen.text_embedded_tab));
                    tab.setTextColor(ResourceUtils.resolveAttrColorStateList(getContext(), R.attr.tabBarTextColor));
                    tab.setText(tabTypes[i].getLabel());
                    tab.setHeight(ResourceUtils.getDimenPixelSize(R.dimen.tab_height));
                    // The tag is the index that onClick reads back.
                    tab.setTag(i);
                    tab.setOnClickListener(this);
                    addView(tab);
                    tabViews[i] = tab;
                }
            }
            // Reapplies the previous selection to the new tabs. A selection past the new tab
            // count falls back to the first tab.
            if (selectedPos >= tabViews.length) {
                selectedPos = 0;
            }
            setCurrentTab(selectedPos);
        } else {
            tabViews = null;
            setVisibility(GONE);
        }
    }

    public int getCount(){
        return tabViews == null ? 0 : tabViews.length;
    }

    public int getSelectedTabPos(){
        return selectedPos;
    }

    public TabType getSelectedTab(){
        // Requires tabTypes to have been set by setContract or setTabs.
        return tabTypes[selectedPos];
    }

    public void setTabs(List<TabType> data){
        // A null or empty list is ignored and the current tabs remain. The stored contract is left
        // unchanged.
        if(!CollectionUtils.isEmpty(data)){
            tabTypes = new TabType[data.size()];
            // Fills the presized array in list order.
            tabTypes = data.toArray(tabTypes);
            removeAllViews();
            rebuildTabs();
        }
    }


    /**
     * Finds the type among the current tabs, selects it and notifies the listener. A type that is
     * not present changes nothing and sends no callback.
     */
    public void selectTab(TabType tab) {
        if (tab == null){
            return;
        }
        for (int i = 0; i < tabTypes.length; i ++) {
            if (tabTypes[i] == tab) {
                setCurrentTab(i);
                if (listener != null) {
                    listener.onTabSelected(this.contract, tabTypes[i], i);
                }
                break;
            }
        }
    }

    /**
     * For an index below getCount, returns the measured width of that tab from DensityUtils. Any
     * index at or beyond the count, including every index when the bar has no tabs, yields 120.
     */
    public int getTabWidth(int currentTab){
        if(currentTab < getCount()){
            if(tabTypes.length == 1){
                return 0;
            }
            return DensityUtils.measureWidth(tabViews[currentTab]);
        } else {
            return 120;
        }
    }

    /**
     * US contracts get three tabs, HK and CN contracts get the same five, and any other contract,
     * like a null one, gets null, which hides the bar.
     */
    private TabType[] resolveTabTypes(IContract contract) {
        if (contract == null){
            return null;
        }
        if (contract.isUs()) {
            return new TabType[] {
                    TabType.ALL, TabType.ANNUAL, TabType.QUARTER
            };
        } else if (contract.isHk()) {
            return new TabType[] {
                    TabType.ALL, TabType.FIRST_QUARTER, TabType.SEMIANNUAL,
                    TabType.THIRD_QUARTER, TabType.ANNUAL
            };
        } else if (contract.isCn()){
            return new TabType[] {
                    TabType.ALL, TabType.FIRST_QUARTER, TabType.SEMIANNUAL,
                    TabType.THIRD_QUARTER, TabType.ANNUAL
            };
        }
        return null;
    }

    public FinanceTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a non-null tabViews and an in-range pos. It deselects the previous tab first and does
     * not notify the listener.
     */
    public void setCurrentTab(int pos) {
        tabViews[selectedPos].setSelected(false);
        tabViews[pos].setSelected(true);
        selectedPos = pos;
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Report periods. Each label is read from a string resource on every call.
     */
    public enum TabType {
        ALL(R.string.text_finance_all),
        ANNUAL(R.string.text_finance_q4),
        SEMIANNUAL(R.string.text_finance_q2),
        FIRST_QUARTER(R.string.text_finance_q1),
        THIRD_QUARTER(R.string.text_finance_q3),
        QUARTER(R.string.text_finance_quarter);

        private int labelRes;
        TabType(int labelRes) {
            this.labelRes = labelRes;
        }

        public String getLabel(){
            return ResourceUtils.getString2(labelRes);
        }

        /**
         * Compares against the current localized label, so the label must come from the same
         * locale. An unmatched label gives ALL.
         */
        public static TabType fromLabel(String label){
            for (TabType type : TabType.values()){
                if (type.getLabel().equals(label)) {
                    return type;
                }
            }
            return ALL;
        }
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the tab's index in rebuildTabs.
        int clicked = (Integer)v.getTag();
        setCurrentTab(clicked);
        if (listener != null) {
            listener.onTabSelected(this.contract, tabTypes[clicked], clicked);
        }

    }

    public interface OnTabSelectedListener {
        void onTabSelected(IContract contract, TabType tabType, int pos);
    }
}
