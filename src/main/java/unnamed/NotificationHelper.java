/*
 * Posts status-bar notifications paired with a toast, cancels notifications, and plays the default
 * vibration pattern and ringtone, using the appContext inherited from ResourceUtils. lastMessage
 * is state shared by show() and isDuplicate(): both skip text that is empty or equal to the last
 * text seen, and both record any new text. As a result, the same text arriving twice in a row is
 * shown only once.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

public class NotificationHelper extends ResourceUtils {

    public static final int NOTIFICATION_ID = -6;
    private static final int NO_ID = -1;

    /**
     * Passed to the vibrator with a repeat index of NO_ID (-1), so it plays a single time: wait
     * 200 ms, vibrate 300 ms, wait 200 ms, vibrate 300 ms.
     */
    private static final long[] VIBRATE_PATTERN = {200, 300, 200, 300};

    private static String lastMessage;

    public static void show(int appNameResId, String messageBody, Intent intent, int notificationId) {
        show(appNameResId, messageBody, intent, notificationId, true);
    }

    /**
     * Empty text is dropped along with repeats. autoCancel is always passed as true, so these
     * notifications dismiss when tapped. useShortToast picks between the short toast and the
     * immediate centered toast.
     */
    public static void show(int appNameResId, String messageBody, Intent intent, int notificationId, boolean useShortToast) {
        if (TextUtils.isEmpty(messageBody) || messageBody.equals(lastMessage)) {
            return;
        }

        lastMessage = messageBody;

        showNotification(appContext.getString(appNameResId), messageBody, intent, notificationId, true);
        if (useShortToast) {
            ToastUtils.showShortToast(messageBody);
        } else {
            ToastUtils.showCenterToastImmediately(messageBody);
        }
    }

    public static void showNotification(String title, String subTitle, Intent mTargetIntent, int notificationId, boolean autoCancel) {
        // Any exception while building or posting the notification is swallowed, so a failure
        // leaves no notification and reports no error to the caller.
        try {
            // notificationId doubles as the PendingIntent request code, so each id keeps its own
            // intent. FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same
            // id.
            PendingIntent mPendingIntent = PendingIntent.getActivity(appContext, notificationId,
                    mTargetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(appContext);

            Bitmap bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(),
                    R.mipmap.ic_launcher);

            // ongoing is set to the inverse of autoCancel, so a notification that does not cancel
            // on tap also cannot be swiped away.
            Notification notification = mNotificationBuilder
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(bitmap)
                    .setContentTitle(title)
                  .setContentText(subTitle)
                    .setTicker(subTitle)
                    .setContentIntent(mPendingIntent)
                    .setAutoCancel(autoCancel)
                    .setOngoing(!autoCancel)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(subTitle))
                    .build();

            // contentView can be null when the builder does not fill it in. The icon override is
            // applied only when it is present.
            RemoteViews contentView = notification.contentView;
            if (contentView != null) {
                contentView.setImageViewResource(android.R.id.icon, R.mipmap.ic_launcher);
            }
            InflaterProvider.getNotificationManager().notify(notificationId, notification);
        } catch (Exception e) {

        }
    }

    public static void cancelAll2() {
        InflaterProvider.getNotificationManager().cancelAll();
    }

    public static void vibrate2() {
        InflaterProvider.getVibrator().vibrate(VIBRATE_PATTERN, NO_ID);
    }

    public static void playRingtone() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // MediaPlayer.create returns null when the sound cannot be prepared, in which case nothing
        // plays. Otherwise the player releases itself when playback completes.
        MediaPlayer mp = MediaPlayer.create(appContext, notification);
        if (mp != null) {
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();
        }
    }

    public static void cancel2(int notificationId) {
        InflaterProvider.getNotificationManager().cancel(notificationId);
    }

    /**
     * Returns true for empty text as well as for repeats. A false result also records the text, so
     * two calls with the same new text return false and then true.
     */
    public static boolean isDuplicate(String messageBody) {
        if (TextUtils.isEmpty(messageBody) || messageBody.equals(lastMessage)) {
            return true;
        }

        lastMessage = messageBody;
        return false;
    }

}
