/*
 * Holds constants only: minute counts written as hours times 60 plus minutes, chart sizes, and two
 * millisecond timeouts; as compile-time constants they are inlined into the classes that read
 * them.
 */
package unnamed;

/**
 * 时间相关常量.
 *
 */
public class TradingTimeConstants {
    /**
     * Evaluates to 390; SESSION_MINUTES_B, F and H each give 330.
     */
    public static final int SESSION_MINUTES_A = 6 * 60 + 30;

    public static final int SESSION_MINUTES_B = 5 * 60 + 30;
    public static final int SESSION_MINUTES_C = 4 * 60;
    public static final int SESSION_MINUTES_D = 16 * 60;

    public static final int SESSION_MINUTES_E = 4 * 60;

    public static final int SESSION_MINUTES_F = 5 * 60 + 30;

    /**
     * 4 * 60 + 2 gives 242, two more than SESSION_MINUTES_C and E.
     */
    public static final int SESSION_MINUTES_G = 4 * 60 + 2;

    public static final int SESSION_MINUTES_H = 5 * 60 + 30;

    public static final int CHART_WIDTH_I = 181;

    public static final int CHART_WIDTH_J = 181;

    public static final int CHART_HEIGHT_K = 121;

    public static final int CHART_HEIGHT_L = 121;

    /**
     * These four resolve to 151, 99, 49 and 84.
     */
    public static final int CHART_SIZE_M = 150 + 1;
    public static final int CHART_SIZE_N = 100 - 1;
    public static final int CHART_SIZE_O = 50 - 1;
    public static final int CHART_SIZE_P = 85 - 1;

    public static final int CHART_SIZE_Q = 120;
    public static final int CHART_SIZE_R = 90;
    public static final int CHART_SIZE_S = 210;

    /**
     * Holds 330 like SESSION_MINUTES_B but is typed long, so arithmetic with it is done in long.
     */
    public static final long SESSION_MINUTES_LONG_T = 5 * 60 + 30;
    public static final int CHART_SIZE_U = 150;
    public static final int CHART_SIZE_V = 60;
    public static final int CHART_SIZE_W = 210;

    public static final long SESSION_MINUTES_LONG_X = 6 * 60 + 30;

    /**
     * 超时ms.
     */
    public static final long TIMEOUT_MS_Y = 300;

    /**
     * 超时ms.
     */
    public static final long TIMEOUT_MS_Z = 200;
}
