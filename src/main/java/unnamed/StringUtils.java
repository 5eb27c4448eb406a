/*
 * String, formatting and span helpers, all stateless except for the default locale captured once
 * at class load. Width logic counts ASCII and Latin-1 characters as one unit and other characters
 * as two: getCharLength measures that width, truncateToWidth cuts to it, and ellipsizeByWidth
 * combines the two. Colouring funnels through applyColorSpanRange, which clamps the range and
 * decides whether the colour argument is a resource id resolved via ResourceUtils or a literal
 * colour. Other helpers cover hashing to uppercase hex, GBK byte-based truncation, URL and host
 * checks, regex-based validation and simple conversions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.support.annotation.NonNull;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

/**
 * This class is for String Utils
 */
public class StringUtils {

    public final static String EMPTY = "";

    public static final String EMAIL_PATTERN = "^[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
    public final static String UTF8 = "utf-8";
    /**
     * Uppercase digits, so bytesToHex and md5 produce uppercase output.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Captured once when the class loads, so later changes to the default locale do not affect
     * formatSignedPercent or formatTwoDecimals.
     */
    private static final Locale locale = Locale.getDefault();

    /**
     * 全角转换为半角的
     *
     * @param input 待转换的字符串
     * @return 转换完毕后
     */
    public static String toHalfWidth(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000')//全角空格
                c[i] = ' ';
            else if (c[i] > '\uFF00' && c[i] < '\uFF5F')
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }


    /**
     * 计算中英混合文字的"水平"长度
     */
    public static int getCharLength(final String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        final int strLen = str.length();
        int offset = 0;
        int chinese = 2;
        int cidx = 0;
        for (int i = 0; i < strLen; ++i) {
            cidx = Character.codePointAt(str, i);
            // Code points 0 to 255 add 1 and all others add 2, so "ab中" measures 1+1+2 = 4.
            offset += (cidx >= 0 && cidx <= 255) ? 1 : chinese;
        }
        return offset;
    }

    public static boolean containsDoubleWidthChars(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        // Every character adds at least 1 to the width, so the width differs from the length
        // exactly when some character is above 255.
        return getCharLength(text) != text.length();
    }

    /**
     * 将字符串截断为指定的宽度
     */
    public static String truncateToWidth(String text, int charWidth) {
        char[] chars = text.toCharArray();
        int width = 0;
        int i = 0;
        for (i = 0; i < chars.length; i++) {
            // Unlike getCharLength, only values above 256 count as double here.
            if (chars[i] > 256) {
                width += 2;
            } else {
                width += 1;
            }

            // An exact hit keeps the current character. If a double-width character overshoots by
            // one, it is dropped: for "a中b", width 2 gives "a" and width 3 gives "a中".
            if (width == charWidth) {
                int endIndex = i + 1;
                return text.substring(0, endIndex);
            }

            if (width == charWidth + 1) {
                return text.substring(0, i);
            }
        }

        // Reached when the whole text is narrower than charWidth, so short input yields "" rather
        // than itself.
        return "";
    }

    public static String getClassName(Object object) {
        return object.getClass().getName();
    }

    public static String getSimpleClassName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Renders entries in the map's own iteration order as key="value" pairs joined by ", ", e.g.
     * a="1", b="2"; a null map gives "".
     */
    private static String mapToString(Map<?, ?> map) {
        if (null == map) {
            return EMPTY;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<?> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            sb.append(entry.getKey()).append('=').append('"').append(entry.getValue()).append('"');
            if (iterator.hasNext()) {
                sb.append(',').append(' ');
            }
        }
        return sb.toString();
    }

    public static String insertDecimalPoint(int value, int decimalCount) {
        // Left-pads the absolute value with zeros until there is at least one integer digit. For
        // example, value -5 with 2 decimals becomes "005", then "-005", and is split at index 2
        // into "-0.05"; with 0 decimals, 12 becomes "12.".
        String s = Integer.toString(Math.abs(value));
        while (s.length() <= decimalCount) {
            s = "0" + s;
        }
        if (value < 0) {
            s = "-" + s;
        }
        int decimalPointIndex = s.length() - decimalCount;
        return s.substring(0, decimalPointIndex) + "." + s.substring(decimalPointIndex, s.length());
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String reencodeUtf8(String str) {
        if (isEmpty(str)) {
            return str;
        }
        try {
            // Round-trips the string through UTF-8 bytes. Null only comes back if the runtime
            // lacks UTF-8; null or empty input is returned as is.
            return new String(str.getBytes(UTF8), UTF8);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Null becomes "", maps go through mapToString, and everything else uses its own toString.
     */
    public static String objectToString(Object object) {
        if (null == object) {
            return EMPTY;
        }
        if (object instanceof Map) {
            return mapToString((Map) object);
        }
        return object.toString();
    }

    public static String formatSignedPercent(double percent) {
        // Positive values get an explicit "+". Zero, and also NaN because it fails both
        // comparisons, produce the literal "0.00%".
        if (percent > 0) {
            return String.format(locale, "+%3.2f%%", percent);
        } else if (percent < 0) {
            return String.format(locale, "%3.2f%%", percent);
        } else {
            return "0.00%";
        }
    }

    public static String formatTwoDecimals(double number) {
        return String.format(locale, "%.2f", number);
    }

    // true if empty, or made only of digits, only of lowercase or only of uppercase letters
    public static boolean isSingleCharClass(String str) {
        return TextUtils.isEmpty(str) || str.matches("[0-9]+") || str.matches("[a-z]+") || str.matches("[A-Z]+");
    }

    public static String toAssetUrl(String path) {
        return "file:///android_asset/" + path;
    }

    /**
     * Digest of the UTF-8 bytes as 32 uppercase hex characters; any exception yields "".
     */
    public static String md5(@NonNull String s) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return bytesToHex(hash);
        } catch (Exception ignored) {
        }

        return "";
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        int index = 0;

        for (byte b : bytes) {
            // Masking with 0xFF turns negative bytes into 0–255 before indexing, e.g. (byte) 0xA5,
            // which is -91, becomes 165 and renders as "A5".
            int v = b & 0xFF;
            hex[index++] = HEX_DIGITS[v >>> 4];
            hex[index++] = HEX_DIGITS[v & 0xF];
        }
        return new String(hex);
    }

    public static boolean isDoubleByteChar(char letter) {
        try {
            // A character counts as double-byte when GBK encodes it to more than one byte; if GBK
            // is unavailable, the answer is false.
            return String.valueOf(letter).getBytes("GBK").length > 1;
        } catch (UnsupportedEncodingException e) {
        }
        return false;
    }

    public static String truncateToBytes(String text, int length) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            byte[] bytes = text.getBytes("GBK");
            text = new String(bytes, "GBK");
            // Cutting only happens when length is positive and smaller than the GBK byte count.
            // Each double-byte character taken lowers the loop bound by one, so fewer characters
            // are kept when wide characters appear early.
            if (length > 0 && length < bytes.length) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < length; ++i) {
                    char letter = text.charAt(i);
                    builder.append(letter);
                    if (isDoubleByteChar(letter)) {
                        --length;
                    }
                }
                return builder.toString();
            }
        } catch (UnsupportedEncodingException e) {
        }
        // Reached when no cut is needed or GBK is unsupported; it keeps at most length characters.
        return text.substring(0, Math.min(length, text.length()));
    }

    public static String fallbackIfEmpty(boolean isImei, String deviceId, String other) {
        // other is returned only when the id is not marked as an IMEI and deviceId is null or
        // empty; otherwise deviceId is returned unchanged.
        if (!isImei && StringUtils.isEmpty(deviceId)) {
            return other;
        } else {
            return deviceId;
        }
    }

    public static boolean isEmail(String email) {
        return Pattern.matches(EMAIL_PATTERN, email);
    }

    public static List<String> extractUrls(String content) {
        List<String> result = new ArrayList<String>();
        // Matches http: or https: followed by // and then a run of letters, digits and the listed
        // URL characters (including a backslash); the match stops at the first other character,
        // such as whitespace.
        String regex = "(http:|https:)//[A-Za-z0-9\\\\._?%&+=/#-]*";
        Matcher matcher = RegexUtils.getMatcher(content, regex);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    public static CharSequence colorTextByResId(Context context, String sourceText,
                                                @ColorRes int textColorResId) {
        // The resolved value is passed on through colorText, which treats it as a colour resource
        // id again.
        int textColor = ResourceUtils.resolveAttrId(context, textColorResId);
        return colorText(sourceText, textColor);
    }

    public static Spannable colorResourceText(@StringRes int strRes, @ColorRes int colorRes) {
        // Loads the text from a string resource and colours all of it with a colour resource.
        String text = ResourceUtils.getString2(strRes);
        return colorText(text, colorRes);
    }

    public static Spannable colorText(String text, @ColorRes int colorRes) {
        return colorText(text, colorRes, true);
    }

    /**
     * bothNonEmpty and neitherEmpty give the same result: true only when both strings are non-null
     * and non-empty.
     */
    public static boolean areNonEmpty(String one, String two) {
        return !(TextUtils.isEmpty(one) || TextUtils.isEmpty(two));
    }

    /**
     * Only the shape is checked: exactly 11 ASCII digits with a leading 1.
     */
    public static boolean isChinaMobile(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }

        if (phoneNumber.length() != 11 || !phoneNumber.matches("[0-9]+")) {
            return false;
        }

        if (!phoneNumber.startsWith("1")) {
            return false;
        }

        return true;
    }

    public static boolean bothNonEmpty(String one, String two) {
        if (TextUtils.isEmpty(one)) {
            return false;
        }

        if (TextUtils.isEmpty(two)) {
            return false;
        }

        return true;
    }

    public static boolean neitherEmpty(String one, String two) {
        if (TextUtils.isEmpty(one)) {
            return false;
        }

        return !TextUtils.isEmpty(two);
    }

    public static Spannable colorText(String text, int colorRes, boolean idOrColor) {
        // An end of Integer.MAX_VALUE is clamped to the text length, so the whole text is
        // coloured.
        return applyColorSpanRange(text, colorRes, idOrColor, 0, Integer.MAX_VALUE);
    }

    public static Spannable applyColorSpanRange(String text, int colorRes, boolean idOrColor,
                                                int start, int end) {
        // Empty or null text returns null rather than an empty spannable.
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        SpannableString ss = new SpannableString(text);
        // When idOrColor is true, colorRes is a resource id resolved through
        // ResourceUtils.getColor; when it is false, it is already a colour int.
        int color = idOrColor ? ResourceUtils.getColor(colorRes) : colorRes;

        // Start is clamped to [0, length-1] and end to [0, length], e.g. for "abc", start 5 and
        // end 10 become 2 and 3.
        start = Math.min(Math.max(0, start), text.length() - 1);
        end = Math.min(Math.max(0, end), text.length());
        ss.setSpan(new ForegroundColorSpan(color), start, end, 0);
        return ss;
    }

    public static SpannableString highlightNumbers(String text, int colorRes) {
        if (TextUtils.isEmpty(text))
            return null;

        SpannableString spannable = new SpannableString(text);
        int color = ResourceUtils.getColor(colorRes);

        List<Pair<Integer, Integer>> positions = new ArrayList<>();
        // The three alternatives match signed decimals with a non-zero leading digit, 0.x decimals
        // with at least one non-zero fraction digit, and integers without a leading zero. So "a
        // 12.5 b -3" highlights "12.5" and "-3", while "0" and "0.00" are not highlighted.
        final String regex = "[+-]*[1-9]\\d*\\.\\d*|-*0\\.\\d*[1-9]\\d*|-?[1-9]\\d*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        int posStart = 0;
        while (m.find()) {
            String matchedText = m.group();
            // Searching from the end of the previous match keeps repeated numbers such as "5 5"
            // mapped to their own positions instead of the first one.
            int start = text.indexOf(matchedText, posStart);
            int end = start + matchedText.length();
            positions.add(new Pair<>(start, end));
            posStart = end;
        }

        for (Pair<Integer, Integer> pair : positions) {
            spannable.setSpan(new ForegroundColorSpan(color), pair.first, pair.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    private static final String IMAGE_PLACE_HOLDER = "img ";

    public static SpannableString prependImage(String text, Drawable drawable) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // ImageSpan draws using the drawable's bounds, so intrinsic size is set here; this changes
        // the bounds of the caller's drawable.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableString spannableString = new SpannableString(IMAGE_PLACE_HOLDER + text);
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // Only "img" (0 to 3) is replaced by the image; the fourth placeholder character, a space,
        // stays as a gap before the text.
        spannableString.setSpan(span, 0, 3, 0);
        return spannableString;
    }

    public static boolean hostContains(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return false;
        }

        try {
            URI uri = URI.create(url);
            // A plain substring test on the host, so the key may match anywhere inside it. URIs
            // without a host, and strings URI.create rejects, give false.
            if (uri.getHost() != null && uri.getHost().contains(key)) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            // not a valid URI
        }
        return false;
    }

    /**
     * Each UTF-16 unit is written as unpadded lowercase hex, joined by "_", e.g. "AB" becomes
     * "41_42".
     */
    public static String encodeHexChars(String chars) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chars.length(); ++i) {
            char hex = chars.charAt(i);
            if (i == 0) {
                builder.append(Integer.toHexString(hex));
            } else {
                builder.append("_");
                builder.append(Integer.toHexString(hex));
            }
        }
        return builder.toString();
    }

    public static String decodeHexChars(String encoded) {
        StringBuilder builder = new StringBuilder();
        String[] split = encoded.split("_");
        for (int i = 1; i < split.length; ++i) {
            int hex = Integer.parseInt(split[i], 16);
            builder.append((char) hex);
        }
        return builder.toString();
    }

    public static boolean isBlank(String string) {
        return TextUtils.isEmpty(string) || string.trim().equals("");
    }

    public static boolean equalsNullSafe(String one, String two) {
        // Null as the first argument gives false even when both are null.
        return one != null && one.equals(two);
    }

    public static SpannableString indentText(String text, int margin) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }

        SpannableString result = new SpannableString(text);
        // Indents every line of the text by margin pixels. Empty input returns an empty spannable
        // rather than null.
        result.setSpan(new LeadingMarginSpan.Standard(margin), 0, text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return result;
    }

    public static String ellipsize(String title, int maxLength) {
        String result = title;
        if (result == null) {
            result = "";
        } else if (result.length() > maxLength) {
            // Keeps maxLength-1 characters and appends "...", e.g. "abcdef" with maxLength 4
            // becomes "abc...".
            result = result.substring(0, maxLength - 1) + "...";
        }
        return result;
    }

    public static String ellipsizeByWidth(String text, int width) {
        String result = text;
        int titleLength = StringUtils.getCharLength(text);
        // width is counted in double-width units, so the text is compared against width*2. For
        // example, "abcdef" (width 6) with width 3 is cut to 5 units, giving "abcde…". Since the
        // text is at least width*2 wide here, truncateToWidth always reaches its target.
        if (width * 2 <= titleLength || width * 2 <= 0) {
            result = StringUtils.truncateToWidth(text, width * 2 - 1) + String.valueOf('\u2026');
        }
        return result;
    }

    public static String join(Collection<?> items, String separator) {
        if (items == null || items.size() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        // The separator is empty for the first item and set afterwards, so it only appears between
        // items.
        String sep = "";
        for (Object obj : items) {
            sb.append(sep);
            if (obj instanceof String) {
                sb.append((String) obj);
            } else {
                sb.append(obj.toString());
            }
            sep = separator;
        }
        return sb.toString();
    }

    public static boolean isNumeric(CharSequence str) {
        // Accepts an optional minus, digits and an optional fraction with at least one digit;
        // "+1", "1." and ".5" are rejected.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        return pattern.matcher(str).matches();
    }

    public static boolean isDigits(CharSequence str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    public static int[] splitToInts(String text, String token) {
        if (text == null || text.length() == 0)
            return new int[0];
        // token is a regular expression, and String.split drops trailing empty parts, so "1,2,,"
        // gives two values.
        String[] strings = text.split(token);
        int[] result = new int[strings.length];
        for (int i = 0; i < strings.length; ++i) {
            result[i] = NumberUtils.parseInt(strings[i]);
        }
        return result;
    }

    @NonNull
    public static String truncateAtNthOccurrence(String string, int nth, String token) {
        if (nth <= 0 || TextUtils.isEmpty(token)) {
            return string;
        }
        int pos = 0;
        int index = 0;
        // The search restarts one character after each hit. For example, "a.b.c" with nth 2 and
        // "." finds indexes 1 and 3, and returns the prefix before the second dot, "a.b".
        for (int i = 0; i < nth; ++i) {
            index = string.indexOf(token, pos);
            if (index != -1) { // find it
                pos = index + 1;
            }
        }

        // If fewer than nth occurrences exist, the last search returns -1 and the whole string is
        // kept.
        if (index == -1) { // not found, use whole string
            return string;
        }
        return string.substring(0, pos - 1);
    }

    public static boolean isSameHost(String urlOne, String urlTwo) {
        if (TextUtils.isEmpty(urlOne) || TextUtils.isEmpty(urlTwo)) {
            return false;
        }
        Uri uriOne = Uri.parse(urlOne);
        Uri uriTwo = Uri.parse(urlTwo);
        // Both hosts must be present and equal; the comparison is case-sensitive.
        return equalsNullSafe(uriOne.getHost(), uriTwo.getHost());
    }

    // first param: a domain, second param: a full url whose host should end with that domain
    public static boolean hostEndsWith(String pageDomain, String fullTopicUrl) {
        if (TextUtils.isEmpty(fullTopicUrl) || TextUtils.isEmpty(pageDomain)) {
            return false;
        }
        Uri uri = Uri.parse(fullTopicUrl);
        String host = uri.getHost();
        // Plain string suffix comparison on the parsed host; a URL without a host gives false.
        return host != null && host.endsWith(pageDomain);
    }

    public static String readStream(InputStream inputStream) {
        // Decodes with the platform default charset and ends every line, including the last, with
        // '\n'. On an IOException, whatever was read so far is returned.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        }

        return builder.toString();
    }

    public static String formatDate(int year, int month, int day) {
        // Pads the year to four digits and month and day to two; no adjustment is applied to the
        // month.
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
    }

    public static String identityHashHex(Object obj) {
        // Uses the identity hash, so overridden hashCode implementations have no effect.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
