/*
 * Recognizes market index codes with exact, case-sensitive string checks. It covers three fixed US
 * codes, mainland codes by pattern and three fixed Hong Kong codes.
 */
package unnamed;

import android.text.TextUtils;

public class IndexCodes {

    public static final String SH_INDEX_CODE = "000001.SH";
    public static final String NASDAQ_CODE = ".IXIC";

    public static final String DOW_CODE = ".DJI";
    public static final String SP500_CODE = ".INX";
    public static final String HANG_SENG_CODE = "HSI";

    public static boolean isIndexCode(String code) {
        if (TextUtils.isEmpty(code)) return false;
        if (code.equals(DOW_CODE) || code.equals(NASDAQ_CODE) || code.equals(SP500_CODE)) {
            return true;
        }
        if (isAShareIndex(code)) {
            return true;
        }
        if (isHkIndex(code)) {
            return true;
        }
        return false;
    }

    public static boolean isAShareIndex(String code) {
        // Matches any code ending in .SH, such as SH_INDEX_CODE. Also matches any six-character
        // code starting with 39, such as 399001.
        return !TextUtils.isEmpty(code) && (code.endsWith(".SH") || (code.length() == 6 && code.startsWith("39")));
    }

    public static boolean isHkIndex(String code) {
        return !TextUtils.isEmpty(code) && (code.equals(HANG_SENG_CODE)
                || code.equals("HSCEI") // 国企指数
                || code.equals("HSCCI") // 红筹指数
        );
    }
}
