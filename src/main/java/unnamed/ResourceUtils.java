package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;

/**
 * 资源工具类：字符串、颜色、尺寸、Context 与主线程 Handler
 */
public class ResourceUtils extends ResourceUtils2 {

    private static Handler mainHandler;

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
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
        getMainHandler().post(runnable);
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return getColorStateList(context, resId);
    }

    public static float getDimension(int id) {
        return getDimen(id);
    }

    public static int getDimensionPixelSize(int id) {
        return getDimenPixelSize(id);
    }
}
