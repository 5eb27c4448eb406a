/*
 * Scales a long down by a power of ten: 12345 with 2 gives 123.45, and a negative exponent gives
 * 0.
 */
package unnamed;

public class ScaleUtils {

    /**
     * 除以10的dividePow10次方, dividePow10小于0时返回0
     */
    public static double divideByPow10(long value, int dividePow10) {
        return dividePow10 < 0 ? 0 : (value / Math.pow(10, dividePow10));
    }

}
