/*
 * Loads asset typefaces once per path and reuses them from a static map shared by all callers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Caches typefaces loaded from assets.
 *
 */
public class TypefaceCache {

    private static HashMap<String, Typeface> sCache = new HashMap<String, Typeface>();

    public static Typeface loadTypeface(String typefacePath, Context context) {
        Typeface tf = sCache.get(typefacePath);
        if(tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), typefacePath);
            }
            catch (Exception e) {
                // A failed load returns null without caching, so the next call for that path
                // retries it.
                return null;
            }
            sCache.put(typefacePath, tf);
        }
        return tf;
    }
}
