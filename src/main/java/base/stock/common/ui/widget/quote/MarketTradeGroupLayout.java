/*
 * Hosts two switchable panels for one contract's trade detail, a tick list and a price-point list,
 * under two tab labels. setContract, setParentView and setPullToRefreshLayout forward their values
 * to both panels. A tap on a tab label that is not already selected updates selectedTab, and
 * refreshTabs then recolors the labels, shows one panel, reloads it and turns the contract's live
 * tick subscription on or off. The owner pushes live ticks through setTickItems and can use
 * isTickTabSelected, refreshCurrentTab or refreshPricePointTab to reload only the panel being
 * shown.
 */
package base.stock.common.ui.widget.quote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.data.proto.QuotesMessage;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;
import unnamed.MarketSubscriptions;
import android.support.annotation.NonNull;

/**
 * 走势明细
 */
public class MarketTradeGroupLayout extends FrameLayout {

    private MarketPricePointLayout pricePointLayout;
    private TextView tickTab;
    private TextView pricePointTab;
    private MarketTradeTickLayout tickLayout;
    private IContract contract;

    /**
     * Values stored in selectedTab. initView does not call refreshTabs, so until the first tab tap
     * the label colors and panel visibility are the ones set by the inflated layout.
     */
    public final static int TAB_TICK = 0;

    public final static int TAB_PRICE_POINT = 1;
    private int selectedTab = 0;

    public MarketTradeGroupLayout(Context context) {
        this(context, null);
    }

    public MarketTradeGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as the root attaches the layout's children to it, so the later
        // lookups search this view.
        View body = inflater.inflate(R.layout.widget_market_trade_group, this);
        tickTab = body.findViewById(R.id.tv_market_trade_group_tick);
        pricePointTab = body.findViewById(R.id.tv_market_trade_group_price_point);
        tickLayout = body.findViewById(R.id.tick_layout_market_trade_group);
        pricePointLayout = body.findViewById(R.id.price_point_layout_market_trade_group);
        tickTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only on a real change: tapping the tab that is already selected neither
                // reloads data nor reports an analytics event.
                if (selectedTab != TAB_TICK) {
                    selectedTab = TAB_TICK;
                    refreshTabs();
                    // Reports the tab switch with a fixed event id and fixed label strings.
                    AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_quotes_details_vertical_picture_details",
                            "\u8d8b\u52bf\u660e\u7ec6/\u5206\u4ef7", "\u8d8b\u52bf\u660e\u7ec6");
                }
            }
        });
        pricePointTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab != TAB_PRICE_POINT) {
                    selectedTab = TAB_PRICE_POINT;
                    refreshTabs();
                    AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_quotes_details_vertical_picture_details",
                            "\u8d8b\u52bf\u660e\u7ec6/\u5206\u4ef7", "\u5206\u4ef7");
                }
            }
        });

    }

    public void setContract (@NonNull IContract contract) {
        // Stored so that loadCurrentData can subscribe or unsubscribe; until this is called,
        // switching tabs changes no subscription.
        this.contract = contract;
        tickLayout.setContract(contract);
        pricePointLayout.setContract(contract);
    }

    public void setParentView(ViewGroup parentView) {
        tickLayout.setParentView(parentView);
        pricePointLayout.setParentView(parentView);
    }

    public void setPullToRefreshLayout(ViewGroup pullToRefreshLayout) {
        tickLayout.setPullToRefreshLayout(pullToRefreshLayout);
        pricePointLayout.setPullToRefreshLayout(pullToRefreshLayout);
    }

    /**
     * Runs on each tab change. It styles both labels, swaps panel visibility, reloads the shown
     * panel and then updates the tick subscription for the new tab.
     */
    private void refreshTabs() {
        if(selectedTab == TAB_TICK){
            tickTab.setTextColor(ResourceUtils.getColor(R.color.colorYellow));
            pricePointTab.setTextColor(ResourceUtils.getColor(R.color.colorSubTitle));
            tickLayout.setVisibility(VISIBLE);
            pricePointLayout.setVisibility(GONE);
        }
        else {
            tickTab.setTextColor(ResourceUtils.getColor(R.color.colorSubTitle));
            pricePointTab.setTextColor(ResourceUtils.getColor(R.color.colorYellow));
            tickLayout.setVisibility(GONE);
            pricePointLayout.setVisibility(VISIBLE);
        }

        refreshCurrentTab();
        loadCurrentData();
    }

    /**
     * On the tick tab this reloads the first page (loadTicks(true)); on the price-point tab it
     * calls loadPoints.
     */
    public void refreshCurrentTab() {
        if(selectedTab == TAB_TICK){
            if(tickLayout != null) {
                tickLayout.loadTicks(true);
            }
        }
        else {
            if (pricePointLayout != null) {
                pricePointLayout.loadPoints();
            }
        }
    }

    private void loadCurrentData() {
        if(contract == null){
            return;
        }

        // The tick stream is held only while the tick tab is shown and is dropped when the
        // price-point tab is chosen.
        if(selectedTab == TAB_TICK){
            MarketSubscriptions.subscribeTick(contract);
        }
        else {
            MarketSubscriptions.unsubscribeTick(contract);
        }
    }

    /**
     * Forwards live ticks whichever tab is shown; the tick panel ignores them until it has loaded
     * its first page.
     */
    public void setTickItems(List<QuotesMessage.TickItem> items) {
        if (tickLayout != null) {
            tickLayout.setTickItems(items);
        }
    }

    public boolean isTickTabSelected() {
        return selectedTab == TAB_TICK;
    }

    /**
     * Unlike refreshCurrentTab, this does nothing while the tick tab is selected.
     */
    public void refreshPricePointTab() {
        if (selectedTab == TAB_PRICE_POINT && pricePointLayout != null) {
            pricePointLayout.loadPoints();
        }
    }
}
