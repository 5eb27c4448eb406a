package unnamed;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;

/**
 * A chart whose y-labels stand below their grid lines, the top one inside the content.
 */
public interface ChartLabelProvider extends DataProvider {
}
