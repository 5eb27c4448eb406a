/*
 * A lazily created singleton that forwards IndexRepository calls to a static index provider and
 * SizeProvider calls to a static color provider. Both providers must be registered with the static
 * setters before getInstance, which otherwise logs an error and throws RuntimeException. Because
 * the providers are static, calling a setter later changes what the existing instance delegates
 * to. A few chart colors are resolved separately from theme attributes or a color resource.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.R;

import java.util.List;
import android.support.annotation.ColorRes;

public class ChartProviderRegistry implements IndexRepository, SizeProvider {
    private static ChartProviderRegistry instance;

    /**
     * Both registration checks run on every call, not just the first, and come before the instance
     * is created or returned.
     */
    public static ChartProviderRegistry getInstance() {
        if (indexDataProvider == null) {
            String TAG = "StockChart";
            Log.e(TAG, "==============没有注册 IChartIndexDataProvider," +
                    "使用图表库必须先注册dataProvider和colorProvider====================");
            throw new RuntimeException("没有注册 IChartIndexDataProvider");
        }
        if (colorProvider == null) {
            String TAG = "StockChart";
            Log.e(TAG, "============================================" +
                    "没有注册 IColorProvider" +
                    "============================================");
            throw new RuntimeException("没有注册 IColorProvider");
        }
        if (instance == null) {
            instance = new ChartProviderRegistry();
        }
        return instance;
    }

    @Override
    public int[] getDefaults(IndexType categories) {
        // The IndexRepository methods here pass straight through to indexDataProvider.
        return indexDataProvider.getDefaults(categories);
    }

    @Override
    public int[] getValues(ChartIndexItem item) {
        return indexDataProvider.getValues(item);
    }

    @Override
    public ChartIndexItem findByType(IndexType indexType) {
        return indexDataProvider.findByType(indexType);
    }

    @Override
    public List<? extends ChartIndexItem> getAll() {
        return indexDataProvider.getAll();
    }

    @Override
    public int scale(int position) {
        // The SizeProvider methods here all pass straight through to colorProvider.
        return colorProvider.scale(position);
    }


    @Override
    public int getItemHeight(Context context) {
        return colorProvider.getItemHeight(context);
    }

    @Override
    public int getMaxWidth(Context context) {
        return colorProvider.getMaxWidth(context);
    }

    public int getPnlLineColor(Context context) {
        // The theme attribute is resolved against the given context, so the color follows that
        // context's theme.
        return ResourceUtils.resolveAttrColor(context, R.attr.pnlLineColor);
    }

    public int getGridLineColor(Context context) {
        return ResourceUtils.resolveAttrColor(context, R.attr.chartGridLineColor);
    }

    public int getHighlightLineColor(Context context) {
        return ResourceUtils.resolveAttrColor(context, R.attr.chartHighlightLineColor);
    }

    @ColorRes
    public int getBaseColor() {
        // Unlike the attribute-based colors above, this takes no Context.
        return ResourceUtils.getColor(R.color.base);
    }


    @Override
    public int getLabelWidth(Context context) {
        return colorProvider.getLabelWidth(context);
    }

    @Override
    public int getLabelHeight(Context context) {
        return colorProvider.getLabelHeight(context);
    }

    @Override
    public int getTextHeight(Context context, boolean isPaddingExtra) {
        return colorProvider.getTextHeight(context, isPaddingExtra);
    }

    @Override
    public int getMinWidth() {
        return colorProvider.getMinWidth();
    }

    @Override
    public int getSpacing() {
        return colorProvider.getSpacing();
    }

    /**
     * These static fields are shared by every caller and are set only through the setters below.
     */
    private static IndexRepository indexDataProvider;
    private static SizeProvider colorProvider;

    /**
     * No null check is made; setting null makes the next getInstance throw.
     */
    public static void setIndexDataProvider(IndexRepository provider) {
        indexDataProvider = provider;
    }

    public static void setColorProvider(SizeProvider provider) {
        colorProvider = provider;
    }

}
