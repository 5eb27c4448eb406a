/*
 * Shows a row of four text tabs and tracks which one is selected, recoloring the tabs and
 * notifying a listener when the selection changes. The constructors inflate the row's layout into
 * this view. onFinishInflate then binds the child views through ButterKnife and paints the first
 * colors, so the click handlers and setSimpleMode depend on that binding having run. Each click
 * handler updates currentTab, recolors, and calls the listener only on a real change, but reports
 * an analytics event on every tap. Simple mode hides two tabs and their separators, and moves the
 * selection off a hidden tab.
 */
package com.quaroza.futures.ui.widget.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.futures.R;

import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;

public class ContractDetailPortSwitch extends LinearLayout {

    /**
     * Tab identifiers passed to TabListener and held in currentTab. updateTabColors switches on
     * exactly these four values, so any other value would leave the colors unchanged.
     */
    public static final int TAB_NEWS = 0;
    public static final int TAB_COT = 1;
    public static final int TAB_QUOTE = 2;
    public static final int TAB_DETAIL = 3;

    /**
     * Told of selection changes with one of the TAB_ constants. Only the click handlers call it;
     * setSimpleMode does not.
     */
    public interface TabListener {
        void onTabChanged(int tab);
    }

    private Context context;
    /**
     * Filled by ButterKnife in onFinishInflate. Null before that and again after the binding is
     * unbound.
     */
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_cot)
    TextView tvCOT;
    @BindView(R.id.tv_quote)
    TextView tvQuote;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;

    /**
     * Starts at TAB_NEWS and changes only through a tab click or setSimpleMode.
     */
    public int getCurrentTab() {
        return currentTab;
    }

    private int currentTab = TAB_NEWS;
    TabListener listener;


    /**
     * Replaces any earlier listener. Passing null stops notifications, because each click handler
     * checks for null before calling it.
     */
    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    public ContractDetailPortSwitch(Context context) {
        super(context);

        init(context);
    }

    public ContractDetailPortSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ContractDetailPortSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Shared by all three constructors. Inflating with this as the root attaches the layout's
     * children directly under this view, which is where ButterKnife later looks them up by id.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.layout_detail_portrait_switch, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Must run before updateTabColors, which dereferences the bound TextViews.
        ButterKnife.bind(this, this);

        updateTabColors();
    }

    /**
     * With simple true, only the news and quote tabs stay visible, and a hidden selection falls
     * back to TAB_NEWS. For example, TAB_DETAIL becomes TAB_NEWS, while TAB_QUOTE stays as it is.
     * The listener is not told of this fallback, so callers tracking the tab should read
     * getCurrentTab afterwards. Passing false shows the tabs again but keeps the current
     * selection.
     */
    public void setSimpleMode(boolean simple) {
        if (simple) {
            line2.setVisibility(GONE);
            line3.setVisibility(GONE);
            tvCOT.setVisibility(GONE);
            tvDetail.setVisibility(GONE);

            if (currentTab == TAB_COT || currentTab == TAB_DETAIL) {
                currentTab = TAB_NEWS;
            }
        } else {
            line2.setVisibility(VISIBLE);
            line3.setVisibility(VISIBLE);
            tvCOT.setVisibility(VISIBLE);
            tvDetail.setVisibility(VISIBLE);
        }
        // Runs in both branches so that a fallback to TAB_NEWS is also shown in the colors.
        updateTabColors();
    }

    /**
     * Gives the link color to the one tab matching currentTab and the main text color to the other
     * three. Hidden tabs are recolored too, so their colors are already correct when they are
     * shown again.
     */
    private void updateTabColors() {
        switch (currentTab) {
            case TAB_NEWS:
                tvCOT.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvNews.setTextColor(ResourceUtils.getColor(R.color.text_link_color));
                tvQuote.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvDetail.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                break;

            case TAB_COT:
                tvCOT.setTextColor(ResourceUtils.getColor(R.color.text_link_color));
                tvNews.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvQuote.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvDetail.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                break;

            case TAB_QUOTE:
                tvCOT.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvNews.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvQuote.setTextColor(ResourceUtils.getColor(R.color.text_link_color));
                tvDetail.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                break;

            case TAB_DETAIL:
                tvCOT.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvNews.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvQuote.setTextColor(ResourceUtils.getColor(R.color.text_main_color));
                tvDetail.setTextColor(ResourceUtils.getColor(R.color.text_link_color));
                break;
        }
    }

    /**
     * Reached through the binding class's click listener. Tapping the tab that is already selected
     * skips the recolor and the listener, but the analytics event below is still reported.
     */
    @OnClick(R.id.tv_news)
    void clickNews() {
        if (currentTab != TAB_NEWS) {
            currentTab = TAB_NEWS;
            updateTabColors();

            if (listener != null) {
                listener.onTabChanged(currentTab);
            }
        }
        // All four handlers report the same event id and category and differ only in the last
        // label, so the tapped tab is told apart by that label alone.
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_news_tab", "相关新闻tab切换", "相关新闻");
    }

    @OnClick(R.id.tv_cot)
    void clickCOT() {
        if (currentTab != TAB_COT) {
            currentTab = TAB_COT;
            updateTabColors();

            if (listener != null) {
                listener.onTabChanged(currentTab);
            }
        }
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_news_tab", "相关新闻tab切换", "机构持仓");
    }

    @OnClick(R.id.tv_quote)
    void clickQuote() {
        if (currentTab != TAB_QUOTE) {
            currentTab = TAB_QUOTE;
            updateTabColors();

            if (listener != null) {
                listener.onTabChanged(currentTab);
            }
        }
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_news_tab", "相关新闻tab切换", "关联行情");
    }

    @OnClick(R.id.tv_detail)
    void clickDetail() {
        if (currentTab != TAB_DETAIL) {
            currentTab = TAB_DETAIL;
            updateTabColors();

            if (listener != null) {
                listener.onTabChanged(currentTab);
            }
        }
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_news_tab", "相关新闻tab切换", "合约资料");
    }
}
