/*
 * Shows price details for one chart point in a bar that swaps between two pre-inflated layouts: a
 * normal layout, with simple and detailed variants, and a compact layout. showMainLayout and
 * showCompactLayout make one of them the sole child. setInfo then fills whichever layout is
 * showing from a map of KEY_ constants to pairs of text and text color. A missing key shows a
 * placeholder. Only the two-argument constructor inflates the layouts; the one-argument
 * constructor leaves every view field null.
 */
package com.quaroza.futures.ui.widget.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaroza.futures.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContractDetailPortInfoBar extends FrameLayout {

    // standard keys
    public static final String KEY_TIME = "time";

    public static final String KEY_HIGH = "high";
    public static final String KEY_OPEN = "open";
    public static final String KEY_LOW = "low";
    public static final String KEY_CLOSE = "close";
    public static final String KEY_CHANGE_RANGE = "changeRange";
    public static final String KEY_CHANG_RATIO = "changRatio";

    public static final String KEY_CLOSE_PRICE = "close_price";
    public static final String KEY_VOLUME = "volume";

    public static final String KEY_PRICE = "price";

    public static final String KEY_AVG_PRICE = "avg_price";


    /**
     * Text shown for any key absent from the info map.
     */
    private static final String PLACEHOLDER = "— —";

    // layout for normal (non-compact) mode
    private ViewGroup mainLayout;
    private LinearLayout simpleLayout;
    private LinearLayout detailLayout;

    private TextView simpleTimeView;
    private TextView simpleClosePriceView;
    private TextView simpleVolumeView;

    private TextView detailDateView;
    private TextView detailTimeView;

    private TextView highView;
    private TextView openView;
    private TextView lowView;
    private TextView closeView;
    private TextView detailChangeRangeView;
    private TextView detailChangRatioView;


    // layout for compact mode
    private ViewGroup compactLayout;
    private TextView compactTimeView;
    private TextView compactAvgPriceView;
    private TextView compactPriceView;
    private TextView compactChangeRangeView;
    private TextView compactChangRatioView;


    public ContractDetailPortInfoBar(Context context) {
        super(context);
    }

    public ContractDetailPortInfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initMainLayout(context);
        initCompactLayout(context);
    }

    private void initMainLayout(Context context) {
        // Inflated without a parent so the show methods can attach and detach it as the sole
        // child.
        mainLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.contract_detail_port_info_bar, null);
        simpleLayout = mainLayout.findViewById(R.id.simple_layout);
        detailLayout = mainLayout.findViewById(R.id.detail_layout);
        simpleTimeView = mainLayout.findViewById(R.id.tv_simple_time);
        simpleClosePriceView = mainLayout.findViewById(R.id.tv_simple_close);
        simpleVolumeView = mainLayout.findViewById(R.id.tv_simple_volume);

        detailDateView = mainLayout.findViewById(R.id.tv_detail_date);
        detailTimeView = mainLayout.findViewById(R.id.tv_detail_time);
        highView = mainLayout.findViewById(R.id.tv_high);
        lowView = mainLayout.findViewById(R.id.tv_low);
        openView = mainLayout.findViewById(R.id.tv_open);
        closeView = mainLayout.findViewById(R.id.tv_close);
        detailChangeRangeView = mainLayout.findViewById(R.id.tv_detail_range);
        detailChangRatioView = mainLayout.findViewById(R.id.tv_detail_ratio);

    }

    private void initCompactLayout(Context context) {
        compactLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.contract_detail_port_info_bar_compact, null);
        compactTimeView = compactLayout.findViewById(R.id.tv_compact_time);
        compactAvgPriceView = compactLayout.findViewById(R.id.tv_compact_avg_price);
        compactPriceView = compactLayout.findViewById(R.id.tv_compact_price);
        compactChangeRangeView = compactLayout.findViewById(R.id.tv_compact_range);
        compactChangRatioView = compactLayout.findViewById(R.id.tv_compact_ratio);
    }


    /**
     * Each map value's first element is the display text and its second is a color int; when no
     * child is attached, getChildAt(0) is null, which does not equal mainLayout, so the compact
     * branch runs.
     */
    public void setInfo(LinkedHashMap<String, Pair<String, Integer>> infoMap) {

        if (getChildAt(0) == mainLayout) { // normal mode
            // The presence of KEY_HIGH alone selects the detailed variant over the simple one.
            if (infoMap.containsKey(KEY_HIGH)) {
                detailLayout.setVisibility(View.VISIBLE);
                simpleLayout.setVisibility(View.GONE);

                // The whole time string first goes into the date view; a value containing a space,
                // such as "A B", is then split into "A" for the date view and "B" for the time
                // view. A value with no space leaves the full string in the date view and the time
                // view unchanged.
                bindText(infoMap, detailDateView, KEY_TIME);
                if (!infoMap.containsKey(KEY_TIME)) {
                    detailDateView.setText(PLACEHOLDER);
                    detailTimeView.setText(PLACEHOLDER);
                } else {
                    String time = infoMap.get(KEY_TIME).first;
                    String[] dateTime = time.split(" ");
                    if (dateTime.length > 1) {
                        detailDateView.setText(dateTime[0]);
                        detailTimeView.setText(dateTime[1]);
                    }
                }

                bindColoredText(infoMap, highView, KEY_HIGH);
                bindColoredText(infoMap, openView, KEY_OPEN);
                bindColoredText(infoMap, lowView, KEY_LOW);
                bindColoredText(infoMap, closeView, KEY_CLOSE);
                bindColoredText(infoMap, detailChangeRangeView, KEY_CHANGE_RANGE);
                bindColoredText(infoMap, detailChangRatioView, KEY_CHANG_RATIO);

            } else {
                // Without KEY_HIGH the simple variant shows only time, close price and volume.
                detailLayout.setVisibility(View.GONE);
                simpleLayout.setVisibility(View.VISIBLE);

                bindText(infoMap, simpleTimeView, KEY_TIME);
                bindColoredText(infoMap, simpleClosePriceView, KEY_CLOSE_PRICE);
                bindColoredText(infoMap, simpleVolumeView, KEY_VOLUME);
            }

        } else { // compact mode
            // The compact layout reads KEY_PRICE and KEY_AVG_PRICE, which the normal layout never
            // uses.
            bindText(infoMap, compactTimeView, KEY_TIME);
            bindColoredText(infoMap, compactPriceView, KEY_PRICE);
            bindColoredText(infoMap, compactChangeRangeView, KEY_CHANGE_RANGE);
            bindColoredText(infoMap, compactChangRatioView, KEY_CHANG_RATIO);
            bindColoredText(infoMap, compactAvgPriceView, KEY_AVG_PRICE);
        }

    }

    /**
     * Missing keys get the placeholder but keep whatever text color the view already had.
     */
    public void bindText(LinkedHashMap<String, Pair<String, Integer>> infoMap, TextView textView, String key) {

        if (!infoMap.containsKey(key))
            textView.setText(PLACEHOLDER);
        else
            textView.setText(infoMap.get(key).first);
    }

    public void bindColoredText(Map<String, Pair<String, Integer>> infoMap, TextView textView, String key) {
        // As with bindText, a missing key leaves the previous color in place, so the placeholder
        // may show in the last value's color.
        if (!infoMap.containsKey(key)) {
            textView.setText(PLACEHOLDER);
            return;
        }
        textView.setText(infoMap.get(key).first);
        textView.setTextColor(infoMap.get(key).second);
    }

    public void showCompactLayout() {
        // The check skips re-adding a layout that is already shown; removeAllViews detaches the
        // other layout so the same instance can be attached again later.
        if (getChildCount() == 0 || getChildAt(0) != compactLayout) {
            removeAllViews();
            addView(compactLayout);
        }
    }

    public void showMainLayout() {
        if (getChildCount() == 0 || getChildAt(0) != mainLayout) {
            removeAllViews();
            addView(mainLayout);
        }
    }
}
