/*
 * Repeats an action while a view is held. A long click posts a RepeatRunnable, which runs the
 * action at once and then reposts itself. Releasing or cancelling the touch removes all pending
 * callbacks and resets the delay. The handler and repeatDelay are static, so every bound view
 * shares one queue and one delay.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class LongPressRepeater {

    private static long repeatDelay = LongPressRepeater.INITIAL_DELAY;

    private static final long MIN_DELAY = 50;
    private static final long INITIAL_DELAY = 200;
    /**
     * Handler() binds to the Looper of the thread that first loads this class, and that thread
     * must have one.
     */
    private static final Handler handler = new Handler();

    public interface RepeatAction {
        void onRepeat();
    }

    public static void setupLongPressRepeat(final View view, final RepeatAction action, boolean accelerate) {

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                handler.post(new RepeatRunnable(action, accelerate));
                return false;
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                        && handler.hasMessages(0)) {
                    // Clears every callback on the shared handler, not only this view's, then
                    // restores the 200 ms delay for the next hold.
                    handler.removeCallbacksAndMessages(null);
                    view.setPressed(false);
                    repeatDelay = INITIAL_DELAY;
                    // Consuming the release keeps the view from also handling it as a normal
                    // click, which is why the pressed state is cleared here by hand.
                    return true;
                }
                return false;
            }
        });
    }


    public static void bindRepeatClick(final View view) {
        setupLongPressRepeat(view, new RepeatAction() {
            @Override
            public void onRepeat() {
                view.performClick();
            }
        }, false);
    }

    public static void bindAcceleratedClick(final View view) {
        setupLongPressRepeat(view, new RepeatAction() {
            @Override
            public void onRepeat() {
                view.performClick();
            }
        }, true);
    }

    static class RepeatRunnable implements Runnable {
        RepeatAction action;
        boolean accelerate = false;

        RepeatRunnable(RepeatAction action, boolean accelerate) {
            this.action = action;
            this.accelerate = accelerate;
        }

        @Override
        public void run() {
            action.onRepeat();
            if (repeatDelay > MIN_DELAY && accelerate) {
                // The compound assignment truncates to long: 200 becomes 160, 128, 102, 81, 65, 52
                // and then 41, after which the delay stays at 41 ms.
                repeatDelay *= 0.8; // delay 0.8 速度更快
            }
            handler.postDelayed(this, repeatDelay);
        }
    }

}
