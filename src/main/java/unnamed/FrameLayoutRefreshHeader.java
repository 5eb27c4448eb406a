/*
 * Pull-to-refresh header view for PtrFrameLayout that reacts to the frame's UI callbacks. Reset
 * and complete hide the arrow and spinner, prepare shows the arrow with a pull hint, and begin
 * swaps the arrow for the spinner. onUIPositionChange flips the arrow with a short rotation each
 * time the drag crosses the refresh offset. A CountdownTask, posted on this view every second, can
 * rewrite the title and time text counting toward or past a target time; it is stopped during a
 * refresh and on detach.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class FrameLayoutRefreshHeader extends FrameLayout implements PtrUIHandler {

    protected TextView titleView;
    protected TextView timeView;
    protected ImageView arrowView;
    protected CircularProgressView progressView;
    /**
     * Milliseconds for each arrow flip.
     */
    private static final int animationDuration = 150;
    private RotateAnimation rotateUp;
    private RotateAnimation rotateDown;

    public FrameLayoutRefreshHeader(Context context) {
        super(context);
        init(null , context);
    }

    public FrameLayoutRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs , context);
    }

    public FrameLayoutRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs , context);
    }

    protected void init(AttributeSet attrs , Context context) {
        initAnimations();
        // With this view as the root, the layout is attached here and the returned view is this
        // header, so the lookups below search its new children.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.ptr_header_2, this);
        titleView = (TextView) headerView.findViewById(R.id.ptr_header_title);
        timeView = (TextView) headerView.findViewById(R.id.ptr_header_time);
        arrowView = (ImageView) headerView.findViewById(R.id.ptr_header_arrow);
        progressView = (CircularProgressView) headerView.findViewById(R.id.ptr_header_progress);
        resetViews();
    }


    private void initAnimations() {
        // Rotates about the arrow's centre (0.5 of its own width and height). fillAfter keeps the
        // end angle drawn, so the arrow stays flipped until clearAnimation is called.
        rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setInterpolator(new LinearInterpolator());
        rotateUp.setDuration(animationDuration);
        rotateUp.setFillAfter(true);
        rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setInterpolator(new LinearInterpolator());
        rotateDown.setDuration(animationDuration);
        rotateDown.setFillAfter(true);
    }

    private void resetViews() {
        hideArrow();
        progressView.setVisibility(INVISIBLE);
    }

    private void hideArrow() {
        // Clearing first drops any fillAfter rotation, so the arrow is unrotated the next time it
        // is shown.
        arrowView.clearAnimation();
        arrowView.setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending post, so the countdown stops rescheduling itself once the view
        // leaves the window.
        if(countdownTask != null) countdownTask.stop();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetViews();
        updateTimeText();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        updateTimeText();
        // start draws the time at once and then repeats every second until it is stopped.
        if(countdownTask != null) countdownTask.start();
        progressView.setVisibility(INVISIBLE);
        arrowView.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
        titleView.setText(getResources().getString(R.string.pull_to_refresh));
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hideArrow();
        progressView.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
        titleView.setText(R.string.refreshing);
        updateTimeText();
        if(countdownTask != null){
            // The countdown is paused while the refresh is running. onUIRefreshPrepare restarts it.
            countdownTask.stop();
        }
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideArrow();
        progressView.setVisibility(INVISIBLE);
        titleView.setVisibility(VISIBLE);
        titleView.setText(getResources().getString(R.string.refresh_cancel));
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte mStatus, PtrIndicator mPtrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = mPtrIndicator.getCurrentPosY();
        final int lastPos = mPtrIndicator.getLastPosY();
        // Example with an offset of 100: moving from 105 to 98 enters this branch and rotateDown
        // turns the arrow back, while moving from 98 to 102 takes the next branch with rotateUp.
        // Landing exactly on 100 fires neither branch; the following step from 100 to 103 still
        // counts as a crossing, because lastPos may equal the offset.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            // 离开刷新线
            if (isUnderTouch && mStatus == 2) {
                showPullHint(frame);
                if (arrowView != null) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateDown);
                }
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            // 达到刷新线
            if (isUnderTouch && mStatus == 2) {
                showReleaseHint(frame);
                if (arrowView != null) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateUp);
                }
            }
        }
    }

    private void showReleaseHint(PtrFrameLayout mPtrFrameLayout) {
        // The cancel text is set only when the frame is not in pull-to-refresh mode; otherwise the
        // title keeps its previous text.
        if (!mPtrFrameLayout.isPullToRefresh()) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(R.string.pull_to_move_cancel_refresh);
        }
    }

    private void showPullHint(PtrFrameLayout mPtrFrameLayout) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(getResources().getString(R.string.pull_to_refresh));
    }

    private CountdownTask countdownTask = new CountdownTask();
    private boolean timerEnabled = false;
    private long targetTime;
    private String timeLabel;

    private void updateTimeText() {
        // Does nothing unless the timer flag is set and a positive target time exists.
        if (!timerEnabled) return;
        if (targetTime <= 0) return;
        long timeLeft = targetTime - System.currentTimeMillis();
        String title;
        // Example: a target 5000 ms ahead gives the arriving string and formatDuration(5000); a
        // target 5000 ms in the past gives the passing string, with the same 5000 after Math.abs.
        if (timeLeft <= 0) {
            timeLeft = Math.abs(timeLeft);
            title = getContext().getString(R.string.fmt_pull_update_to_refresh_passing, timeLabel);
        } else {
            title = getContext().getString(R.string.fmt_pull_update_to_refresh_arriving, timeLabel);
        }
        // Overwrites titleView, so while the timer runs it replaces whatever hint the callbacks
        // set.
        titleView.setText(title);
        String time = DateUtils.formatDuration(timeLeft);
        timeView.setText(time);
    }

    /**
     * Self-rescheduling runnable on this view's message queue; the running flag decides whether
     * run posts the next tick.
     */
    class CountdownTask implements Runnable {

        private boolean running = false;

        private CountdownTask() {
        }

        /**
         * Runs the first tick synchronously. Calling start while already running begins a second
         * chain of posts; stop removes both, because removeCallbacks drops every pending post of
         * this runnable.
         */
        private void start() {
            running = true;
            run();
        }

        private void stop() {
            running = false;
            removeCallbacks(this);
        }

        @Override
        public void run() {
            updateTimeText();
            if (running) {
                // Ticks are about 1000 ms apart, through View.postDelayed on the header.
                postDelayed(this, 1000);
            }
        }
    }

}
