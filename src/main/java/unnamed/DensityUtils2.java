/*
 * Converts dp to pixels, rounding to nearest: 3 dp at density 1.5 gives 5.
 */
package unnamed;

import android.content.Context;

/**
 * 尺寸转换
 *
 *
 */
public class DensityUtils2 {
    
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
