/*
 * Converts between dp, sp, pixels and a custom unit using display metrics. The context comes
 * either as an argument or from appContext.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * 常用尺寸工具类
 *
 */
public class DimenUtils extends BaseDimens {

	private static final double PIXEL_SCALE = 62.99212598425197; // 单位转像素的比例
	/**
	 * 根据手机的分辨率，dip转px;
	 */
	public static int dpToPx(Context context, float dpValue) {
		// The applyDimension result is truncated: 10.3dp at density 3 (30.9) gives 30.
		// dpToPxByContext and dpToPx(float) add 0.5 first and give 31.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
	}


	/**
	 * 根据手机的分辨率 dp 的单位 转成为px(像素)
	 */
	public static int dpToPxByContext(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public static int dpToPx(float dpValue) {
		final float scale = appContext.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public static float pxToDp(float pxValue) {
		final float scale = appContext.getResources().getDisplayMetrics().density;
		return pxValue / scale;
	}

	/**
	 * 根据手机的分辨率， 把px（像素）的单位 转成为sp
	 */
	public static int pxToSp(float pxValue){
		// Rounds to the nearest value using scaledDensity, which includes the user's font size
		// setting. For example, 44px at 3 gives 15.
		final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	public static float unitToPx(float unit){
        // Example: 1 unit at density 2 gives 1 × 62.99 × 2 + 0.5 ≈ 126.48, truncated to 126 and
        // returned as a float.
        return (float) (int) (unit * PIXEL_SCALE * appContext.getResources().getDisplayMetrics().density + 0.5);
	}

	/**
	 * Inverse of unitToPx without rounding, so a round trip can differ by the truncation done
	 * there.
	 */
	public static float pxToUnit(float px){
        return (float) (px / PIXEL_SCALE / appContext.getResources().getDisplayMetrics().density);
	}

	public static int getScreenWidth(){
		return appContext.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(){
		return appContext.getResources().getDisplayMetrics().heightPixels;
	}


}
