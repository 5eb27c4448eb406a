/*
 * Formats and parses numbers for display. Formatters first turn NaN and infinities into
 * EMPTY_VALUE, then delegate to formatNumber, which builds a US-locale NumberFormat with half-up
 * rounding. The growth-rate and difference helpers accept only finite positive inputs, checked
 * through isInvalidPositive. The unit and abbreviation helpers pick a divisor from the value's
 * magnitude before formatting. Parsers return 0 or a caller default instead of throwing.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Scanner;

/**
 * 数字工具类
 */
public class NumberUtils {

    /**
     * 数字精度
     */
    public static final double ZERO_THRESHOLD = 0.00005;
    public static final double EPSILON = 0.00005;



    /**
     * 未设置的默认值
     */
    public static int UNSET_INT = Integer.MIN_VALUE;

    public static final String EMPTY_VALUE = " - - "; // 默认值

    public static final double SMALL_THRESHOLD = 0.005; //1分

    public static DecimalFormat INTEGER_FORMAT = new DecimalFormat("#");

    static {
        // The pattern "#" allows no fraction digits, so raising the limit to ten lets 1.5 print as
        // "1.5" rather than a rounded integer.
        INTEGER_FORMAT.setMaximumFractionDigits(10);
    }

    /***
     * 格式化百分比
     */
    public static String formatPercent(double result) {
        if (isNaNOrInfinite(result)) {
            return EMPTY_VALUE;
        }
        // Magnitudes below 0.00005 print as zero; otherwise 0.0512 becomes 5.12 and then "5.12%".
        if (Math.abs(result) < ZERO_THRESHOLD) {
            return "0.00%";
        }
        result *= 100;
        return formatTwoDecimals(result, false) + '%';
    }

    /**
     * 数值以百分比显示(带+号)
     */
    public static String formatSignedPercent(double value) {
        // Near-zero values get no sign; 0.1 gives "+10.00%" and -0.1 gives "-10.00%".
        if (Math.abs(value) < ZERO_THRESHOLD) {
            return "0.00%";
        }
        String result = formatPercent(value);
        if (value >= 0) {
            result = '+' + result;
        }
        return result;
    }

    /**
     * 格式化数值 单位 承 万 亿
     *
     * @param value   double
     * @param keepInt boolean
     */
    public static String formatUnitNumber(double value, boolean keepInt) {
        if (isNaNOrInfinite(value)) {
            return EMPTY_VALUE;
        }
        double divisor = 1;
        String unit = "";
        // Picks the unit from groups of four digits: 123456 has log10 about 5.09 and quotient 1,
        // so it becomes 12.35 with the ten-thousand unit. Quotients outside 1 to 3, zero's
        // included, keep divisor 1 and no unit.
        switch ((int) (Math.log10(Math.abs(value)) / 4)) {
            case 1:
                divisor = 1000 * 10;
                unit = ResourceUtils.getString2(R.string.unit_ten_thousand);
                break;
            case 2:
                divisor = 10000.0 * 10000;
                unit = ResourceUtils.getString2(R.string.unit_hundred_million);
                break;
            case 3:
                divisor = 10000f * 10000 * 10000;
                unit = ResourceUtils.getString2(R.string.unit_thousand_billion);
                break;
        }
        value /= divisor;
        return formatWithDigits(value, 2, false) + unit;
    }


    /**
     * 格式化增长率
     */
    public static String formatRatioChange(Double newValue, Double oldValue) {
        String result = EMPTY_VALUE;
        if (!(isInvalidPositive(newValue) || isInvalidPositive(oldValue))) {
            // Growth of newValue over oldValue: 110 against 100 gives 0.1, shown as "+10.00%".
            double value = newValue / oldValue - 1;
            result = formatSignedPercent(value);
        }
        return result;
    }

    /**
     * 计算差值
     *
     * @param value1 double
     * @param value2 double
     */
    public static String formatDiff(Double value1, Double value2, int decimalNum) {
        String result = EMPTY_VALUE;
        // Both inputs must be finite and positive, but the difference may be negative: 5 minus 7
        // gives -2 at the requested decimals.
        if (!(isInvalidPositive(value1) || isInvalidPositive(value2))) {
            double value = value1 - value2;
            result = formatNumber(value, decimalNum, decimalNum, false);
        }
        return result;
    }

    /**
     * 字符串转Double
     */
    public static double parseDouble(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 字符串转integer
     */
    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 解析整数
     */
    public static int parseDigits(String str, int start, int end) {
        try {
            int value = 0;
            for (int i = start; i < end; i++) {
                // Subtracting 48, the code of '0', turns each character into its digit; "x1234y"
                // from 1 to 5 gives 1234. An index outside the string throws and yields 0.
                value = value * 10 + (str.charAt(i) - 48);
            }
            return value;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 格式化三位小数
     */
    public static String formatThreeDecimals(double value) {
        return formatNumber(value, 3, 3, false);
    }

    /**
     * 保留两位小数
     */
    public static String formatTwoDecimals(double value, boolean grouping) {
        return formatNumber(value, 2, 2, grouping);
    }

    /**
     * 格式化
     */
    public static String formatWithDigits(double value, int digits, boolean grouping) {
        // With no minimum, trailing zeros are dropped: 12.5 at two digits prints "12.5".
        return formatNumber(value, UNSET_INT, digits, grouping);
    }

    /**
     * 格式化数字
     */
    public static String formatNumber(double d, int minFraction, int maxFraction, boolean grouping) {
        if (isNaNOrInfinite(d)) {
            return EMPTY_VALUE;
        }
        // Locale.US fixes '.' as the decimal point and ',' as the grouping separator whatever the
        // device locale.
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        if (minFraction != UNSET_INT) {
            formatter.setMinimumFractionDigits(minFraction);
        }
        if (maxFraction != UNSET_INT) {
            formatter.setMaximumFractionDigits(maxFraction);
        }
        formatter.setGroupingUsed(grouping);
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        return formatter.format(d);
    }

    /**
     * 小数点格式化
     * e.g 123456.71001 to 2 => 123456.71
     */
    public static double roundTo(double x, int digit) {
        double k = Math.pow(10, digit);
        // Math.round rounds halves toward positive infinity: 1.26 to one digit is 12.6, rounded to
        // 13, giving 1.3.
        return (double) Math.round(x * k) / k;
    }

    /**
     * 四舍五入
     */
    public static double roundToScale(double value, int scale) {
        return setScaleRound(value, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static double setScaleRound(double value, int scale, int roundingMode) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 at scale 2 becomes 2.67
        // because the stored double lies just below 2.675.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(scale, roundingMode);
        return bd.doubleValue();
    }

    /**
     * 四舍五入
     *
     * @param value 原始数据
     * @return 取整数后的值
     */
    public static int roundToInt(double value) {
        BigDecimal bd = new BigDecimal(value);
        // Halves round away from zero: 2.5 gives 3 and -2.5 gives -3.
        bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        return bd.intValue();
    }


    public static int roundFloatToInt(float df) {
        // Moves 0.005 away from zero, then the cast truncates toward zero: 2.996 gives 3, -2.996
        // gives -3, and 2.5 gives 2.
        return (int) (df < 0 ? df - 0.005f : df + 0.005f);
    }


    /**
     * 数字无效值
     */
    public static boolean isInvalidPositive(double value) {
        // Negative infinity is rejected as well, since it is at most zero.
        return (Double.isNaN(value) || value == Double.POSITIVE_INFINITY || value <= 0);
    }

    /**
     * 数字无效值
     */
    public static boolean isInvalidNonNegative(double value) {
        // Same test as isInvalidPositive, except that zero passes.
        return (Double.isNaN(value) || value == Double.POSITIVE_INFINITY || value < 0);
    }

    /**
     * 是否为无穷大
     *
     * @param n double
     */
    public static boolean isNaNOrInfinite(double n) {
        return Double.isNaN(n) || n == Double.POSITIVE_INFINITY || n == Double.NEGATIVE_INFINITY;
    }

    /**
     * 值为0
     *
     * @param value double
     */
    public static boolean isNearZero(double value) {
        return Math.abs(value) < ZERO_THRESHOLD;
    }

    /**
     * 值为0(1分)
     *
     * @param value double
     */
    public static boolean isNearZeroCent(double value) {
        return Math.abs(value) < SMALL_THRESHOLD;
    }

    /**
     * 负非负
     *
     * @param value double
     */
    public static double clampNonNegative(double value) {
        return value < 0.0 ? 0.0 : value;
    }

    public static String formatLong(long longValue) {
        return formatUnitNumber(longValue, true);
    }

    private static void runInteractive() {
        Scanner sc = new Scanner(System.in);
        while (sc.hasNext()) {
            double x = sc.nextDouble();
            int scale = sc.nextInt();
            System.out.println(roundTo(x, scale));
        }
    }

    public static int parseIntOr(Object o, int defaultVal) {
        // Null or blank input gives the default; "12" gives 12, "12.7" falls back to Double and
        // gives 12, and "abc" gives the default.
        if (o == null || "".equals(o.toString().trim())) return defaultVal;
        try {
            return Integer.valueOf(o.toString());
        } catch (Exception e) {
            try {
                return Double.valueOf(o.toString()).intValue();
            } catch (Exception e2) {
                return defaultVal;
            }
        }
    }

    public static boolean isEqualAt(double v1, double v2, int digit) {
        // Counts values as equal when both format to the same string: 1.004 and 1.0049 at two
        // digits both give "1.00".
        return formatNumber(v1, digit, digit, false).equals(formatNumber(v2, digit, digit, false));
    }

    public static String formatAbbreviated(long value) {
        // Values below 10000, negatives included, print whole. From 10000 to 99999 one decimal is
        // kept (11223 gives "11.2K"), and up to 999999 none (112233 gives "112K"). Millions keep
        // two decimals below ten million ("1.12M"), one below a hundred million ("11.2M") and none
        // above ("112M").
        if (value < 10000) {
            return "" + value;
        } else if (value >= 10000 && value < 1000000) {
            double v2 = value / 1000.0;
            return formatNumber(v2, 0, ((value >= 10000 && value < 100000) ? 1 : 0), false) + 'K';
        } else if (value >= 1000000) {
            double v2 = value / 1000000.0;
            int digit = 0;

            if (value >= 1000000 && value < 10000000) {
                digit = 2;
            } else if (value >= 10000000 && value < 100000000) {
                digit = 1;
            }
            return formatNumber(v2, 0, digit, false) + 'M';
        }
        return "" + value;
    }

    /**
     * Prints formatAbbreviated for sample values that span each range.
     */
    public static void main(String[] args) {
        System.out.println("999 " + formatAbbreviated(999));
        System.out.println("1000 " + formatAbbreviated(1000));
        System.out.println("11223 " + formatAbbreviated(11223));
        System.out.println("112233 " + formatAbbreviated(112233));
        System.out.println("1122334 " + formatAbbreviated(1122334));
        System.out.println("11223344 " + formatAbbreviated(11223344));
        System.out.println("112233445 " + formatAbbreviated(112233445));
        System.out.println("1122334455 " + formatAbbreviated(1122334455));
    }

}
