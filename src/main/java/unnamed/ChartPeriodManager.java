/*
 * Loads the period order once from the tools store, falling back to a built default, and keeps it
 * in a static cache that every lookup reads; lookups by position map the separator or a bad
 * position to the first period.
 */
package unnamed;

import base.stock.chart.data.ChartPeriod;

import com.quaroza.futures.ui.adapter.ChartDisplaySettingAdapter.ChartPeriodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * K线周期的顺序：前 5 个是固定标签，第 6 个（类型 1）是"更多"分隔，其后 12 个在"更多"窗口里。
 * 用户排好的顺序存在 tools / chart_period_order_setting。
 */
public class ChartPeriodManager {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * null marks the separator slot; defaultItems turns it into a TYPE_SEPARATOR item.
     */
    private static final ChartPeriod[] DEFAULT_ORDER = {
            ChartPeriod.hourMinute, ChartPeriod.dayK, ChartPeriod.weekK, ChartPeriod.monthK, ChartPeriod.sixtyMinutes,
            null,
            ChartPeriod.oneMinute, ChartPeriod.threeMinutes, ChartPeriod.fiveMinutes, ChartPeriod.tenMinutes,
            ChartPeriod.fifteenMinutes, ChartPeriod.thirtyMinutes, ChartPeriod.fortyFiveMinutes, ChartPeriod.twoHour,
            ChartPeriod.threeHour, ChartPeriod.fourHour, ChartPeriod.sixHour, ChartPeriod.trend};

    /**
     * Null until the first read, and again if setChartPeriodItems is given null, which forces a
     * reload.
     */
    private static List<ChartPeriodItem> chartPeriodItems;

    /** the stored order, or the default one */
    public static List<ChartPeriodItem> getChartPeriodItems() {
        if (chartPeriodItems == null) {
            String json = SpUtils.getString("tools", "chart_period_order_setting", null);
            List<ChartPeriodItem> stored = json == null ? null : ChartPeriodItem.fromJsonList(json);
            // A stored list is used only when it has exactly 18 entries, so one with 17 falls back
            // to the default.
            chartPeriodItems = stored != null && stored.size() == DEFAULT_ORDER.length ? stored : defaultItems();
        }
        return chartPeriodItems;
    }

    public static void setChartPeriodItems(List<ChartPeriodItem> items) {
        // Only the cached order changes; nothing is written to the store here.
        chartPeriodItems = items;
    }

    /** the period at a position of the order; the separator and positions past the end give the first */
    public static ChartPeriod getChartPeriod(int index) {
        List<ChartPeriodItem> items = getChartPeriodItems();
        // Example: index 5 in the default order is the separator, so it returns hourMinute; if
        // item 0 is itself the separator the result is null.
        if (index < 0 || index >= items.size() || items.get(index).getPeriod() == null) {
            return items.get(0).getPeriod();
        }
        return items.get(index).getPeriod();
    }

    public static String getChartPeriodName(int index) {
        ChartPeriod period = getChartPeriod(index);
        return ChartPeriod.getPeriodText(period);
    }

    private static List<ChartPeriodItem> defaultItems() {
        List<ChartPeriodItem> items = new ArrayList<>();
        for (ChartPeriod period : DEFAULT_ORDER) {
            items.add(period == null ? new ChartPeriodItem(TYPE_SEPARATOR)
                    : new ChartPeriodItem(TYPE_ITEM, ChartPeriod.getPeriodText(period), period));
        }
        return items;
    }
}
