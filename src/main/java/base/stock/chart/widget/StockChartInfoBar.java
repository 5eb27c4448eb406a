/*
 * A header bar over a stock chart that shows the values of one data point in one of two layouts: a
 * candle bar and a time bar. The constructor that takes attributes inflates both layouts once and
 * caches their value views. showCandleInfoBar and showTimeInfoBar swap which layout is the single
 * child, and setInfo reads the keys that belong to whichever one is attached. Each entry in the
 * map pairs display text with a color int. A missing key shows a placeholder, and for colored rows
 * it also hides the whole row. Every row in both layouts is a container holding text_key and
 * text_value children, which setLabel and findValueView rely on.
 */
package base.stock.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;

import java.util.LinkedHashMap;
import java.util.Map;

import android.support.annotation.IdRes;
import unnamed.ResourceUtils;
import android.support.annotation.StringRes;

public class StockChartInfoBar extends FrameLayout {

    /**
     * These keys of the map given to setInfo must match exactly. KEY_CHANGE_RANGE and KEY_VOLUME
     * are read by both bars.
     */
    public static final String KEY_TIME = "time";

    public static final String KEY_HIGH = "high";
    public static final String KEY_OPEN = "open";
    public static final String KEY_LOW  = "low";
    public static final String KEY_CLOSE = "close";
    public static final String KEY_CLOSE_PRICE = "close_price";

    public static final String KEY_SETTLE = "settle";
    public static final String KEY_PRICE = "price";
    public static final String KEY_AVG_PRICE = "avg_price";
    public static final String KEY_VOLUME = "volume";
    public static final String KEY_CHANGE_RATIO = "changRatio";
    public static final String KEY_CHANGE_RANGE = "changeRange";

    /**
     * Candle bar and its value views. The bar is inflated without a parent and becomes visible
     * only after showCandleInfoBar adds it.
     */
    private ViewGroup candleInfoBar;
    private TextView dateView;
    private TextView highView;
    private TextView openView;
    private TextView lowView;
    private TextView closeView;
    private TextView closePriceView;
    private TextView settleView;
    private TextView candleChangeRangeView;
    private TextView candleVolumeView;
    private TextView candleChangeRatioView;


    /**
     * Time bar and its value views, attached only by showTimeInfoBar.
     */
    private ViewGroup timeInfoBar;
    private TextView timeView;
    private TextView priceView;
    private TextView landscapeVolumeView;
    private TextView avgPriceView;
    private TextView landscapeChangeRatioView;
    private TextView landscapeChangeRangeView;

    /**
     * Text shown in place of a value whose key is absent from the data.
     */
    private static final String EMPTY_PLACEHOLDER = "\u2014 \u2014";// em dashes
    
    /**
     * Inflates neither bar, so every view field stays null; only the constructor below fills them.
     */
    public StockChartInfoBar(Context context) {
        super(context);
    }
    

    public StockChartInfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both bars are built here, but neither is added as a child; a show method must attach one
        // before anything is visible.
        inflateCandleInfoBar(context);
        inflateTimeInfoBar(context);
    }

    private void inflateTimeInfoBar(Context context) {
        // Inflated with a null parent, so the root element's layout attributes are ignored and
        // addView applies the FrameLayout's default params.
        timeInfoBar = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_stock_detail_landscape_time_info_bar, null);
        // The time and date are plain TextViews looked up directly. Every other row is a container
        // whose value child is fetched by findValueView.
        timeView    = (TextView) timeInfoBar.findViewById(R.id.text_time);
        priceView   = findValueView(R.id.text_price, timeInfoBar);
        landscapeChangeRangeView    = findValueView(R.id.text_change_range, timeInfoBar);
        landscapeChangeRatioView    = findValueView(R.id.text_change_ratio, timeInfoBar);
        landscapeVolumeView         = findValueView(R.id.text_volume, timeInfoBar);
        avgPriceView                = findValueView(R.id.text_avg_price, timeInfoBar);

        // Labels are set once from string resources. The two bars share row ids such as
        // text_volume, which works because each lookup is confined to its own root.
        setLabel(R.id.text_price,           R.string.price, timeInfoBar);
        setLabel(R.id.text_change_range,    R.string.chart_price_change_range, timeInfoBar);
        setLabel(R.id.text_change_ratio,    R.string.chart_price_change_ratio, timeInfoBar);
        setLabel(R.id.text_volume,          R.string.volume, timeInfoBar);
        setLabel(R.id.text_avg_price,       R.string.avg_price, timeInfoBar);
    }

    private void inflateCandleInfoBar(Context context) {
        candleInfoBar = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_stock_detail_landscape_candle_info_bar, null);
        dateView    = (TextView) candleInfoBar.findViewById(R.id.text_date);
        highView    = findValueView(R.id.text_high, candleInfoBar);
        openView    = findValueView(R.id.text_open, candleInfoBar);
        lowView     = findValueView(R.id.text_low, candleInfoBar);
        closeView   = findValueView(R.id.text_close, candleInfoBar);
        closePriceView    = findValueView(R.id.text_close_price, candleInfoBar);
        settleView  = findValueView(R.id.text_settle, candleInfoBar);
        candleChangeRangeView    = findValueView(R.id.text_change_range, candleInfoBar);
        candleChangeRatioView = findValueView(R.id.text_change_ratio, candleInfoBar);
        candleVolumeView    = findValueView(R.id.text_volume, candleInfoBar);

        setLabel(R.id.text_high, R.string.candle_info_high, candleInfoBar);
        setLabel(R.id.text_low, R.string.candle_info_low, candleInfoBar);
        setLabel(R.id.text_open, R.string.candle_info_open, candleInfoBar);
        setLabel(R.id.text_close, R.string.candle_info_close, candleInfoBar);
        setLabel(R.id.text_close_price, R.string.price, candleInfoBar);

        setLabel(R.id.text_settle, R.string.candle_info_settle, candleInfoBar);
        setLabel(R.id.text_change_range, R.string.chart_price_change_range, candleInfoBar);
        setLabel(R.id.text_change_ratio, R.string.chart_price_change_ratio, candleInfoBar);
        setLabel(R.id.text_volume, R.string.volume, candleInfoBar);
    }

    private void setLabel(@IdRes int labelId, @StringRes int textId, ViewGroup root){
        // Finds the row by id inside root, then its text_key child. A missing row fails with a
        // NullPointerException.
        TextView labelView = (TextView) root.findViewById(labelId).findViewById(R.id.text_key);
        labelView.setText(ResourceUtils.getString2(textId));
    }


    private TextView findValueView(@IdRes int adapterId, ViewGroup root){
        // Same two-step lookup as setLabel, but for the text_value child of the row.
        TextView valueView = (TextView)root.findViewById(adapterId).findViewById(R.id.text_value);
        return valueView;
    }

    /**
     * Example: with data {"high": ("12.30", red)}, the high value shows 12.30 in red and its row
     * is shown. If "settle" is absent, the settle row is set to GONE, so the bar closes up instead
     * of showing the placeholder.
     */
    public void bindColoredValue(Map<String, Pair<String, Integer>> data, TextView view, String key){
        if(!data.containsKey(key)){
            view.setText(EMPTY_PLACEHOLDER);
            ((View)view.getParent()).setVisibility(GONE);
            return;
        }
        ((View)view.getParent()).setVisibility(VISIBLE);
        view.setText(data.get(key).first);
        view.setTextColor(data.get(key).second);
    }

    /**
     * Unlike bindColoredValue, the row stays visible and shows the placeholder when the key is
     * missing, and the color in the pair is ignored.
     */
    public void bindValue(LinkedHashMap<String, Pair<String, Integer>> data, TextView view, String key){
        if(!data.containsKey(key)){
            view.setText(EMPTY_PLACEHOLDER);
            return;
        }
        view.setText(data.get(key).first);
    }

    public void setInfo(LinkedHashMap<String, Pair<String, Integer>> data){
        // The attached bar decides which keys are read. With no child, getChildAt(0) is null,
        // which does not match the inflated candle bar, so the time bar's views are filled.
        if(getChildAt(0) == candleInfoBar){
            //applies values to candle info bar
            bindValue(data, dateView, KEY_TIME);
            bindColoredValue(data, highView, KEY_HIGH);
            bindColoredValue(data, openView, KEY_OPEN);
            bindColoredValue(data, lowView, KEY_LOW);
            bindColoredValue(data, closeView, KEY_CLOSE);
            bindColoredValue(data, closePriceView, KEY_CLOSE_PRICE);
            bindColoredValue(data, settleView, KEY_SETTLE);
            bindColoredValue(data, candleChangeRangeView, KEY_CHANGE_RANGE);
            bindColoredValue(data, candleChangeRatioView, KEY_CHANGE_RATIO);
            bindColoredValue(data, candleVolumeView, KEY_VOLUME);

        } else {
            bindValue(data, timeView,  KEY_TIME);
            bindColoredValue(data, priceView, KEY_PRICE);
            bindColoredValue(data, landscapeChangeRangeView, KEY_CHANGE_RANGE);
            bindColoredValue(data, landscapeChangeRatioView, KEY_CHANGE_RATIO);
            bindColoredValue(data, avgPriceView, KEY_AVG_PRICE);
            // Volume is bound without color here, but with color in the candle bar.
            bindValue(data, landscapeVolumeView, KEY_VOLUME);
        }
    }

    public void showTimeInfoBar() {
        // The child is replaced only when nothing or the other bar is shown, so repeated calls do
        // not remove and re-add the same view.
        if(getChildCount() == 0 || getChildAt(0) != timeInfoBar){
            removeAllViews();
            addView(timeInfoBar);
        }
    }

    public void showCandleInfoBar() {
        if(getChildCount() == 0 || getChildAt(0) != candleInfoBar){
            removeAllViews();
            addView(candleInfoBar);
        }
    }

}
