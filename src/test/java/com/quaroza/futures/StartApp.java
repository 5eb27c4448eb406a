package com.quaroza.futures;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaroza.futures.ui.widget.ContractOutDateDialog;
import com.quaroza.futures.ui.widget.dialog.AnnouncementDialog;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.utils.upgrade.UpgradeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import server.StandInServer;
import unnamed.AccountModel;
import unnamed.ApiManager;
import unnamed.ConnectionManager;
import unnamed.ForegroundDetector;
import unnamed.InfoConnection;
import unnamed.InfoMessageManager;
import unnamed.MessageChannel;
import unnamed.PortfolioCenter;
import unnamed.QuoteConnection;
import unnamed.QuotePollPresenter;

/**
 * Starts the app in Robolectric, its host: the stand-in server on loopback, the stored release
 * domain pointing every service at it, the app's own FuturesApplication, then the launcher
 * StartUpActivity (or the activity named by -Dscreen) and each activity that the shown one opens,
 * saving a PNG of each under target/screens/. It starts as a returning user, so that the launcher
 * goes on to the main screen; -Dlogin=false starts logged out. Not a test (surefire runs it only by name):
 * <pre>mvn -B test -Dtest=StartApp [-Dscreen=com.quaroza.futures.ui.activity.GuideActivity] [-Dlogin=false]</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.ReturningUser.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    static final String LAUNCHER = "com.quaroza.futures.ui.activity.StartUpActivity";
    private static final File SCREENS = new File(System.getProperty("basedir", "."), "target/screens");

    @Test
    public void start() throws Exception {
        for (Activity activity : show(System.getProperty("screen", LAUNCHER))) {
            System.out.println("StartApp: " + activity.getClass().getName() + " -> " + (activity.isFinishing()
                    ? "finished" : new File(SCREENS, activity.getClass().getSimpleName() + ".png")));
        }
    }

    /**
     * What the device holds before the app starts: the stand-in server listens, the user has
     * allowed the permissions that the manifest asks for, the stored release domain points at the
     * server, and the app has a native-library folder (Robolectric leaves it unset; Fresco's
     * SoLoader reads it). Then the app's own onCreate runs.
     */
    @Implements(className = "com.quaroza.futures.FuturesApplication", isInAndroidSdk = false)
    public static class Host extends ShadowApplication {
        @RealObject
        Application app;

        @Implementation
        protected void onCreate() throws Exception {
            freshProcessState();
            StandInServer.start();
            ApplicationInfo info = app.getApplicationInfo();
            info.nativeLibraryDir = new File(info.dataDir, "lib").getPath();
            new File(info.nativeLibraryDir).mkdirs();
            grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
            app.getSharedPreferences("tools", Context.MODE_PRIVATE).edit()
                    .putString("release_domain", StandInServer.releaseDomainJson()).commit();
            String token = returning() ? register() : null;
            if (token != null) {
                app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("access_token", token).commit();
            }
            // the HTTP client's token in memory is this process's (an earlier test's late request may have loaded its own)
            if (ReflectionHelpers.getStaticField(ApiManager.class, "instance") != null) ApiManager.getInstance().setAccessToken(token);
            reflector(RealApplication.class, app).onCreate();
        }

        /**
         * The app's exit, with which Robolectric ends each test, run to its end: its release of the
         * feeds, left on the io thread, may come in the next test and drop that test's feed or its login.
         */
        @Implementation
        protected void onTerminate() {
            runToItsEnd(reflector(RealApplication.class, app)::onTerminate);
        }

        boolean returning() {
            return false;
        }
    }

    /** A returning user: the token of an earlier sign-up is stored, so the app starts signed in (-Dlogin=false: a fresh install). */
    @Implements(className = "com.quaroza.futures.FuturesApplication", isInAndroidSdk = false)
    public static class ReturningUser extends Host {
        @Override
        boolean returning() {
            return Boolean.parseBoolean(System.getProperty("login", "true"));
        }
    }

    /**
     * The app's statics outlive a test in Robolectric, but its Application and loopers do not: the
     * pushes' foreground detector, message queue and both feed connections start afresh, as in a new
     * process (the detector follows only the application that it was started with, and a queue or
     * a connection whose work was left on an earlier test's looper never goes on).
     */
    public static void freshProcessState() {
        for (Class<?> type : new Class<?>[]{ForegroundDetector.class, InfoMessageManager.class, InfoConnection.class, QuoteConnection.class}) {
            if (ReflectionHelpers.getStaticField(type, "instance") instanceof MessageChannel) {
                ((MessageChannel) ReflectionHelpers.getStaticField(type, "instance")).release();
            }
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        ConnectionManager.infoLoggedIn.set(false);
        ConnectionManager.quoteLoggedIn.set(false);
        // nor the event bus (earlier screens stay registered on the old) and the watchlist store
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        PortfolioCenter.clearAll();
        QuotePollPresenter.setRefreshing(false);
        // nor the account's state in memory
        AccountModel.setAccountState(-3);
        AccountModel.setSignInfo(null);
        // nor is a dialog up that an earlier test left open (a flag that is set holds back the next dialog)
        AnnouncementDialog.shown = CustomHintDialog.shown = ContractOutDateDialog.isShowing = UpgradeDialog.showing = false;
        // nor is ButterKnife's click guard shut: a click leaves it shut until the earlier looper runs its reopening
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * The app's release of its two feeds once its start has connected them, run to its end before
     * the test goes on: left on the io thread, it may close the feed that the next screen has just
     * logged in to.
     */
    public static void releaseFeeds() throws InterruptedException {
        waitForFeeds(true);
        runToItsEnd(ConnectionManager::release);
        waitForFeeds(false);
    }

    /** Runs the app's work with what it leaves to the io thread done on this thread, before it returns. */
    private static void runToItsEnd(Runnable work) {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            work.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    private static void waitForFeeds(boolean connected) throws InterruptedException {
        for (int i = 0; i < 100 && (QuoteConnection.getInstance().isConnected() != connected || InfoConnection.getInstance().isConnected() != connected); i++) {
            Thread.sleep(100);
        }
    }

    @ForType(className = "com.quaroza.futures.FuturesApplication")
    interface RealApplication {
        @Direct
        void onCreate();

        @Direct
        void onTerminate();
    }

    /** Signs a new user in after the app has started, keeping its token as a login does. */
    public static void signIn() throws Exception {
        AccountModel.setAccessToken(register());
    }

    /** The last signed-up user's phone. */
    public static String phone;

    /** Signs up a new phone number on the stand-in (SMS code from its log); its token. */
    static String register() throws Exception {
        phone = String.format("139%08d", new Random().nextInt(100000000));
        SmsLog sms = new SmsLog(" code for " + phone + " = ");
        post("web/captcha/sms", "mobile=" + phone);
        sms.close();
        return post("register/phone", "phone=" + phone + "&password=start123&captchaCode=" + sms.code)
                .getAsJsonObject("data").get("accessToken").getAsString();
    }

    /** The last code the stand-in server logs in a line with this text (its instance may belong to another sandbox's class loader). */
    public static class SmsLog extends Handler {
        final String line;
        public volatile String code;
        public volatile String message;

        public SmsLog(String line) {
            this.line = line;
            Logger.getLogger("stand-in").addHandler(this);
        }

        @Override
        public void publish(LogRecord record) {
            String m = record.getMessage();
            if (m != null && m.contains(line)) {
                message = m;
                code = m.substring(m.lastIndexOf(' ') + 1);
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
            Logger.getLogger("stand-in").removeHandler(this);
        }
    }

    /** A form posted to the stand-in's portal; its JSON answer. */
    private static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("https://" + StandInServer.HOST + "/" + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Shows the named activity, then each activity that the last one started, and saves the PNG of each one that shows. */
    static List<Activity> show(String first) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> shown = new ArrayList<>();
        Intent intent = new Intent().setClassName(app, first);
        if (LAUNCHER.equals(first)) {
            intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        // Up to a screen of another app (a component-less intent) or eight screens.
        ActivityController<? extends Activity> under = null;
        while (intent != null && intent.getComponent() != null && shown.size() < 8) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // As on a device: the screen that starts another is paused first, and stopped once the new one shows.
            if (under != null) {
                under.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            // As on a device: an activity that finishes in onCreate is destroyed without showing.
            if (controller.get().isFinishing()) {
                controller.destroy();
            } else {
                controller.start().postCreate(null).resume().visible();
            }
            if (under != null) {
                under.stop();
                if (under.get().isFinishing()) {
                    under.destroy();
                }
            }
            under = controller.get().isDestroyed() ? null : controller;
            settle();
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                save(activity);
            }
            shown.add(activity);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    /** Runs what the app's threads post to the main looper (server answers, feed frames) for three seconds of app time. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Saves a PNG of the activity's screen under target/screens/, named after its class. */
    public static void save(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(SCREENS, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
