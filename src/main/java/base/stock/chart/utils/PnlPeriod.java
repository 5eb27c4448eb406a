/*
 * Profit-and-loss time ranges, each converted to a span of days.
 */
package base.stock.chart.utils;

public enum PnlPeriod {
    OneWeek, FourWeeks, EightWeeks, HalfYear, OneYear, All;

    public int getDays() {
        switch (this) {
            case OneWeek: return 7;
            case FourWeeks: return 28;
            case EightWeeks: return 56;
            case HalfYear: return 188;
            case OneYear: return 365;
            // All is 30 × 365 = 10950 days.
            case All: return 30 * 365;
            default: return 0;
        }
    }
}
