/*
 * Builds shareable images by stacking bitmaps or captured views onto a new canvas. It can add a
 * logo on top and a white footer band, with a code image on the right and an icon on the left. It
 * also offers file, resource, padding and scaling helpers. concatVertical, composeWithViews and
 * overlayFooter all write into the one static cachedBitmap and recycle its previous content first.
 * A bitmap they return is therefore usable only until the next call to any of the three.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import android.support.annotation.Nullable;
import android.support.annotation.ColorRes;

public class BitmapUtils extends ResourceUtils {

    /**
     * Shared output of the three composing methods. Callers must not keep an earlier result,
     * because each call recycles what this held before.
     */
    public static Bitmap cachedBitmap;

    /**
     * Null entries are skipped in both sizing and drawing. Bitmaps go left-aligned, each below the
     * previous one, starting at marginTop. Example: 720x400 and 600x300 with marginTop 20 give
     * 720x720, with the second bitmap drawn at y=420. Returns null when no bitmap has a size.
     */
    public static Bitmap concatVertical(int marginTop, Bitmap... bmps) {
        if (bmps == null || bmps.length == 0) {
            return null;
        }
        int widthMax = 0, heightSum = 0;
        for (Bitmap bitmap : bmps) {
            if (bitmap != null) {
                widthMax = Math.max(widthMax, bitmap.getWidth());
                heightSum += bitmap.getHeight();
            }
        }
        if (widthMax == 0 || heightSum == 0) {
            return null;
        }
        heightSum += marginTop;
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
        }
        cachedBitmap = Bitmap.createBitmap(widthMax, heightSum, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(cachedBitmap);
        cv.drawColor(0xFFFFFF);
        Paint paint = new Paint();
        int y = marginTop;
        // 普通两张图片的高度相加
        for (Bitmap bitmap : bmps) {
            if (bitmap != null) {
                cv.drawBitmap(bitmap, 0, y, paint);
                y += bitmap.getHeight();
            }
        }
        return cachedBitmap;
    }

    /**
     * Only the views decide whether anything is drawn: if all views are null or zero-sized, the
     * result is null even when logo or code is given. The canvas is as wide as the widest of
     * views, logo and code, and as tall as their heights summed. The logo goes at the top, then
     * each view's drawing cache in order, then a white band with code right-aligned in it.
     * Example: logo 720x100, views 720x400 and 720x600, and code 200x200 give 720x1300, with the
     * band from y=1100 and code at x=520.
     */
    public static Bitmap composeWithViews(@ColorRes int bgColorInt, Bitmap logo, Bitmap wechatIcon, Bitmap code, final View... views) {
        if (views == null || views.length == 0) {
            return null;
        }
        int widthMax = 0, heightSum = 0;
        for (View view : views) {
            if (view != null) {
                widthMax = Math.max(widthMax, view.getWidth());
                heightSum += view.getHeight();
            }
        }
        if (widthMax == 0 || heightSum == 0) {
            return null;
        }
        if (logo != null) {
            heightSum += logo.getHeight();
            widthMax = Math.max(logo.getWidth(),widthMax);
        }
        if (code != null) {
            heightSum += code.getHeight();
            widthMax = Math.max(code.getWidth(),widthMax);
        }
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
        }
        cachedBitmap = Bitmap.createBitmap(widthMax, heightSum, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(cachedBitmap);
        cv.drawColor(getColor(bgColorInt));
        Paint paint = new Paint();
        int y = 0;
        // logo
        if (logo != null) {
            final Bitmap bmp = logo;
            cv.drawBitmap(bmp, 0, y, paint);
            y += bmp.getHeight();
        }
        // 普通两张图片的高度相加
        for (View view : views) {
            if (view != null) {
                cv.drawBitmap(viewToBitmap(view), 0, y, paint);
                y += view.getHeight();
            }
        }
        if (code != null) {
            paint.setColor(Color.WHITE);
            // The band runs from the bottom of the last view to the canvas bottom, a span equal to
            // code's height.
            cv.drawRect(0, y, widthMax, heightSum, paint);
        }
        // code--qrcode
        if (code != null) {
            final Bitmap bmp = code;
            cv.drawBitmap(bmp, widthMax- bmp.getWidth(), y, paint);
        }
        // wechatIcon
        if (wechatIcon != null && code != null) {
            final Bitmap bmp = wechatIcon;
            // wechatIcon is centred in the code band at x=30, so it is drawn only with a code. E.g.
            // code 200px high and icon 80px high give startY = y + 60.
            int startY = y+(code.getHeight()-wechatIcon.getHeight())/2;
            cv.drawBitmap(bmp, 30, startY, paint);
        }
        return cachedBitmap;
    }

    /**
     * The width stays that of bmp. The height drops barHeight rows and adds code's height when
     * code is given. Example: bmp 720x1280, barHeight 100 and code 200x200 give 720x1380, with a
     * white band from y=1180 that covers bmp's last 100 rows. Without code the result is 720x1180,
     * and those rows fall off the canvas. A zero height returns null, while a negative one makes
     * Bitmap.createBitmap throw.
     */
    public static Bitmap overlayFooter(Bitmap bmp, Bitmap wechatIcon, Bitmap code, int barHeight) {
        if (bmp == null) {
            return null;
        }
        int width = bmp.getWidth(), height = bmp.getHeight() -barHeight;
        if (code != null) {
            height += code.getHeight();
        }
        if (width == 0 || height == 0) {
            return null;
        }
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
        }
        cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(cachedBitmap);
        Paint paint = new Paint();
        // overlay
        if (bmp != null) {
            cv.drawBitmap(bmp, 0, 0, paint);
        }
        // code--qrcode
        if (code != null) {
            paint.setColor(Color.WHITE);
            cv.drawRect(0, height-code.getHeight(), width, height, paint);
            cv.drawBitmap(code, width - code.getWidth(), height-code.getHeight(), paint);
        }
        // wechatIcon
        if (wechatIcon != null && code != null) {
            int startY = (code.getHeight() - wechatIcon.getHeight()) / 2;
            cv.drawBitmap(wechatIcon, 30, height-code .getHeight()+ startY, paint);
        }
        return cachedBitmap;
    }

    /**
     * Destroying the old cache first makes the returned bitmap match the view as it is now. The
     * bitmap is the view's own drawing cache.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache(true);
    }
    
    /**
     * Width comes from the scroll view and height from its children summed, so content scrolled
     * out of sight is drawn too. Each child's background is set to white and stays that way, which
     * gives the alpha-less RGB_565 bitmap an opaque backdrop.
     */
    public static Bitmap scrollViewToBitmap(ScrollView scrollView){
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(
                    Color.WHITE);
        }        
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the absolute path, or null for null input or any exception while writing.
     * FileUtils.prepareFile removes a file already at the path. Quality 100 matters only for lossy
     * formats such as JPEG.
     */
    @Nullable
    public static String saveBitmap(Bitmap bmp, Bitmap.CompressFormat format, File file) {
        if (bmp == null || file == null) {
            return null;
        }
        FileUtils.prepareFile(file);
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            bmp.compress(format, 100, os);
            os.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {}
            }
        }
    }

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * 解析指定路径的图片
     */
    public static Bitmap decodeFile(String filePath) {
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
            // decodeStream returns null for data it cannot decode. Only a missing file is caught
            // here, and it is logged.
            return BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            ErrorLogger.log(e);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {}
            }
        }
    }

    /**
     * 在bitmap的周围添加一圈指定大小的padding
     * @param bitmap 源位图
     * @param left 左边填充宽度
     * @param top 上边填充宽度
     * @param right 右边填充宽度
     * @param bottom 下边填充宽度
     * @return 填充bitmap
     */
    public static Bitmap addPadding(Bitmap bitmap, int left, int top, int right, int bottom) {
        // Example: a 100x50 bitmap with paddings 10, 5, 10, 5 becomes 120x60, with the source
        // drawn at (10,5). Nothing is drawn in the padding.
        Bitmap paddingBitmap = Bitmap.createBitmap(
                bitmap.getWidth() + left + right,
                bitmap.getHeight() + top + bottom,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(paddingBitmap);
        canvas.drawBitmap(bitmap, left, top, null);
        return paddingBitmap;
    }

    /**
     * Scales both sides by radio, so 0.5 turns 200x100 into 100x50. The source is recycled unless
     * createBitmap returned that same object, which Android may do when nothing changes. Callers
     * must not reuse bmp after getting a new bitmap back.
     */
    public static Bitmap scaleBitmap(Bitmap bmp, float radio) {
        if (bmp == null) {
            return null;
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        Matrix matrix_small = new Matrix();
        matrix_small.preScale(radio,radio);
        Bitmap scaledBmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix_small, false);
        if (scaledBmp.equals(bmp)) {
            return scaledBmp;
        }
        bmp.recycle();
        return scaledBmp;
    }


}
