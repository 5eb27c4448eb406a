/*
 * Shows, for one contract, a list of traded volume at each price, fed by a request through
 * QuoteModel. init inflates the layout, binds the views with ButterKnife and attaches the adapter
 * to an InnerListView; setParentView and setPullToRefreshLayout pass straight through to it for
 * nested scrolling. loadPoints needs a contract from setContract. On success it keeps the
 * response, which supplies the price offset and maximum volume that rows need, and replaces the
 * adapter's items in the current sort order. The two header clicks switch the sort mode, re-sort
 * the loaded rows and swap the arrow icons. The empty text is shown whenever a request finishes
 * with no rows in the adapter.
 */
package base.stock.common.ui.widget.quote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.stock.chart.widget.InnerListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.chart.widget.PricePointView;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.market.PricePointsItem;
import com.quaroza.data.network.rest.response.market.PricePointsResponse;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import unnamed.NumberUtils;
import unnamed.ObjectArrayAdapter;
import unnamed.QuoteModel;
import unnamed.ScaleUtils;
import unnamed.TextViewUtils;
import unnamed.TrendColors;

public class MarketPricePointLayout extends FrameLayout {

    private final static int SORT_PRICE = 0;
    private final static int SORT_VOLUME = 1;
    /**
     * setItems reads this for each new batch, and the click handlers compare against it so that a
     * repeated click does nothing.
     */
    private int sortMode = SORT_VOLUME;

    @BindView(R.id.lv_price_point)
    InnerListView innerListView;
    @BindView(R.id.tv_price_point_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_price_point_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_point_volume)
    TextView tvVolume;

    private IContract contract;
    private Context context;
    private PricePointAdapter adapter;
    private PricePointsResponse response;
    /**
     * Prevents overlapping requests. It is cleared in both the success and the error callback.
     */
    private boolean loading;

    public void setContract(IContract contract) {
        this.contract = contract;
    }

    private void init(Context context) {
        this.context = context;
        // Inflates into this layout, so the bound views are its descendants; ButterKnife.bind must
        // follow the inflation.
        LayoutInflater.from(context).inflate(R.layout.widget_market_price_point, this);
        ButterKnife.bind(this);
        adapter = new PricePointAdapter(context);
        innerListView.setAdapter(adapter);
    }

    public MarketPricePointLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MarketPricePointLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarketPricePointLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setParentView(ViewGroup parentView) {
        if (innerListView != null) {
            innerListView.setParentView(parentView);
        }
    }

    public void setPullToRefreshLayout(ViewGroup v) {
        if (innerListView != null) {
            innerListView.setPullToRefreshLayout(v);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tv_price_point_price)
    void clickPrice() {
        if (sortMode != SORT_PRICE) {
            sortMode = SORT_PRICE;
            // Re-sorts the rows already loaded. The selected arrow moves to the price header, and
            // the volume header gets the plain arrow.
            adapter.sort(PricePointsItem.PRICE_COMPARATOR);
            TextViewUtils.setDrawableAt(tvPrice, R.drawable.ic_price_point_arc_down_select, 2);
            TextViewUtils.setDrawableAt(tvVolume, R.drawable.ic_price_point_arc_down, 2);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tv_price_point_volume)
    void clickVol() {
        if (sortMode != SORT_VOLUME) {
            sortMode = SORT_VOLUME;
            adapter.sort(PricePointsItem.VOL_COMPARATOR);
            TextViewUtils.setDrawableAt(tvVolume, R.drawable.ic_price_point_arc_down_select, 2);
            TextViewUtils.setDrawableAt(tvPrice, R.drawable.ic_price_point_arc_down, 2);

        }
    }

    public void loadPoints() {
        // Calls made without a contract, or while a request is in flight, are ignored, so there is
        // at most one request at a time.
        if (contract == null) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;

        QuoteModel.getPricePoints(contract.getContractId())
                .subscribe(new HttpObserver<PricePointsResponse>() {
                    @Override
                    public void onSuccess(PricePointsResponse pricePointsResponse) {
                        loading = false;
                        // The response is kept because getView scales prices by its price offset
                        // and sizes the bars against its maximum volume.
                        response = pricePointsResponse;
                        adapter.setItems(pricePointsResponse.getItems());

                        if (adapter.getCount() > 0) {
                            tvEmpty.setVisibility(GONE);
                        } else {
                            tvEmpty.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        loading = false;

                        // On error the rows already shown are kept, and the empty text appears
                        // only if nothing had been loaded before.
                        if (adapter.getCount() > 0) {
                            tvEmpty.setVisibility(GONE);
                        } else {
                            tvEmpty.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    class PricePointAdapter extends ObjectArrayAdapter {
        private LayoutInflater inflater2;

        public PricePointAdapter(Context context) {
            super(context, 0);
            inflater2 = LayoutInflater.from(context);
        }

        public void setItems(List<PricePointsItem> data) {
            // Collections.sort orders the incoming list in place, so the caller's list is
            // reordered as well.
            clear();
            setNotifyOnChange(true);
            //排序
            if (sortMode == SORT_PRICE){
                Collections.sort(data, PricePointsItem.PRICE_COMPARATOR);
            } else {
                Collections.sort(data, PricePointsItem.VOL_COMPARATOR);
            }

            addAll(data);
        }

        public PricePointsItem getPricePointItem(int pos) {
            return (PricePointsItem) super.getItem(pos);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PricePointsItem item = getPricePointItem(position);

            // Each row view is inflated once and its holder stored in the tag, so recycled rows
            // skip the view lookups.
            if (convertView == null) {
                convertView = inflater2.inflate(R.layout.list_item_price_point, parent, false);
                convertView.setTag(new PricePointViewHolder(convertView));
            }

            PricePointViewHolder holder = (PricePointViewHolder)convertView.getTag();
            // Until both a contract and a response exist, a new row stays blank and a recycled row
            // keeps its earlier content.
            if (contract != null && response != null) {
                holder.volumeView.setText(NumberUtils.formatAbbreviated(item.getTotalDealVol()));
                holder.priceView.setText(contract.getDisplayPriceText(ScaleUtils.divideByPow10(item.getPrice(), response.getPriceOffset())));
                // The row whose raw price equals the contract's current price gets the divider and
                // bold price text.
                if (item.getPrice() == contract.getPrice()) {
                    holder.divider.setVisibility(VISIBLE);
                    holder.priceView.getPaint().setFakeBoldText(true);
                } else {
                    holder.divider.setVisibility(GONE);
                    holder.priceView.getPaint().setFakeBoldText(false);
                }

                // The price is colored by its comparison with the previous close, through
                // compareLongs.
                holder.priceView.setTextColor(TrendColors.getChangeTextColor(
                        compareLongs(item.getPrice(), contract.getPreClose()))
                );
                // The bar is scaled against the response's maximum volume and split into bid, ask
                // and neutral volume.
                holder.pointView.setData(response.getMaxVol(), item.getBidDealVol(), item.getAskDealVol(), item.getNeutralDealVol());

            }
            return convertView;
        }
        /**
         * Returns the sign of long1 minus long2, but 0 when long1 is 0. Example: 1050 against 1000
         * gives 1, 950 gives -1, and 0 gives 0 whatever long2 is.
         */
        private int compareLongs(long long1, long long2) {
            if (long1 == 0) return 0;
            long diff = long1 - long2;
            if (diff == 0) return 0;
            return diff > 0 ? 1 : -1;
        }

        /**
         * Returns the typed item, so callers of getItem get a PricePointsItem.
         */
        @Override
        public Object getItem(int position) {
            return getPricePointItem(position);
        }
    }

    /**
     * Caches the four child views of one row, looked up once when the row is inflated.
     */
    static class PricePointViewHolder {
        TextView priceView;
        TextView volumeView;
        PricePointView pointView;
        View divider;

        public PricePointViewHolder(View view){
            priceView = (TextView) view.findViewById(R.id.tv_item_price_point_price);
            volumeView = (TextView) view.findViewById(R.id.tv_item_price_point_volume);
            pointView = (PricePointView) view.findViewById(R.id.price_point_view_item_price_point);
            divider = view.findViewById(R.id.line_item_price_point);
        }
    }
}
