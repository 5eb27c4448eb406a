/*
 * Static helpers that turn resource ids and theme attributes into strings, colours, dimensions,
 * drawables, bitmaps and animations, and hand out one lazily created Handler on the main looper.
 * Methods without a Context parameter resolve through the context field inherited from BaseDimens,
 * so that field must be set before they are called. Several attribute helpers resolve the
 * attribute against the passed context but then load the colour or drawable through that shared
 * field. Id-0 guards exist only in the dimension, string and drawable getters, which return 0, an
 * empty string or null. Animation XML is read by a recursive pull-parser walk.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import android.support.annotation.NonNull;
import android.support.annotation.ColorRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.StringRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AnimRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DrawableRes;

/**
 * 资源工具类：字符串、颜色、尺寸、Context 与主线程 Handler
 * Static resource helpers that resolve through the shared inherited context unless a context is
 * passed.
 */
public class ResourceUtils extends BaseDimens {

    /**
     * Created on first use by getMainHandler and reused afterwards; the creation check has no
     * locking.
     */
    private static Handler mainHandler;

    public static Context getContext() {
        // Hands out the inherited context that every context-less helper here resolves through.
        return context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            // Bound to the main looper whichever thread calls first, so posted work runs on the UI
            // thread.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static Handler getHandler() {
        return getMainHandler();
    }

    /**
     * 在主线程执行
     */
    public static void post(Runnable runnable) {
        // Queues the runnable even when the caller is already on the main thread, so it runs later
        // rather than inline.
        getMainHandler().post(runnable);
    }

    public static String getString(int resId) {
        // Unlike getString2, this has no guard for id 0 or an unset context.
        return getResources().getString(resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        // Uses the shared inherited context, so theme-dependent selectors resolve against that
        // context's theme.
        return getColorStateList(context, resId);
    }

    public static float getDimension(int id) {
        // Goes through getDimen, so id 0 gives 0 instead of a failed lookup.
        return getDimen(id);
    }

    public static int getDimensionPixelSize(int id) {
        return getDimenPixelSize(id);
    }

    public static Resources getResources() {
        return context.getResources();
    }

    @SuppressWarnings("all")
    public static int getIntegerRes(@IntegerRes int resId) {
        return getResources().getInteger(resId);
    }


    public static String truncateString(String str, @IntegerRes int intResId) {
        // The limit comes from an integer resource, so it can vary with the device configuration;
        // StringUtils measures and cuts the text, and a single "." marks a shortened result.
        int maxLength = getIntegerRes(intResId);
        if (StringUtils.getCharLength(str) > maxLength) {
            str = StringUtils.truncateToBytes(str, maxLength) + ".";
        }
        return str;
    }


    public static int getDimensionPixelSize2(Context context, @DimenRes int id) {
        // Id 0 short-circuits to 0, so callers can pass an unset dimension id without a
        // Resources.NotFoundException.
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static int getDimenPixelSize(@DimenRes int id) {
        return getDimensionPixelSize2(context, id);
    }

    public static float getDimension2(Context context, @DimenRes int id) {
        // Same id-0 guard as getDimensionPixelSize2, but returns the unrounded float.
        return id == 0 ? 0 : context.getResources().getDimension(id);
    }

    public static float getDimen(@DimenRes int id) {
        return getDimension2(context, id);
    }


    public static String getString2(@StringRes int resId) {
        // Yields an empty string for id 0, or while the shared context is unset, instead of
        // failing.
        return resId != 0 && context != null ? getResources().getString(resId) : "";
    }


    public static String getFormattedString(@StringRes int id, Object... args) {
        // Formats against getString2, so id 0 formats an empty pattern and returns an empty
        // string.
        return String.format(getString2(id), args);
    }


    @SuppressWarnings("unused")
    public static List<String> getStringList(@ArrayRes int arrayRes) {
        String[] strings = getStringArray2(arrayRes);
        // Copied into an ArrayList because Arrays.asList is fixed-size; the returned list can
        // grow.
        return new ArrayList<>(Arrays.asList(strings));
    }


    @SuppressWarnings("unused")
    public static String[] getStringArray2(@ArrayRes int arrayRes) {
        return getResources().getStringArray(arrayRes);
    }

    /**
     * 转成HTML颜色值
     *
     * @param color 颜色
     * @return 返回html颜色值
     */
    public static String toHexColor(@ColorRes int color) {
        // Keeps only the low 24 RGB bits, dropping alpha, and pads to six hex digits: 0x80FF0000
        // gives #FF0000, and 0x0000FF gives #0000FF.
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * 根据颜色资源ID获取RGB
     *
     * @param id 颜色资源ID
     * @return 颜色ID
     */
    @SuppressWarnings("unused")
    @ColorRes
    public static int getColor(@ColorRes int id) {
        return getColor(context, id);
    }

    /**
     * 根据颜色资源ID获取RGB
     *
     * @param id 颜色资源ID
     * @return 颜色ID
     */
    @SuppressWarnings("unused")
    @ColorRes
    public static int getColor(Context context, @ColorRes int id) {
        // ContextCompat picks the lookup suited to the running API level and applies the context's
        // theme where the platform supports it.
        return ContextCompat.getColor(context, id);
    }

    /**
     * 获取颜色状态(selector)
     */
    public static ColorStateList getColorStateList(Context context, @ColorRes int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    /**
     * 获取着色图片
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int imgId, @ColorRes int colorId) {
        ColorStateList colorList = getColorStateList(context, colorId);
        Drawable iconTintDrawable = getDrawable(context, imgId);
        if (iconTintDrawable != null) {
            // Wrapping lets DrawableCompat tint on older API levels. mutate gives this drawable
            // its own state, so the tint does not spread to other drawables loaded from the same
            // resource.
            iconTintDrawable = DrawableCompat.wrap(iconTintDrawable);
            DrawableCompat.setTintList(iconTintDrawable.mutate(), colorList);
        }
        // Null when imgId is 0, in which case no tint is applied.
        return iconTintDrawable;
    }


    /**
     * 获取drawable
     *
     */
    public static Drawable getDrawable(@DrawableRes int id) {
        return getDrawable(context, id);
    }

    /**
     * 获取drawable
     *
     * @return id为0的话，返回为null
     */
    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * 解析主题属性并返回对应颜色
     */
    public static int resolveAttrResourceId(Resources.Theme theme, @AttrRes int themeResId) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows attribute references down to the final resource.
        theme.resolveAttribute(themeResId, typedValue, true);
        int resId = typedValue.resourceId;
        // Returns a colour value, not an id, and loads it through the shared context rather than
        // the theme passed in.
        return getColor(resId);
    }

    @SuppressWarnings("unused")
    @ColorRes
    public static int resolveAttrColor(Context context, @AttrRes int themeResId) {
        TypedValue typedValue = resolveAttrValue(context, themeResId);
        // The attribute is resolved on the given context, but the colour is loaded through the
        // shared one.
        return getColor(typedValue.resourceId);
    }

    @SuppressWarnings("WeakerAccess")
    public static int resolveAttrResId(Context context, @AttrRes int themeResId) {
        TypedValue typedValue = resolveAttrValue(context, themeResId);
        return typedValue.resourceId;
    }

    @SuppressWarnings("unused")
    public static Drawable resolveAttrDrawable(Context context, @AttrRes int themeResId) {
        TypedValue typedValue = resolveAttrValue(context, themeResId);
        int resId = typedValue.resourceId;
        // An unresolved attribute leaves resourceId at 0, which getDrawable turns into null.
        return getDrawable(resId);
    }

    @SuppressWarnings("unused")
    public static Drawable setBackgroundAttr(View view, @AttrRes int themeResId) {
        Drawable drawable = getAttrDrawable(view, themeResId);
        // setBackground exists only from API 16, so older devices need the deprecated setter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
        return drawable;
    }

    public static Drawable getAttrDrawable(View view, @AttrRes int themeResId) {
        // The view's own context decides which resource the attribute names, though the drawable
        // is then loaded through the shared context.
        TypedValue typedValue = resolveAttrValue(view.getContext(), themeResId);
        int resId = typedValue.resourceId;
        return getDrawable(resId);
    }

    @ColorRes
    public static int resolveAttrId(Context context, @AttrRes int themeResId) {
        TypedValue typedValue = resolveAttrValue(context, themeResId);
        int resId = typedValue.resourceId;
        return resId;
    }

    public static ColorStateList resolveAttrColorStateList(Context context, @AttrRes int themeResId) {
        return getColorStateList(context, resolveAttrId(context, themeResId));
    }

    @NonNull
    public static TypedValue resolveAttrValue(Context context, @AttrRes int resId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // The result is written into typedValue; its resourceId stays 0 when the theme does not
        // define the attribute.
        theme.resolveAttribute(resId, typedValue, true);
        return typedValue;
    }

    public static int getAttrResourceId(Context context, @AttrRes int themeResId) {
        TypedValue typedValue = resolveAttrValue(context, themeResId);
        return typedValue.resourceId;
    }

    public static int getDrawableIdByName(Context context, String drawableName) {
        // A null or empty name returns -1, while a name with no matching drawable gets 0 from
        // getIdentifier, so callers must treat both as missing.
        if (!TextUtils.isEmpty(drawableName)) {
            Resources resources = context.getResources();
            return resources.getIdentifier(drawableName, "drawable", context.getPackageName());
        } else {
            return -1;
        }
    }


    public static int getStyledResourceId(Context context, int resId) {
        int[] attrs = {resId};
        // Resolves the attribute against the context's theme; recycle returns the TypedArray to
        // its pool, so it must come after the read.
        TypedArray a = context.obtainStyledAttributes(attrs);
        // Defaults to 0 when the attribute is absent or is not a reference.
        int reSourcesId = a.getResourceId(0, 0);
        a.recycle();
        return reSourcesId;
    }


    private static Animation parseAnimation(Context ctx, XmlPullParser parser) throws XmlPullParserException, IOException {
        // The parser doubles as the attribute source, so each animation reads the attributes of
        // the tag the parser is currently on.
        return parseAnimationNode(ctx, parser, null, Xml.asAttributeSet(parser));
    }


    public static Animation loadAnimation(Context ctx, @AnimRes int id) {
        Animation anim = null;
        XmlResourceParser parser = null;
        try {
            parser = ctx.getResources().getAnimation(id);
            anim = parseAnimation(ctx, parser);
        } catch (XmlPullParserException ex) {
            // Both kinds of parse failure become a NotFoundException naming the id in hex, for
            // example 0x7f010000, with the original exception as cause.
            Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
            rnf.initCause(ex);
            throw rnf;
        } catch (IOException ex) {
            Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
            rnf.initCause(ex);
            throw rnf;
        } finally {
            // Closes the parser on success and on every failure path.
            if (parser != null) parser.close();
        }
        return anim;
    }

    private static Animation parseAnimationNode(Context context, XmlPullParser parser, AnimationSet parent, AttributeSet attrs)
            throws XmlPullParserException, IOException {
        Animation animation = null;
        // The depth at entry marks the enclosing element. The loop stops at that element's end tag
        // or at document end, so a recursive call returns right after its set's closing tag.
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG ||
                parser.getDepth() > depth) &&
                type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            switch (name) {
                case "set":
                    animation = new AnimationSet(context, attrs);
                    // Children join this set through the parent argument. The recursion ends at
                    // the set's closing tag, and the set itself is then added to any outer parent
                    // below.
                    parseAnimationNode(context, parser, (AnimationSet) animation, attrs);
                    break;
                case "alpha":
                    animation = new AlphaAnimation(context, attrs);
                    break;
                case "scale":
                    animation = new ScaleAnimation(context, attrs);
                    break;
                case "rotate":
                    animation = new RotateAnimation(context, attrs);
                    break;
                case "translate":
                    animation = new TranslateAnimation(context, attrs);
                    break;
                default:
                    // Any tag other than the five known names aborts parsing; loadAnimation does
                    // not wrap this RuntimeException.
                    throw new RuntimeException("Unknown animation name: " + parser.getName());
            }
            if (parent != null) {
                parent.addAnimation(animation);
            }
        }
        // Returns the last animation started at this level; for a file with one root element, that
        // is the root.
        return animation;
    }

    public static Bitmap decodeBitmap(@DrawableRes int resId) {
        // BitmapFactory returns null when the resource cannot be decoded as an image.
        return BitmapFactory.decodeResource(getResources(), resId);
    }
}
