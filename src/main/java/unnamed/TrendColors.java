/*
 * Maps a price change to colours, drawables, hex strings and tint flags, honouring a stored
 * preference that swaps rising and falling colours. loadSettings runs at the start of every
 * getter, reads both preferences from SpUtils only once, and keeps them in static fields. With
 * diffDisplayColor true, rising maps to green and falling to red. False reverses this, and flat or
 * unknown values get neutral resources.
 */
package unnamed;

public class TrendColors extends ResourceUtils {

    /**
     * TREND_FLAT, TREND_UP and TREND_DOWN are directions as returned by signOf. TREND_UNCHANGED
     * and TREND_POSITIVE are getChangeTintFlag results that share the values 0 and 1.
     */
    public static final int TREND_FLAT = 0;
    public static final int TREND_UP = 1;
    public static final int TREND_DOWN = -1;
    public static final int TREND_UNCHANGED = 0;
    public static final int TREND_POSITIVE = 1;

    private static boolean settingsLoaded = false;
    private static boolean diffDisplayColor = true;
    private static boolean showPriceChangeAnimate = true;

    /**
     * The settings are not marked as loaded here. If this is called before any getter, the first
     * getter's load replaces the value with the stored preference. Nothing here writes to storage.
     */
    public static void setDiffDisplayColor(boolean diffDisplayColor) {
        TrendColors.diffDisplayColor = diffDisplayColor;
    }

    /**
     * Loads the settings if needed, so it reports the stored preference.
     */
    public static boolean isDiffDisplayColor() {
        loadSettings();
        return diffDisplayColor;
    }

    /**
     * Reads only on the first call. Stored values changed later are not seen, apart from
     * diffDisplayColor set through its setter.
     */
    private static void loadSettings() {
        if (!settingsLoaded) {
            diffDisplayColor = SpUtils.getBoolean("setting", "diff_display_color", true);
            showPriceChangeAnimate = SpUtils.getBoolean("setting", "show_price_change_animate", true);
            settingsLoaded = true;
        }
    }

    public static boolean isShowPriceChangeAnimate() {
        loadSettings();
        return showPriceChangeAnimate;
    }

    public static int getChangeTextColor(int change) {
        loadSettings();
        switch (change) {
            case TREND_UP:
                return getColor(diffDisplayColor ? R.color.colorGreen : R.color.colorRed);
            case TREND_DOWN:
                return getColor(diffDisplayColor ? R.color.colorRed : R.color.colorGreen);
            case TREND_FLAT:
                return getColor(R.color.textDisable);
            default:
                return getColor(R.color.textDisable);
        }
    }

    /**
     * Loads the settings if needed. diffDisplayColor swaps the two hex values between
     * rising and falling.
     */
    public static String getUpColorHex(){
        loadSettings();
        // The hex strings have no leading #.
        return diffDisplayColor? "4dffad" : "f20642";
    }

    public static String getDownColorHex(){
        loadSettings();
        return diffDisplayColor? "f20642" : "4dffad";
    }
    
    public static int getShimmerColor(boolean indicator) {
        loadSettings();
        if (diffDisplayColor) {
            return getColor(indicator ? R.color.shimmerGreen : R.color.shimmerRed);
        } else {
            return getColor(indicator ? R.color.shimmerRed : R.color.shimmerGreen);
        }
    }

    /**
     * Uses the sign of the double directly, with an exact comparison to 0 for the gray case.
     */
    public static int getShareColor(double change) {
        loadSettings();
        if (diffDisplayColor) {
            if (change == 0) {
                return getColor(R.color.shareGray);
            } else if (change > 0) {
                return getColor(R.color.shareGreen);
            } else {
                return getColor(R.color.shareRed);
            }
        } else {
            if (change == 0) {
                return getColor(R.color.shareGray);
            } else if (change > 0) {
                return getColor(R.color.shareRed);
            } else {
                return getColor(R.color.shareGreen);
            }
        }
    }

    public static int getChangeBgRes(int change) {
        loadSettings();
        switch (change) {
            case TREND_UP:
                return diffDisplayColor ? R.drawable.bg_info_data_green : R.drawable.bg_info_data_red;
            case TREND_DOWN:
                return diffDisplayColor ? R.drawable.bg_info_data_red : R.drawable.bg_info_data_green;
            case TREND_FLAT:
                return R.drawable.bg_info_data_gray;
            default:
                return R.drawable.bg_info_data_gray;
        }
    }

    /**
     * In the default mode, rising returns TREND_POSITIVE and falling returns TREND_UNCHANGED. The
     * swapped mode reverses those, and flat or unknown input returns TREND_POSITIVE.
     */
    public static int getChangeTintFlag(int change) {
        loadSettings();
        switch (change) {
            case TREND_UP:
                return diffDisplayColor ? TREND_POSITIVE : TREND_UNCHANGED;
            case TREND_DOWN:
                return diffDisplayColor ? TREND_UNCHANGED : TREND_POSITIVE;
            case TREND_FLAT:
                return TREND_POSITIVE;
            default:
                return TREND_POSITIVE;
        }
    }

    /**
     * NaN fails both comparisons and counts as flat. For example, -0.5 gives TREND_DOWN.
     */
    public static int signOf(double d) {
        if (d > 0) {
            return TREND_UP;
        }
        if (d < 0) {
            return TREND_DOWN;
        }
        return TREND_FLAT;
    }
}
