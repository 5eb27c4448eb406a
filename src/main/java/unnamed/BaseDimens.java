/*
 * Holds one shared Context for subclasses; both static fields stay null until init runs, then both
 * point at the same application context.
 */
package unnamed;

import android.content.Context;

/**
 * 工具类的公共基类：保存应用启动时设置的 Context
 */
public class BaseDimens {

    /** 读取资源用的 Context（应用启动时设置，语言切换后仍是同一个应用） */
    protected static Context context;
    /** Application Context */
    protected static Context appContext;

    public static void init(Context ctx) {
        appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = appContext;
    }
}
