package com.github.mikephil.charting.mod.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Measuring and number formatting for the charts.
 */
public abstract class Utils {

    /** dp to pixels with the display density */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    /**
     * Formats a number with the given decimals (half up), grouping the integer part by thousands
     * with ',' if asked. A negative decimals count rounds to tens, hundreds...: 1234.5 with -1
     * gives "1230".
     */
    public static String measureNumber(double value, int decimals, boolean separateThousands) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";
        }
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP);
        String plain = decimals < 0 ? rounded.setScale(0).toPlainString() : rounded.toPlainString();
        if (rounded.signum() == 0 && plain.startsWith("-")) {
            plain = plain.substring(1);
        }
        if (!separateThousands) {
            return plain;
        }
        int start = plain.startsWith("-") ? 1 : 0;
        int dot = plain.indexOf('.');
        int end = dot < 0 ? plain.length() : dot;
        StringBuilder sb = new StringBuilder(plain);
        for (int i = end - 3; i > start; i -= 3) {
            sb.insert(i, ',');
        }
        return sb.toString();
    }
}
