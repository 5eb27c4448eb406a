/*
 * Supplies label, text and item sizes, a scaling function, spacing, and minimum and maximum
 * widths.
 */
package unnamed;

import android.content.Context;

public interface SizeProvider {
    int getLabelWidth(Context context);

    int getLabelHeight(Context context);

    int scale(int value);

    int getTextHeight(Context context, boolean label);

    int getMinWidth();

    int getMaxWidth(Context context);

    int getSpacing();

    int getItemHeight(Context context);
}
