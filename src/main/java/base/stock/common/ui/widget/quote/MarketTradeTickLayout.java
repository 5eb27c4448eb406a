/*
 * Shows a paged list of trades (time, price and volume) for one contract, driven by pull gestures
 * from InnerListView. A pull-down reloads the first page, at most once every three seconds; a
 * pull-up asks for PAGE_SIZE more items using the id of the last loaded item as the cursor. Each
 * response goes through setData, which updates the paging state, has TickAdapter replace or append
 * rows, picks a scroll position and toggles the empty view. Live ticks passed to setTickItems are
 * inserted above the existing rows. The gesture callbacks, loadTicks and setData share the
 * loadingMore, refreshing, pageIndex and requesting flags.
 */
package base.stock.common.ui.widget.quote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.stock.chart.widget.InnerListView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.market.TickItem;
import com.quaroza.data.network.rest.response.market.TickResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ObjectArrayAdapter;
import unnamed.NumberUtils;
import unnamed.ScaleUtils;
import unnamed.QuoteModel;
import unnamed.DateUtils;
import unnamed.TrendColors;

/**
 * 分笔列表
 */
public class MarketTradeTickLayout extends LinearLayout implements InnerListView.ScrollStateListener {

    /**
     * TickAdapter is an inner class, so it reads pageIndex, contract and tickResponse from this
     * layout.
     */
    private TickAdapter adapter;
    private InnerListView listView;

    /**
     * The latest response. Its item count, last id and noMore flag control whether a pull-up may
     * fetch another page.
     */
    private TickResponse tickResponse;

    private IContract contract;

    /**
     * True after a pull-up and false after a pull-down. Together with refreshing, it chooses the
     * scroll position that setData applies.
     */
    private boolean loadingMore;
    private boolean refreshing;

    /**
     * A value of 0 makes the next response replace all rows. Every response that is not a refresh
     * increments it, so later pages are appended.
     */
    private int pageIndex;
    /**
     * Set while a request is pending. It blocks only load-more calls, so a refresh still goes out
     * while another request is in flight.
     */
    private boolean requesting;

    private static final int REFRESH_INTERVAL_MS = 3000;
    /**
     * Starts at 0, so the first pull-down always passes the throttle.
     */
    private long lastRefreshTime;

    private TextView emptyView;

    public void setContract (IContract contract) {
        this.contract = contract;
    }

    public MarketTradeTickLayout(Context context) {
        this(context, null);
    }

    public MarketTradeTickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        View body = inflater.inflate(R.layout.widget_market_trade_tick, this);
        listView = body.findViewById(R.id.inner_list_market_trade_tick);

        View header = body.findViewById(R.id.header);
        TextView timeText = (TextView) header.findViewById(R.id.tv_item_tick_time);
        timeText.setText(R.string.time);
        TextView priceText = (TextView) header.findViewById(R.id.tv_item_tick_price);
        priceText.setText(R.string.chart_price);
        TextView volumeText = (TextView) header.findViewById(R.id.tv_item_tick_volume);
        volumeText.setText(R.string.volume_chart);


        adapter = new TickAdapter(context);
        listView.setAdapter(adapter);
        listView.setScrollStateListener(this);

        emptyView = body.findViewById(R.id.view_empty_data);
    }

    public void setParentView(ViewGroup parentView) {
        if(listView != null){
            listView.setParentView(parentView);
        }
    }

    public void setPullToRefreshLayout(ViewGroup pullToRefreshLayout) {
        if(listView != null){
            listView.setPullToRefreshLayout(pullToRefreshLayout);
        }
    }

    @Override
    public boolean allowsPullDown() {
        loadingMore = false;
        pageIndex = 0;
        if (shouldRefresh()) {
            loadTicks(true);
            return false;
        }

        return true;
    }

    @Override
    public boolean allowsPullUp() {
        loadingMore = true;
        // There is nothing to page from when no first page has arrived, when it was empty, or when
        // the last page was marked noMore; in that case no request is made.
        if (tickResponse == null || CollectionUtils.isEmpty(tickResponse.getItems()) || tickResponse.isNoMore()) {
            return true;
        }

        loadTicks(false);
        return false;
    }

    private boolean shouldRefresh() {
        // Math.abs also lets a clock that moved backwards count as elapsed. Example: last stamp
        // 10000 and now 12500 gives 2500, which is not over 3000, so the result is false and the
        // stamp is kept; at 13001 the result is true and the stamp moves to 13001.
        long curTime = System.currentTimeMillis();
        if (Math.abs(curTime - lastRefreshTime) > REFRESH_INTERVAL_MS) {
            lastRefreshTime = curTime;
            return true;
        }
        return false;
    }

    public void loadTicks(boolean isRefresh) {
        // A pending request drops load-more calls but never a refresh.
        if (requesting && !isRefresh) {
            return;
        }
        refreshing = isRefresh;
        // -1 is sent as the cursor when requesting the first page.
        long returnIndex = -1;
        if (isRefresh) {
            pageIndex = 0;
        } else {
            // Load-more requires tickResponse to be set; allowsPullUp checks this before calling.
            // A page shorter than PAGE_SIZE means no older data remains, so 25 items (fewer than
            // 40) end paging here.
            int size = tickResponse.getItems().size();
            if (size < PAGE_SIZE) {
                return;
            }
            // The last row's id becomes the cursor for the next page. A negative id leaves the
            // cursor at -1.
            long id = tickResponse.getItems().get(size - 1).getId();
            if (id >= 0) {
                returnIndex = id;
            }
        }

        // With no contract nothing is requested and requesting is left unchanged.
        if (contract != null) {
            requesting = true;
            QuoteModel.getTick(contract.getContractId(), returnIndex, PAGE_SIZE)
                    .subscribe(new HttpObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            onTickResponse((TickResponse) o);
                        }

                        public void onTickResponse(TickResponse tickResponse) {
                            setData(tickResponse);
                        }

                        @Override
                        protected void onError(String code, String message) {
                            super.onError(code, message);
                            // Clearing requesting keeps later pull-ups working after a failure.
                            // The empty view appears only if no rows are loaded.
                            requesting = false;
                            if(adapter.getCount() > 0){
                                emptyView.setVisibility(GONE);
                            }
                            else {
                                emptyView.setVisibility(VISIBLE);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }
                    });
        }
    }

    private void setData(TickResponse response) {
        requesting = false;
        // A refresh keeps pageIndex at 0, which loadTicks set. Every older page raises it, so the
        // clear below and TickAdapter.setResponse append rows instead of replacing them.
        if (!refreshing) {
            pageIndex++;
        }

        if (adapter != null && pageIndex == 0) {
            adapter.getObjects().clear();
        }

        tickResponse = response;

        // A short page is flagged noMore so that allowsPullUp stops paging; for example, 12 items
        // is fewer than 40.
        if (tickResponse.getItems() == null || tickResponse.getItems().size() < PAGE_SIZE) {
            tickResponse.setNoMore(true);
        }

        if (tickResponse != null && adapter != null && tickResponse.getItems() != null) {
            // Copies preClose from the contract, or 0 without one; getView compares each price
            // against it to choose the text color.
            tickResponse.setPreClose(contract != null ? contract.getPreClose() : 0);
            adapter.setResponse(tickResponse);
            if (loadingMore && !refreshing) {
                // After an older page is appended, the list jumps to 10% of the rows, so with 80
                // rows it selects position 8. A refresh scrolls back to the top.
                listView.setSelection((int) (adapter.getCount() * 0.1));
            } else {
                listView.setSelection(0);
            }
        }

        if(adapter.getCount() > 0){
            emptyView.setVisibility(GONE);
        }
        else {
            emptyView.setVisibility(VISIBLE);
        }
    }

    public void setTickItems(List<QuotesMessage.TickItem> items) {
        // Live ticks are ignored until the first page has loaded, and when the list is empty.
        if (tickResponse == null || CollectionUtils.isEmpty(items)) {
            return;
        }
        if (adapter != null) {
            adapter.setTickItems(items);
        }
    }

    /**
     * Rows are TickItem objects. priceOffset comes from the latest response and is applied to
     * every row's price in getView, including rows from earlier pages.
     */
    class TickAdapter extends ObjectArrayAdapter {

        private LayoutInflater inflater;
        private int priceOffset;

        @Override
        public Object getItem(int position) {
            return getTickItem(position);
        }

        public TickAdapter(Context context) {
            super(context, 0);
            inflater = LayoutInflater.from(context);
        }

        public void setResponse(TickResponse response) {
            if (pageIndex == 0) {
                clearItems();
            }
            // With notifyOnChange on, the addAll below refreshes the list view.
            setNotifyOnChange(true);
            // A first page replaces every row; an older page is appended below them.
            priceOffset = response.getPriceOffset();
            addAll(TickItem.splitTicks(response.getItems()));
        }

        public void setTickItems(List<QuotesMessage.TickItem> items) {
            List<TickItem> tickItems = new ArrayList<>();
            // Walks the incoming list backwards and inserts the result at position 0, so the
            // incoming list's last element ends up on the top row. Items with a merge count of 1
            // become one row; other items go through splitTicks. Null entries are skipped.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i) != null) {
                    if (items.get(i).getMergeTimes().getValue() == 1) {
                        tickItems.add(new TickItem(items.get(i)));
                    } else {
                        tickItems.addAll(TickItem.splitTicks(items.get(i)));
                    }
                }
            }
            this.insertAll(0, tickItems);
        }

        public TickItem getTickItem(int position) {
            return (TickItem) super.getItem(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TickItem tick = getTickItem(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_market_trade_tick, parent, false);
                convertView.setTag(new TickViewHolder(convertView));
            }
            TickViewHolder holder = (TickViewHolder) convertView.getTag();

            // Without a contract the row is left unfilled, so a recycled view keeps whatever text
            // it showed before.
            if(contract != null) {
                holder.timeText.setText(DateUtils.formatInZone(tick.getTime(), "HH:mm:ss", contract.getTimeZone()));
                holder.volumeText.setText(NumberUtils.formatAbbreviated(tick.getVolume()));
                // The stored integer price is passed through ScaleUtils.divideByPow10 with this
                // response's priceOffset before it is formatted for display.
                holder.priceText.setText(contract.getDisplayPriceText(ScaleUtils.divideByPow10(tick.getPrice(), priceOffset)));
                holder.priceText.setTextColor(TrendColors.getChangeTextColor(comparePrice(tick.getPrice(), tickResponse.getPreClose())));
            }

            return convertView;
        }

        /**
         * Returns the sign of p1 - p2, and treats a zero price as unchanged. Example: 1050 against
         * 1000 gives 1, 990 gives -1, and 0 against 1000 gives 0.
         */
        private int comparePrice(long p1, long p2) {
            if (p1 == 0) {
                return 0;
            }

            long diff = p1 - p2;
            if (diff == 0) {
                return 0;
            }

            return diff > 0 ? 1 : -1;
        }
    }


    /**
     * Stored in each row's tag, so a recycled row reuses its three lookups. The header uses the
     * same ids.
     */
    static class TickViewHolder {

        TextView priceText;
        TextView volumeText;
        TextView timeText;

        public TickViewHolder(View row) {
            priceText = (TextView) row.findViewById(R.id.tv_item_tick_price);
            timeText = (TextView) row.findViewById(R.id.tv_item_tick_time);
            volumeText = (TextView) row.findViewById(R.id.tv_item_tick_volume);
        }
    }

    /**
     * Used both as the request size and as the threshold: a page shorter than this is treated as
     * the last one.
     */
    public static final int PAGE_SIZE = 40;

}
