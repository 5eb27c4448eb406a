/*
 * Wraps the app-wide LocalBroadcastManager as an in-process event channel. Posting sends an Intent
 * to receivers registered here whose filter matches its action, and subscribing registers a
 * receiver for one action string. A receiver keeps getting events until unregister is called with
 * it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.quaroza.androidlib.consts.Event;

/**
 * 应用内事件总线：事件是 action 为事件名的 Intent，经 LocalBroadcastManager 分发
 */
public class EventBus {

    private static LocalBroadcastManager manager() {
        // Looked up on each call from the application context that ResourceUtils supplies.
        // getInstance returns the single shared manager, so posters and subscribers meet on the
        // same one.
        return LocalBroadcastManager.getInstance(ResourceUtils.getAppContext());
    }

    public static void post(Intent intent) {
        manager().sendBroadcast(intent);
    }

    public static void sendEvent(Intent intent) {
        post(intent);
    }

    public static void sendBroadcast(Intent intent) {
        post(intent);
    }

    public static void subscribe(String action, BroadcastReceiver receiver) {
        manager().registerReceiver(receiver, new IntentFilter(action));
    }

    public static void register(String action, BroadcastReceiver receiver) {
        subscribe(action, receiver);
    }

    public static void register(Event event, BroadcastReceiver receiver) {
        // Uses the enum constant's name as the action, so a matching post must carry an Intent
        // whose action is exactly that name, e.g. new Intent(event.name()).
        subscribe(event.name(), receiver);
    }

    public static void unregister(BroadcastReceiver receiver) {
        manager().unregisterReceiver(receiver);
    }
}
