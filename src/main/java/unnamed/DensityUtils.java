/*
 * Static Android helpers for dp/px conversion by display density, screen, status bar and
 * navigation bar sizes, measure specs, soft keyboard show, hide and detection, and TextView spans
 * that insert an image or apply a text appearance from an index. Each method reads what it needs
 * from the Context or View passed in and keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 屏幕尺寸、dp/px 换算、软键盘与文字图片混排工具
 */
public class DensityUtils {

    /**
     * Multiplies by the display density and does not round. At density 3.0, 16dp gives 48.0px, so
     * callers that need an int size must convert it themselves.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * dp2px, dip2px and dipToPx all delegate to dpToPx with the same argument and return the same
     * value.
     */
    public static float dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float px2dp(Context context, float px) {
        // Inverse of dpToPx: at density 2.0, 90px gives 45.0dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 截屏底部要去掉的导航栏高度：整屏高度减去应用可用的高度
     */
    public static int getScreenHeight(WindowManager wm, Activity activity) {
        // getMetrics reports the area available to the app and getRealMetrics the whole display.
        // For example, a real height of 2340 and a usable height of 2214 give 126, and the result
        // is 0 when the two match.
        DisplayMetrics metrics = new DisplayMetrics();
        DisplayMetrics real = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        wm.getDefaultDisplay().getRealMetrics(real);
        return real.heightPixels - metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework dimen is not found, and the method then
        // returns 0 instead of throwing.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 把 LayoutParams 的尺寸转成 MeasureSpec：WRAP_CONTENT 不限制，其余为精确值
     */
    public static int toMeasureSpec(int size) {
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) both become UNSPECIFIED with size 0, so the view
        // picks its own size. Any other value, e.g. 120, becomes EXACTLY 120.
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    public static int measureWidth(View view) {
        // Measures with UNSPECIFIED both ways, so the result is the width the view wants with no
        // parent limit. This replaces the view's previous measurement.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }

    public static boolean isVisible(View view) {
        // A null view counts as not visible, as do INVISIBLE and GONE.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static View inflateView(ViewGroup parent, int layoutRes) {
        // With attachToRoot false, the parent only supplies LayoutParams, and the caller must add
        // the returned view to a parent itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    public static void showSoftInput(View view) {
        // The view takes focus before the request so the keyboard is shown for it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so any view in the same window works. Flags of 0 hide
            // the keyboard whether it was shown implicitly or explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View view) {
        // Same as hideSoftInput.
        hideSoftInput(view);
    }

    /**
     * 可见区域比根布局矮四分之一以上时认为软键盘在显示
     */
    public static boolean isKeyboardShowing(View rootView) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rootView.getRootView().getHeight();
        // For example, with a root height of 2000 and a visible bottom of 1400, the gap of 600
        // exceeds 500, so the result is true. A bottom of 1700 leaves 300, so the result is false.
        return height - rect.bottom > height / 4;
    }

    /**
     * 在文字的 index 处插入一张图片
     */
    public static void setTextWithImage(TextView textView, int drawableRes, String content, int index) {
        Drawable drawable = ResourceUtils.getDrawable(textView.getContext(), drawableRes);
        // Null content is treated as empty, and the index is clamped to the range from 0 to the
        // length. Index 10 on "abc" becomes 3, so the image goes at the end.
        String text = content == null ? "" : content;
        index = Math.max(0, Math.min(index, text.length()));
        // A space is inserted at the index, and the ImageSpan covers only that character, so the
        // original text stays whole on both sides of the image.
        SpannableString spannable = new SpannableString(text.substring(0, index) + " " + text.substring(index));
        // If the drawable cannot be loaded, the text is still set, with a plain space at the
        // index.
        if (drawable != null) {
            // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
            // size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannable.setSpan(new ImageSpan(drawable), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    public static void setHighlightText(TextView textView, int drawableRes, String content, int index) {
        // Delegates to setTextWithImage with the same arguments.
        setTextWithImage(textView, drawableRes, content, index);
    }

    /**
     * 从 index 起按样式显示文字
     */
    public static void setTextWithStyle(TextView textView, int styleRes, String content, int index) {
        String text = content == null ? "" : content;
        // Clamped as in setTextWithImage. With the index equal to the length, the span is empty
        // and no text is styled.
        index = Math.max(0, Math.min(index, text.length()));
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new TextAppearanceSpan(textView.getContext(), styleRes), index, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
