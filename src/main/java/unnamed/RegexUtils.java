/*
 * Wraps Pattern.compile, recompiling the regex on every call; invalid patterns throw
 * PatternSyntaxException.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具
 */
public class RegexUtils {

    public static Matcher getMatcher(CharSequence content, String regex) {
        return Pattern.compile(regex).matcher(content);
    }
}
