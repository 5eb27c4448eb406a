/*
 * Chart data provider that also exposes its drawing rectangle and grid region count.
 */
package unnamed;

import android.graphics.Rect;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;

public interface GridDataProvider extends DataProvider {
    Rect getRect();

    int getGridRegionCount();
}
