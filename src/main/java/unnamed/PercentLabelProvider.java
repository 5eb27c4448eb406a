package unnamed;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;

/**
 * A chart whose y-labels are percentages, coloured by their sign.
 */
public interface PercentLabelProvider extends DataProvider {

    /** the colour of a change against base: rise, fall or flat */
    int getChangeColor(double change, double base);
}
