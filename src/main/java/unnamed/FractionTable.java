/*
 * Converts between three-digit string codes and the fractional part of a price, and snaps a
 * price's fraction to a nearby table value. Two static lookup tables are filled once when the
 * class loads and are never written again. FRACTION_VALUES goes from code to value, and
 * VALUE_FRACTIONS goes from a seven-decimal string back to the code. Each table holds 128 entries,
 * spaced 0.0078125 apart from 0.0 to 0.9921875. The lookup methods only read the tables, and
 * roundToTick sorts its own copy of the values on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FractionTable {


    /**
     * Code-to-value table; for example "010" gives 0.03125 and "160" gives 0.5. A HashMap keeps no
     * order, which is why roundToTick sorts the values itself.
     */
    private static HashMap<String, Double> FRACTION_VALUES = new HashMap<String, Double>();
    /**
     * Reverse of FRACTION_VALUES. Its keys are exact strings with seven digits after the point, so
     * "0.5000000" is a key but "0.5" is not.
     */
    private static HashMap<String, String> VALUE_FRACTIONS;

    static {
        // Entries follow a fixed pattern: each value is 0.0078125 more than the one before, and
        // the code rises by 2 or 3 so that its last digit cycles through 0, 2, 5 and 7.
        FRACTION_VALUES.put("000", 0.0d);
        FRACTION_VALUES.put("002", 0.0078125d);
        FRACTION_VALUES.put("005", 0.015625d);
        FRACTION_VALUES.put("007", 0.0234375d);
        FRACTION_VALUES.put("010", 0.03125d);
        FRACTION_VALUES.put("012", 0.0390625d);
        FRACTION_VALUES.put("015", 0.046875d);
        FRACTION_VALUES.put("017", 0.0546875d);
        FRACTION_VALUES.put("020", 0.0625d);
        FRACTION_VALUES.put("022", 0.0703125d);
        FRACTION_VALUES.put("025", 0.078125d);
        FRACTION_VALUES.put("027", 0.0859375d);
        FRACTION_VALUES.put("030", 0.09375d);
        FRACTION_VALUES.put("032", 0.1015625d);
        FRACTION_VALUES.put("035", 0.109375d);
        FRACTION_VALUES.put("037", 0.1171875d);
        FRACTION_VALUES.put("040", 0.125d);
        FRACTION_VALUES.put("042", 0.1328125d);
        FRACTION_VALUES.put("045", 0.140625d);
        FRACTION_VALUES.put("047", 0.1484375d);
        FRACTION_VALUES.put("050", 0.15625d);
        FRACTION_VALUES.put("052", 0.1640625d);
        FRACTION_VALUES.put("055", 0.171875d);
        FRACTION_VALUES.put("057", 0.1796875d);
        FRACTION_VALUES.put("060", 0.1875d);
        FRACTION_VALUES.put("062", 0.1953125d);
        FRACTION_VALUES.put("065", 0.203125d);
        FRACTION_VALUES.put("067", 0.2109375d);
        FRACTION_VALUES.put("070", 0.21875d);
        FRACTION_VALUES.put("072", 0.2265625d);
        FRACTION_VALUES.put("075", 0.234375d);
        FRACTION_VALUES.put("077", 0.2421875d);
        FRACTION_VALUES.put("080", 0.25d);
        FRACTION_VALUES.put("082", 0.2578125d);
        FRACTION_VALUES.put("085", 0.265625d);
        FRACTION_VALUES.put("087", 0.2734375d);
        FRACTION_VALUES.put("090", 0.28125d);
        FRACTION_VALUES.put("092", 0.2890625d);
        FRACTION_VALUES.put("095", 0.296875d);
        FRACTION_VALUES.put("097", 0.3046875d);
        FRACTION_VALUES.put("100", 0.3125d);
        FRACTION_VALUES.put("102", 0.3203125d);
        FRACTION_VALUES.put("105", 0.328125d);
        FRACTION_VALUES.put("107", 0.3359375d);
        FRACTION_VALUES.put("110", 0.34375d);
        FRACTION_VALUES.put("112", 0.3515625d);
        FRACTION_VALUES.put("115", 0.359375d);
        FRACTION_VALUES.put("117", 0.3671875d);
        FRACTION_VALUES.put("120", 0.375d);
        FRACTION_VALUES.put("122", 0.3828125d);
        FRACTION_VALUES.put("125", 0.390625d);
        FRACTION_VALUES.put("127", 0.3984375d);
        FRACTION_VALUES.put("130", 0.40625d);
        FRACTION_VALUES.put("132", 0.4140625d);
        FRACTION_VALUES.put("135", 0.421875d);
        FRACTION_VALUES.put("137", 0.4296875d);
        FRACTION_VALUES.put("140", 0.4375d);
        FRACTION_VALUES.put("142", 0.4453125d);
        FRACTION_VALUES.put("145", 0.453125d);
        FRACTION_VALUES.put("147", 0.4609375d);
        FRACTION_VALUES.put("150", 0.46875d);
        FRACTION_VALUES.put("152", 0.4765625d);
        FRACTION_VALUES.put("155", 0.484375d);
        FRACTION_VALUES.put("157", 0.4921875d);
        FRACTION_VALUES.put("160", 0.5d);
        FRACTION_VALUES.put("162", 0.5078125d);
        FRACTION_VALUES.put("165", 0.515625d);
        FRACTION_VALUES.put("167", 0.5234375d);
        FRACTION_VALUES.put("170", 0.53125d);
        FRACTION_VALUES.put("172", 0.5390625d);
        FRACTION_VALUES.put("175", 0.546875d);
        FRACTION_VALUES.put("177", 0.5546875d);
        FRACTION_VALUES.put("180", 0.5625d);
        FRACTION_VALUES.put("182", 0.5703125d);
        FRACTION_VALUES.put("185", 0.578125d);
        FRACTION_VALUES.put("187", 0.5859375d);
        FRACTION_VALUES.put("190", 0.59375d);
        FRACTION_VALUES.put("192", 0.6015625d);
        FRACTION_VALUES.put("195", 0.609375d);
        FRACTION_VALUES.put("197", 0.6171875d);
        FRACTION_VALUES.put("200", 0.625d);
        FRACTION_VALUES.put("202", 0.6328125d);
        FRACTION_VALUES.put("205", 0.640625d);
        FRACTION_VALUES.put("207", 0.6484375d);
        FRACTION_VALUES.put("210", 0.65625d);
        FRACTION_VALUES.put("212", 0.6640625d);
        FRACTION_VALUES.put("215", 0.671875d);
        FRACTION_VALUES.put("217", 0.6796875d);
        FRACTION_VALUES.put("220", 0.6875d);
        FRACTION_VALUES.put("222", 0.6953125d);
        FRACTION_VALUES.put("225", 0.703125d);
        FRACTION_VALUES.put("227", 0.7109375d);
        FRACTION_VALUES.put("230", 0.71875d);
        FRACTION_VALUES.put("232", 0.7265625d);
        FRACTION_VALUES.put("235", 0.734375d);
        FRACTION_VALUES.put("237", 0.7421875d);
        FRACTION_VALUES.put("240", 0.75d);
        FRACTION_VALUES.put("242", 0.7578125d);
        FRACTION_VALUES.put("245", 0.765625d);
        FRACTION_VALUES.put("247", 0.7734375d);
        FRACTION_VALUES.put("250", 0.78125d);
        FRACTION_VALUES.put("252", 0.7890625d);
        FRACTION_VALUES.put("255", 0.796875d);
        FRACTION_VALUES.put("257", 0.8046875d);
        FRACTION_VALUES.put("260", 0.8125d);
        FRACTION_VALUES.put("262", 0.8203125d);
        FRACTION_VALUES.put("265", 0.828125d);
        FRACTION_VALUES.put("267", 0.8359375d);
        FRACTION_VALUES.put("270", 0.84375d);
        FRACTION_VALUES.put("272", 0.8515625d);
        FRACTION_VALUES.put("275", 0.859375d);
        FRACTION_VALUES.put("277", 0.8671875d);
        FRACTION_VALUES.put("280", 0.875d);
        FRACTION_VALUES.put("282", 0.8828125d);
        FRACTION_VALUES.put("285", 0.890625d);
        FRACTION_VALUES.put("287", 0.8984375d);
        FRACTION_VALUES.put("290", 0.90625d);
        FRACTION_VALUES.put("292", 0.9140625d);
        FRACTION_VALUES.put("295", 0.921875d);
        FRACTION_VALUES.put("297", 0.9296875d);
        FRACTION_VALUES.put("300", 0.9375d);
        FRACTION_VALUES.put("302", 0.9453125d);
        FRACTION_VALUES.put("305", 0.953125d);
        FRACTION_VALUES.put("307", 0.9609375d);
        FRACTION_VALUES.put("310", 0.96875d);
        FRACTION_VALUES.put("312", 0.9765625d);
        FRACTION_VALUES.put("315", 0.984375d);
        FRACTION_VALUES.put("317", 0.9921875d);
        // 反查表：7位小数字符串 -> 分数代码
        VALUE_FRACTIONS = new HashMap<String, String>();
        // Each key is the matching FRACTION_VALUES value printed to seven decimals, so an entry
        // added to one table needs its twin in the other, or the two directions disagree.
        VALUE_FRACTIONS.put("0.0000000", "000");
        VALUE_FRACTIONS.put("0.0078125", "002");
        VALUE_FRACTIONS.put("0.0156250", "005");
        VALUE_FRACTIONS.put("0.0234375", "007");
        VALUE_FRACTIONS.put("0.0312500", "010");
        VALUE_FRACTIONS.put("0.0390625", "012");
        VALUE_FRACTIONS.put("0.0468750", "015");
        VALUE_FRACTIONS.put("0.0546875", "017");
        VALUE_FRACTIONS.put("0.0625000", "020");
        VALUE_FRACTIONS.put("0.0703125", "022");
        VALUE_FRACTIONS.put("0.0781250", "025");
        VALUE_FRACTIONS.put("0.0859375", "027");
        VALUE_FRACTIONS.put("0.0937500", "030");
        VALUE_FRACTIONS.put("0.1015625", "032");
        VALUE_FRACTIONS.put("0.1093750", "035");
        VALUE_FRACTIONS.put("0.1171875", "037");
        VALUE_FRACTIONS.put("0.1250000", "040");
        VALUE_FRACTIONS.put("0.1328125", "042");
        VALUE_FRACTIONS.put("0.1406250", "045");
        VALUE_FRACTIONS.put("0.1484375", "047");
        VALUE_FRACTIONS.put("0.1562500", "050");
        VALUE_FRACTIONS.put("0.1640625", "052");
        VALUE_FRACTIONS.put("0.1718750", "055");
        VALUE_FRACTIONS.put("0.1796875", "057");
        VALUE_FRACTIONS.put("0.1875000", "060");
        VALUE_FRACTIONS.put("0.1953125", "062");
        VALUE_FRACTIONS.put("0.2031250", "065");
        VALUE_FRACTIONS.put("0.2109375", "067");
        VALUE_FRACTIONS.put("0.2187500", "070");
        VALUE_FRACTIONS.put("0.2265625", "072");
        VALUE_FRACTIONS.put("0.2343750", "075");
        VALUE_FRACTIONS.put("0.2421875", "077");
        VALUE_FRACTIONS.put("0.2500000", "080");
        VALUE_FRACTIONS.put("0.2578125", "082");
        VALUE_FRACTIONS.put("0.2656250", "085");
        VALUE_FRACTIONS.put("0.2734375", "087");
        VALUE_FRACTIONS.put("0.2812500", "090");
        VALUE_FRACTIONS.put("0.2890625", "092");
        VALUE_FRACTIONS.put("0.2968750", "095");
        VALUE_FRACTIONS.put("0.3046875", "097");
        VALUE_FRACTIONS.put("0.3125000", "100");
        VALUE_FRACTIONS.put("0.3203125", "102");
        VALUE_FRACTIONS.put("0.3281250", "105");
        VALUE_FRACTIONS.put("0.3359375", "107");
        VALUE_FRACTIONS.put("0.3437500", "110");
        VALUE_FRACTIONS.put("0.3515625", "112");
        VALUE_FRACTIONS.put("0.3593750", "115");
        VALUE_FRACTIONS.put("0.3671875", "117");
        VALUE_FRACTIONS.put("0.3750000", "120");
        VALUE_FRACTIONS.put("0.3828125", "122");
        VALUE_FRACTIONS.put("0.3906250", "125");
        VALUE_FRACTIONS.put("0.3984375", "127");
        VALUE_FRACTIONS.put("0.4062500", "130");
        VALUE_FRACTIONS.put("0.4140625", "132");
        VALUE_FRACTIONS.put("0.4218750", "135");
        VALUE_FRACTIONS.put("0.4296875", "137");
        VALUE_FRACTIONS.put("0.4375000", "140");
        VALUE_FRACTIONS.put("0.4453125", "142");
        VALUE_FRACTIONS.put("0.4531250", "145");
        VALUE_FRACTIONS.put("0.4609375", "147");
        VALUE_FRACTIONS.put("0.4687500", "150");
        VALUE_FRACTIONS.put("0.4765625", "152");
        VALUE_FRACTIONS.put("0.4843750", "155");
        VALUE_FRACTIONS.put("0.4921875", "157");
        VALUE_FRACTIONS.put("0.5000000", "160");
        VALUE_FRACTIONS.put("0.5078125", "162");
        VALUE_FRACTIONS.put("0.5156250", "165");
        VALUE_FRACTIONS.put("0.5234375", "167");
        VALUE_FRACTIONS.put("0.5312500", "170");
        VALUE_FRACTIONS.put("0.5390625", "172");
        VALUE_FRACTIONS.put("0.5468750", "175");
        VALUE_FRACTIONS.put("0.5546875", "177");
        VALUE_FRACTIONS.put("0.5625000", "180");
        VALUE_FRACTIONS.put("0.5703125", "182");
        VALUE_FRACTIONS.put("0.5781250", "185");
        VALUE_FRACTIONS.put("0.5859375", "187");
        VALUE_FRACTIONS.put("0.5937500", "190");
        VALUE_FRACTIONS.put("0.6015625", "192");
        VALUE_FRACTIONS.put("0.6093750", "195");
        VALUE_FRACTIONS.put("0.6171875", "197");
        VALUE_FRACTIONS.put("0.6250000", "200");
        VALUE_FRACTIONS.put("0.6328125", "202");
        VALUE_FRACTIONS.put("0.6406250", "205");
        VALUE_FRACTIONS.put("0.6484375", "207");
        VALUE_FRACTIONS.put("0.6562500", "210");
        VALUE_FRACTIONS.put("0.6640625", "212");
        VALUE_FRACTIONS.put("0.6718750", "215");
        VALUE_FRACTIONS.put("0.6796875", "217");
        VALUE_FRACTIONS.put("0.6875000", "220");
        VALUE_FRACTIONS.put("0.6953125", "222");
        VALUE_FRACTIONS.put("0.7031250", "225");
        VALUE_FRACTIONS.put("0.7109375", "227");
        VALUE_FRACTIONS.put("0.7187500", "230");
        VALUE_FRACTIONS.put("0.7265625", "232");
        VALUE_FRACTIONS.put("0.7343750", "235");
        VALUE_FRACTIONS.put("0.7421875", "237");
        VALUE_FRACTIONS.put("0.7500000", "240");
        VALUE_FRACTIONS.put("0.7578125", "242");
        VALUE_FRACTIONS.put("0.7656250", "245");
        VALUE_FRACTIONS.put("0.7734375", "247");
        VALUE_FRACTIONS.put("0.7812500", "250");
        VALUE_FRACTIONS.put("0.7890625", "252");
        VALUE_FRACTIONS.put("0.7968750", "255");
        VALUE_FRACTIONS.put("0.8046875", "257");
        VALUE_FRACTIONS.put("0.8125000", "260");
        VALUE_FRACTIONS.put("0.8203125", "262");
        VALUE_FRACTIONS.put("0.8281250", "265");
        VALUE_FRACTIONS.put("0.8359375", "267");
        VALUE_FRACTIONS.put("0.8437500", "270");
        VALUE_FRACTIONS.put("0.8515625", "272");
        VALUE_FRACTIONS.put("0.8593750", "275");
        VALUE_FRACTIONS.put("0.8671875", "277");
        VALUE_FRACTIONS.put("0.8750000", "280");
        VALUE_FRACTIONS.put("0.8828125", "282");
        VALUE_FRACTIONS.put("0.8906250", "285");
        VALUE_FRACTIONS.put("0.8984375", "287");
        VALUE_FRACTIONS.put("0.9062500", "290");
        VALUE_FRACTIONS.put("0.9140625", "292");
        VALUE_FRACTIONS.put("0.9218750", "295");
        VALUE_FRACTIONS.put("0.9296875", "297");
        VALUE_FRACTIONS.put("0.9375000", "300");
        VALUE_FRACTIONS.put("0.9453125", "302");
        VALUE_FRACTIONS.put("0.9531250", "305");
        VALUE_FRACTIONS.put("0.9609375", "307");
        VALUE_FRACTIONS.put("0.9687500", "310");
        VALUE_FRACTIONS.put("0.9765625", "312");
        VALUE_FRACTIONS.put("0.9843750", "315");
        VALUE_FRACTIONS.put("0.9921875", "317");
    }

    /**
     * True only when the exact string is a key. No trimming or padding is done, so "002" is found
     * while "2" and "02" are not, and a null argument gives false.
     */
    public static boolean hasFraction(String intValue) {
        if (FRACTION_VALUES == null) {
            return false;
        }
        return FRACTION_VALUES.containsKey(intValue);
    }

    /**
     * Same exact-match test against the reverse table. The caller must format the decimal with
     * seven digits, for example "0.2500000", to get a hit.
     */
    public static boolean hasDecimalKey(String key) {
        if (VALUE_FRACTIONS == null) {
            return false;
        }
        return VALUE_FRACTIONS.containsKey(key);
    }

    /**
     * Returns the mapped value, or 0.0 for an unknown code. Callers cannot tell that 0.0 apart
     * from the real "000" entry, so call hasFraction first when the difference matters.
     */
    public static double fractionValue(String intValue) {
        if (FRACTION_VALUES == null) {
            return 0d;
        }
        if (FRACTION_VALUES.containsKey(intValue)) {
            return FRACTION_VALUES.get(intValue);
        }
        return 0d;
    }

    /**
     * Returns the code for an exact seven-decimal key, for example "0.7500000" gives "240", and
     * null for anything else, including "0.75".
     */
    public static String decimalToFraction(String decimal) {
        if (VALUE_FRACTIONS == null) {
            return null;
        }
        if (VALUE_FRACTIONS.containsKey(decimal)) {
            return VALUE_FRACTIONS.get(decimal);
        }
        return null;
    }

    /**
     * Keeps the integer part and replaces the fractional part with a table value. It picks the
     * largest value strictly below the fraction, and moves up one step when the fraction lies more
     * than 0.0039063 above that value.
     */
    public static double roundToTick(double price) {
        // The cast truncates toward zero. For a negative price, decimal is negative, no table
        // value lies below it, and the loop falls through to return the integer part alone; for
        // example -3.4 gives -3.0.
        double intValue = (int) price;
        double decimal = price - intValue;
        // A fresh sorted copy of the 128 values is built on each call. Ascending order lets the
        // backward loop stop at the largest value strictly below decimal.
        List<Double> decimalValues = new ArrayList<>(FRACTION_VALUES.values());
        Collections.sort(decimalValues);
        // Scans from the top, so the first hit is the floor step. When decimal is 0.0, no value is
        // strictly below it and the loop finds nothing.
        for (int i = decimalValues.size() - 1; i >= 0; i--) {
            if (decimalValues.get(i) < decimal) {
                // Above the last value, 0.9921875, there is no next entry, so 1 serves as the
                // ceiling. Rounding up then carries into the integer: 7.998 has a gap of 0.0058125
                // and becomes 8.0.
                double ceil = i == decimalValues.size() - 1 ? 1 : decimalValues.get(i + 1);
                // 约为 1/128 的一半
                if (decimal - decimalValues.get(i) > 0.0039063) {
                    decimal = ceil;
                } else {
                    decimal = decimalValues.get(i);
                }
                return intValue + decimal;
            }
        }
        // Reached only when no table value is below decimal, that is, when decimal is 0.0 or
        // negative.
        return intValue;
    }
}
