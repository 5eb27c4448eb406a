package unnamed;

import android.content.Context;

import com.github.mikephil.charting.mod.R;

/**
 * 图表库的颜色来源（SizeProvider 的方法名与用途不符，返回的都是颜色）：涨跌色随用户的
 * 红绿设置（TrendColors），其余取资源里的颜色。在 ChartProviderRegistry.setColorProvider 注册。
 */
public class ChartColorProvider implements SizeProvider {

    /** the colour of axis labels */
    @Override
    public int getLabelWidth(Context context) {
        return ResourceUtils.getColor(context, R.color.textMinor);
    }

    /** the colour of the price labels at the visible high and low */
    @Override
    public int getLabelHeight(Context context) {
        return ResourceUtils.getColor(context, R.color.textNormal);
    }

    /** the colour of a change by its sign: 1 rise, -1 fall, 0 flat */
    @Override
    public int scale(int sign) {
        return TrendColors.getChangeTextColor(sign);
    }

    /** the rise (true) or fall colour */
    @Override
    public int getTextHeight(Context context, boolean rise) {
        return TrendColors.getChangeTextColor(rise ? TrendColors.TREND_UP : TrendColors.TREND_DOWN);
    }

    /** the fill of a buy marker */
    @Override
    public int getMinWidth() {
        return TrendColors.getChangeTextColor(TrendColors.TREND_UP);
    }

    /** the colour of the time-sharing price line */
    @Override
    public int getMaxWidth(Context context) {
        return ResourceUtils.getColor(context, R.color.line_chart_cur_price);
    }

    /** the fill of a sell marker */
    @Override
    public int getSpacing() {
        return TrendColors.getChangeTextColor(TrendColors.TREND_DOWN);
    }

    /** the chart background */
    @Override
    public int getItemHeight(Context context) {
        return ResourceUtils.getColor(context, R.color.colorContentBg);
    }
}
