package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

/**
 * 播放系统默认通知提示音（成交提醒及其设置预览）
 */
public class NotifySoundPlayer {

    public static void playNotifySound(Context context) {
        MediaPlayer player = MediaPlayer.create(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // No default sound (or none that can be played) gives null: nothing plays.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
