/*
 * Acts as one process-wide Application lifecycle callback that turns per-activity start and stop
 * events into app-level notifications for registered listeners. Next to the started counter it
 * keeps a weak handle to the latest started or resumed activity, so callers can reach that screen
 * without keeping a finished one alive. The shared instance exists only after init() has run, and
 * getInstance() throws before that.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 前后台检测：统计已启动的 Activity，第一个启动时进入前台，最后一个停止时进入后台
 */
public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundListener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundDetector instance;

    /**
     * Copy-on-write lets a listener be added while a notification loop is iterating, without a
     * ConcurrentModificationException.
     */
    private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    private int startedCount;
    private WeakReference<Activity> currentActivity;

    /**
     * 注册到 Application，重复调用返回同一个实例
     */
    public static ForegroundDetector init(Application application) {
        if (instance == null) {
            instance = new ForegroundDetector();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundDetector getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ForegroundDetector is not initialised, call init(Application) first");
        }
        return instance;
    }

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public boolean isBackground() {
        return !isForeground();
    }

    public boolean isInBackground() {
        return isBackground();
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        // Post-increment tests the old value, so only the start that takes the count from 0 to 1
        // notifies; a second activity starting leaves listeners quiet.
        if (startedCount++ == 0) {
            for (ForegroundListener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The positive check keeps the count from going negative when a stop arrives with no
        // counted start, which would otherwise make a later start miss the 0-to-1 transition.
        if (startedCount > 0 && --startedCount == 0) {
            for (ForegroundListener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The handle is cleared only when the destroyed activity is the one held, so destroying
        // another activity keeps the current handle.
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }
}
