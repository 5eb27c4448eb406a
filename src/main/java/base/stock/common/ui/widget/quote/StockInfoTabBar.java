/*
 * Builds a row of text tabs whose set depends on the contract's market, its index flag and the etf
 * flag, and tells a listener when a tab is chosen. setContract and setEtf both rebuild the views
 * from resolveTabTypes. A single tab is sized to its content with horizontal padding, while
 * several tabs share the width equally. The selection is an index into tabTypes held in
 * selectedIndex; taps, selectTab and setCurrentTab change it. TabType writes itself to a Parcel by
 * ordinal.
 */
package base.stock.common.ui.widget.quote;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.market.IContract;
import unnamed.ResourceUtils;

import android.support.annotation.NonNull;

public class StockInfoTabBar extends LinearLayout implements View.OnClickListener {
    /**
     * Parallel to tabTypes, one view per type. Both are emptied by rebuildTabs when no tabs apply.
     */
    private TextView[] tabViews;
    private TabType[] tabTypes;
    private OnTabSelectedListener tabSelectedListener;
    private IContract contract;
    /**
     * Can be out of range after a rebuild that yields fewer tabs; getSelectedTabPos clamps it to 0
     * when reading.
     */
    private int selectedIndex = 0;
    private boolean etf;

    public StockInfoTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void setEtf(boolean etf) {
        boolean oldEtf = this.etf;
        this.etf = etf;
        // Rebuilds only when the flag actually changes; the condition is an exclusive or.
        if (oldEtf && !etf || !oldEtf && etf) {
            rebuildTabs();
        }
    }

    public void setContract(@NonNull IContract contract) {
        this.contract = contract;
        // A new contract always resets the selection to the first tab, whereas setEtf keeps the
        // current index.
        selectedIndex = 0;
        rebuildTabs();
    }

    private int getSelectedTabPos() {
        // Example: selectedIndex 4 after a rebuild that yields 3 tabs gives 0.
        if (tabTypes == null || selectedIndex < 0 || selectedIndex >= tabTypes.length) {
            return 0;
        }
        return selectedIndex;
    }

    private void rebuildTabs() {
        // Clears the old tab views first so that they never stay next to the new ones.
        removeAllViews();

        tabTypes = resolveTabTypes(contract);
        // No contract, or a market other than US, CN or HK, hides the whole bar.
        if (tabTypes == null || tabTypes.length == 0) {
            tabViews = null;
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        tabViews = new TextView[tabTypes.length];

        if (tabTypes.length == 1) {
            TextView tv = new TextView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tv.setLayoutParams(lp);
            int padding = ResourceUtils.getDimenPixelSize(R.dimen.padding_global_horizontal);
            tv.setPadding(padding, 0, padding, 0);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.bg_transparent);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimenPixelSize(R.dimen.text_embedded_tab));
            tv.setTextColor(ResourceUtils.resolveAttrColorStateList(getContext(), R.attr.tabBarTextColor));
            tv.setText(tabTypes[0].getLabel());
            tv.setHeight(ResourceUtils.getDimenPixelSize(R.dimen.tab_height));
            // The tag holds the tab's index, which onClick reads back.
            tv.setTag(0);
            tv.setOnClickListener(this);
            addView(tv);
            tabViews[0] = tv;
        } else {
            for (int i = 0; i < tabTypes.length; i++) {
                TextView tv = new TextView(getContext());
                LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                lp.weight = 1;
                tv.setLayoutParams(lp);
                tv.setGravity(Gravity.CENTER);
                ResourceUtils.setBackgroundAttr(tv, R.attr.itemBg);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimenPixelSize(R.dimen.text_embedded_tab));
                tv.setTextColor(ResourceUtils.resolveAttrColorStateList(getContext(), R.attr.tabBarTextColor));
                tv.setText(tabTypes[i].getLabel());
                tv.setHeight(ResourceUtils.getDimenPixelSize(R.dimen.tab_height));
                tv.setTag(i);
                tv.setOnClickListener(this);
                addView(tv);
                tabViews[i] = tv;
            }
        }

        // Re-applies the selected state to the new views, using the clamped index.
        setCurrentTab(getSelectedTabPos());
    }

    public int getCount() {
        return tabViews == null ? 0 : tabViews.length;
    }

    /**
     * Marks the view at position as selected without notifying the listener and without checking
     * the range; if position is out of range, no tab is shown as selected.
     */
    public void setCurrentTab(int position) {
        selectedIndex = position;
        if (tabViews != null) {
            for (int i = 0; i < tabViews.length; i++) {
                tabViews[i].setSelected(i == position);
            }
        }
    }

    public boolean containsTab(TabType tabType) {
        if (tabTypes == null) {
            return false;
        }
        for (TabType type : tabTypes) {
            if (type == tabType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when no tabs exist; otherwise returns the clamped selection.
     */
    public TabType getCurrentTab() {
        if (tabTypes == null) {
            return null;
        }
        int pos = getSelectedTabPos();
        return tabTypes[pos];
    }

    /**
     * Checks US before CN before HK. A US index gets four tabs, a US ETF three, and other US
     * contracts five; CN gets only FUND; an HK index gets three and other HK contracts five. The
     * etf flag affects only US contracts that are not indexes.
     */
    private TabType[] resolveTabTypes(IContract contract) {
        if (contract == null) {
            return null;
        }

        if (contract.isUs()) {
            if (contract.isIndex()) {
                return new TabType[]{TabType.NEWS, TabType.TWEET, TabType.CONSTITUENT, TabType.ETF};
            } else if (etf) {
                return new TabType[]{TabType.NEWS, TabType.TWEET, TabType.BRIEF};
            } else {
                return new TabType[]{TabType.NEWS, TabType.TWEET, TabType.NOTICE, TabType.FINANCE, TabType.MATERIAL};
            }
        } else if (contract.isCn()) {
            return new TabType[]{TabType.FUND};
        } else if (contract.isHk()) {
            if (contract.isIndex()) {
                return new TabType[]{TabType.NEWS, TabType.TWEET, TabType.CONSTITUENT};
            } else {
                return new TabType[]{TabType.NEWS, TabType.TWEET, TabType.NOTICE, TabType.FINANCE, TabType.MATERIAL};
            }
        }

        return null;
    }

    public void selectTab(TabType tabType) {
        // A type not present in the current set changes nothing and does not notify the listener.
        if (tabType == null || tabTypes == null) {
            return;
        }
        for (int i = 0; i < tabTypes.length; i++) {
            if (tabTypes[i] == tabType) {
                setCurrentTab(i);
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(tabTypes[i], i);
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the index set in rebuildTabs, and it also indexes tabTypes.
        int position = (Integer) v.getTag();
        setCurrentTab(position);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(tabTypes[position], position);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabType type, int position);
    }

    /**
     * Each constant holds a string resource, which getLabel resolves on every call.
     */
    public enum TabType implements Parcelable {
        NEWS(R.string.text_news),
        TWEET(R.string.text_tweet),
        NOTICE(R.string.text_notice),
        FINANCE(R.string.text_fund),
        REPORT(R.string.text_research),
        RELATIVE(R.string.text_related),
        FUND(R.string.text_fund_brief),
        ETF(R.string.text_index_etf), // US index
        CONSTITUENT(R.string.hk_stock_constituent_stock),
        BRIEF(R.string.text_brief),
        MATERIAL(R.string.text_material),
        EMPTY(R.string.text_empty_data);

        private int labelRes;

        TabType(int labelRes) {
            this.labelRes = labelRes;
        }

        public String getLabel() {
            return ResourceUtils.getString(labelRes);
        }

        /**
         * Matches the constant name exactly and case-sensitively. A null or unknown name falls
         * back to NEWS.
         */
        public static TabType fromName(String name) {
            for (TabType type : TabType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NEWS;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the ordinal is written and CREATOR reads it back through values(), so
            // reordering the constants changes what a stored parcel decodes to.
            dest.writeInt(this.ordinal());
        }

        public static final Parcelable.Creator<TabType> CREATOR = new Creator() {
            @Override
            public TabType createFromParcel(Parcel in) {
                return TabType.values()[in.readInt()];
            }

            @Override
            public TabType[] newArray(int size) {
                return new TabType[size];
            }
        };
    }
}
