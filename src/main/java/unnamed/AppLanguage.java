/*
 * Keeps the app's language choice, "zh-cn", "zh-tw" or any other value meaning follow the system,
 * and applies it as a Locale to the shared resources. Stored choices are read from SpUtils and
 * applied through setLanguage. On API 24 and up, wrapContext gives callers a context built with
 * the same locale. The system language is cached in a static field, filled lazily from AppInfo or
 * set through setSystemLanguage.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;
import android.support.annotation.NonNull;

public class AppLanguage extends ResourceUtils {

    public static final String LANG_ZH_TW = "zh-tw";
    public static final String LANG_ZH_CN = "zh-cn";
    public static final String DEFAULT_LANG = "default";

    private static String currentLanguage = DEFAULT_LANG;
    private static String systemLanguage;

    public static void applyStoredLanguage() {
        String lang = SpUtils.getString("tools", "app_lang", DEFAULT_LANG);
        setLanguage(lang);
    }

    public static void applyStoredLanguageIfChanged() {
        String lang = SpUtils.getString("tools", "app_lang", DEFAULT_LANG);
        // Skips the stored default and any stored code equal to AppInfo's current language, so
        // only a differing explicit choice reconfigures resources.
        if (!lang.equals(DEFAULT_LANG) && !lang.equals(AppInfo.getLanguage())) {
            setLanguage(lang);
        }
    }

    public static void setLanguage(@NonNull String language) {
        // Caches the system language before the configuration is altered below; an empty code then
        // changes nothing else.
        ensureSystemLanguage();
        if (!TextUtils.isEmpty(language)) {
            currentLanguage = language;
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // setLocale exists from API 17; older releases assign the public locale field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(resolveLocale());
            } else {
                config.locale = resolveLocale();
            }
            resources.updateConfiguration(config, metrics);
        }
    }

    private static Locale resolveLocale() {
        switch (currentLanguage) {
            case LANG_ZH_CN:
                return Locale.CHINA;
            case LANG_ZH_TW:
                return Locale.TAIWAN;
            default:
                // Follow-system case: a system code of "zh-cn" gives CHINA, and anything else, for
                // example "en", gives TAIWAN.
                return getSystemLanguage().equals(LANG_ZH_CN) ? Locale.CHINA : Locale.TAIWAN;
        }
    }

    public static String getCurrentLanguage() {
        switch (currentLanguage) {
            case LANG_ZH_CN:
            case LANG_ZH_TW:
                return currentLanguage;
            default:
                // Any value other than the two Chinese codes reports the cached system code
                // instead.
                return getSystemLanguage();
        }
    }

    private static String getSystemLanguage() {
        ensureSystemLanguage();
        return systemLanguage;
    }

    private static void ensureSystemLanguage() {
        if (TextUtils.isEmpty(systemLanguage)) {
            systemLanguage = AppInfo.getLanguage();
        }
    }

    public static void setSystemLanguage(Locale locale) {
        if (locale != null) {
            // Replaces the cache even when it is already filled; a null locale is ignored.
            systemLanguage = AppInfo.getLanguageForLocale(locale);
            Logger.d("setSystemLanguage: %s", systemLanguage);
        }
    }

    public static Locale toLocale(String language) {
        // Does not read currentLanguage; only "zh-tw" maps to TAIWAN, and anything else, null
        // included, maps to CHINA.
        return LANG_ZH_CN.equals(language) ? Locale.CHINA : LANG_ZH_TW.equals(language) ? Locale.TAIWAN : Locale.CHINA;
    }

    public static Context wrapContext(Context context) {
        // Below API 24 the given context is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = createLocaleContext(context);
        }
        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context) {
        Resources resources = context.getResources();
        Locale locale = resolveLocale();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // Sets both the primary locale and a one-entry LocaleList, so list-based lookups see the
        // same locale.
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config);
    }

}
