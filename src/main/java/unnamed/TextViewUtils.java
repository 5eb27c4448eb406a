/*
 * TextView helpers for text size, text width measurement, compound drawables and HTML colouring.
 * The colour methods build font-tag strings that are meant to be turned into styled text by
 * fromHtml, which picks the Html.fromHtml overload by API level.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.support.annotation.DimenRes;

public class TextViewUtils {

    public static void setTextSizeRes(TextView view, @DimenRes int textSizeRes) {
        // getDimension already returns pixels, so the PX unit avoids scaling the size a second
        // time as sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(textSizeRes));
    }

    public static float measureTextWidth(TextView textView) {
        if (textView == null || TextUtils.isEmpty(textView.getText().toString())) {
            return 0;
        }
        // A fresh paint carries only the view's text size, not its typeface or letter spacing, so
        // the result is an estimate.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textView.getTextSize());
        float textWidth = textPaint.measureText(textView.getText().toString());
        return textWidth;
    }

    public static float measureText(String text, float size) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        float textWidth = paint.measureText(text);
        return textWidth;
    }

    public static void setDrawableAt(TextView view, int drawRes, int index) {
        // Index order follows getCompoundDrawables (left, top, right, bottom); the other three
        // drawables are kept as they are.
        if (view == null || index < 0 || index > 3) {
            return;
        }
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[index] = ResourceUtils.getDrawable(drawRes);
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    // RedText
    public static String redText(String content) {
        String formatRed = "<font color=\"#ff4a4a\">%s</font>";
        return String.format(formatRed, content);
    }

    public static String grayText(String content) {
        String formatGray = "<font color=\"#dddddd\">%s</font>";
        return String.format(formatGray, content);
    }

    public static String colorTextWithHex(String color, String content) {
        String format = "<font color=\"#%s\">%s</font>";
        // The colour is inserted right after '#', so it must be passed without one.
        return String.format(format, color, content);
    }

    public static Spanned fromHtml(String source) {
        // API 24 and up use the flag-taking overload; LEGACY mode keeps the same paragraph
        // handling as the older call.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(source);
    }
}
