/*
 * Turns newly saved screenshots into an Observable of file paths. Subscribing registers a
 * ContentObserver on external images. On each change it queries the changed image and emits its
 * path when the path contains a screenshot keyword and the image was added within ten seconds of
 * now. Disposing the subscription unregisters the observer.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * 截屏事件
 */
public final class ScreenshotDetector {

    //文件名、文件目录、增加的时间戳
    private static final String[] PROJECTION = new String[]{
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED
    };
    /**
     * Newest first, so moveToFirst lands on the most recent row when the uri covers many images.
     */
    private static final String ORDER_DATE = MediaStore.Images.ImageColumns.DATE_ADDED + " DESC";
    private static final String EXTERNAL_CONTENT_URI_MATCHER = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    private static final String TAG = "RxScreenshotDetector";
    /**
     * Measured in seconds because DATE_ADDED is stored in seconds, which is why the current time
     * is divided by 1000 below.
     */
    private static final long TIME_WINDOW_SECONDS = 10;

    private final Activity activity;

    private ScreenshotDetector(Activity activity) {
        this.activity = activity;
    }

    public static Observable<String> observe(Activity activity) {
        return new ScreenshotDetector(activity).detectScreenshots();
    }

    private static boolean isScreenshotPath(String path) {
        // Lowercasing lets "Screenshot" or "SCREENSHOT" match the ASCII keyword.
        String lowercasePath = path.toLowerCase();
        return lowercasePath.contains("screenshot")
                || lowercasePath.contains("截屏")
                || lowercasePath.contains("截图");
    }

    private static boolean isRecent(long currentTime, long screenshotTime) {
        // The absolute value also accepts timestamps slightly ahead of the device clock. For
        // example, with now at 1000, an image added at 992 is 8 seconds away and is emitted, while
        // one added at 985 is 15 seconds away and is not.
        return Math.abs(currentTime - screenshotTime) <= TIME_WINDOW_SECONDS;
    }

    private Observable<String> detectScreenshots() {
        return observeScreenshots(activity);
    }

    private Observable<String> observeScreenshots(Context context) {
        final ContentResolver resolver = context.getContentResolver();
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // With a null handler, onChange runs on a binder thread, so paths are emitted off the
            // main thread.
            final ContentObserver observer = new ContentObserver(null) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    // The prefix check admits the collection uri and per-item uris beneath it.
                    // Changes from other providers are ignored.
                    if (uri.toString().startsWith(EXTERNAL_CONTENT_URI_MATCHER)) {
                        Cursor cursor = null;
                        try {
                            // The DATA column holds the file path that gets matched and emitted.
                            cursor = resolver.query(uri, PROJECTION, null, null, ORDER_DATE);
                            if (cursor != null && cursor.moveToFirst()) {
                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                                long currentTime = System.currentTimeMillis() / 1000;
                                if (isScreenshotPath(path) && isRecent(currentTime, dateAdded)) {
                                    emitter.onNext(path);
                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        } finally {
                            if (cursor != null)
                                cursor.close();
                        }
                    }
                    super.onChange(selfChange, uri);
                }
            };
            // notifyForDescendants is true, so a change to a single image's uri also triggers
            // onChange.
            resolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    observer
            );
            // Disposing or completing the subscription removes the observer.
            emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
        });
    }
}
