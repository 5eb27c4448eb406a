/*
 * Renders a view to a bitmap and crops a width by height region from it, clamping the origin into
 * the bitmap first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

public class ViewBitmapUtils {

	public static Bitmap cropViewBitmap(View view, int x, int y, int width, int height) {
	    // 获得Bitmap
	    Bitmap bitmap = BitmapUtils.viewToBitmap(view);


	    // 防止越界
	    if (x < 0) {
	        x = 0;
	    }
	    if (y < 0) {
	        y = 0;
	    }


	    // Moves the origin back so the region ends at the bitmap's edge; width and height must not
	    // exceed the bitmap's size.
	    if (x + width > bitmap.getWidth()) {
	        x = bitmap.getWidth() - width;
	    }
	    if (y + height > bitmap.getHeight()) {
	        y = bitmap.getHeight() - height;
	    }


	    // 从哪里开始以及裁剪多少 生成新的Bitmap
	    bitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
	    view.setDrawingCacheEnabled(false);
	    return bitmap;
    }

}
