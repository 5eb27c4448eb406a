/*
 * Header for a pull-to-refresh frame that reacts to the frame's UI callbacks. When a pull starts
 * it shows an arrow and a pull prompt. As the drag crosses the refresh offset it flips the arrow
 * and switches to a release prompt, and during the refresh it swaps the arrow for a progress view.
 * An optional countdown line writes a remaining or expired label plus a formatted duration.
 * CountdownTicker refreshes that line every second from onUIRefreshPrepare until the refresh
 * begins or the view is detached.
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

public class RefreshHeaderView extends FrameLayout implements PtrUIHandler {

    /**
     * Length of each arrow flip, in milliseconds.
     */
    private static final int ANIMATION_DURATION_MS = 150;

    protected TextView titleView;

    protected TextView timeView;

    protected ImageView arrowImage;

    protected CircularProgressView progressView;

    private RotateAnimation rotateUpAnimation;

    private RotateAnimation rotateDownAnimation;


    /**
     * updateCountdownText does nothing while this is false. countdownTarget is an absolute
     * wall-clock time in milliseconds, compared with System.currentTimeMillis; a value of zero or
     * less also suppresses the text.
     */
    private boolean countdownEnabled = false;
    private long countdownTarget;

    /**
     * Passed as the format argument to both countdown label strings.
     */
    private String timeLabel;

    private CountdownTicker countdownTask = new CountdownTicker();

    public RefreshHeaderView(Context context) {
        super(context);
        initView(null, context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }

    protected void initView(AttributeSet attrs, Context context) {
        initAnimations();

        // Inflating with this view as root attaches the layout as its children, so the lookups
        // below find the header's own views.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_header_default, this);
        titleView = (TextView) header.findViewById(R.id.text);
        timeView = (TextView) header.findViewById(R.id.text2);
        arrowImage = (ImageView) header.findViewById(R.id.arrow);
        progressView = (CircularProgressView) header.findViewById(R.id.progress);

        // Both indicators start invisible; the arrow only appears in onUIRefreshPrepare.
        resetIndicators();
    }

    private void initAnimations() {
        rotateDownAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setInterpolator(new LinearInterpolator());
        rotateDownAnimation.setDuration(ANIMATION_DURATION_MS);
        // fillAfter keeps the arrow at its end angle once the animation finishes. clearAnimation
        // in hideArrow undoes this, so the next pull starts with the arrow in its original
        // position.
        rotateDownAnimation.setFillAfter(true);

        // Reverses the downward flip, turning from -180 back to 0 about the center, for when the
        // drag falls back below the offset.
        rotateUpAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setInterpolator(new LinearInterpolator());
        rotateUpAnimation.setDuration(ANIMATION_DURATION_MS);
        rotateUpAnimation.setFillAfter(true);
    }

    private void resetIndicators() {
        hideArrow();

        progressView.setVisibility(INVISIBLE);
    }

    private void hideArrow() {
        arrowImage.clearAnimation();
        arrowImage.setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stopping removes the pending repost, so the ticker does not keep scheduling itself on a
        // detached view.
        if (countdownTask != null)
            countdownTask.stop();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        resetIndicators();

        updateCountdownText();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        updateCountdownText();

        if (countdownTask != null) {
            // start writes the text at once and then reschedules itself every second.
            countdownTask.start();
        }

        progressView.setVisibility(INVISIBLE);
        arrowImage.setVisibility(VISIBLE);

        titleView.setVisibility(VISIBLE);

        String title = getResources().getString(R.string.pull_to_refresh_pull_label);
        titleView.setText(title);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hideArrow();

        progressView.setVisibility(VISIBLE);

        titleView.setVisibility(VISIBLE);
        titleView.setText("");

        updateCountdownText();

        if (countdownTask != null) {
            // Stopping here freezes the countdown text at the value just written.
            countdownTask.stop();
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        hideArrow();

        progressView.setVisibility(View.INVISIBLE);

        titleView.setVisibility(VISIBLE);
        titleView.setText("");

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator change) {
        int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = change.getCurrentPosY();
        final int lastPos = change.getLastPosY();

        // Reacts only on the move that crosses the offset, not on every move. With offset 100, a
        // move from 95 to 104 flips the arrow once, and a later move from 104 to 110 does nothing.
        if (lastPos < mOffsetToRefresh && currentPos >= mOffsetToRefresh) {
            // Only status 2 with a finger down is handled; any other case leaves the arrow and the
            // text unchanged.
            if (isUnderTouch && status == 2) {
                showReleaseHint(frame);
                if (arrowImage != null) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateDownAnimation);
                }
            }
        } else if (lastPos > mOffsetToRefresh && currentPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                showPullHint(frame);
                if (arrowImage != null) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                }
            }
        }
    }

    private void showReleaseHint(PtrFrameLayout frame) {
        // During an automatic refresh the title is left as it was.
        if (!frame.isAutoRefresh()) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(R.string.pull_to_refresh_release_label);
        }
    }

    private void showPullHint(PtrFrameLayout frame) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(getResources().getString(R.string.pull_to_refresh_pull_label));
    }

    private void updateCountdownText() {
        if (!countdownEnabled) return;

        if (countdownTarget > 0) {
            long diff = countdownTarget - System.currentTimeMillis();

            String label;
            // A target already passed switches to the expire label and shows elapsed time: a
            // target 5000 ms in the past gives diff -5000, which becomes 5000 for formatting.
            if (diff <= 0) {
                diff = Math.abs(diff);
                label = getContext().getString(R.string.pull_to_refresh_time_label_expire, timeLabel);
            } else {
                label = getContext().getString(R.string.pull_to_refresh_time_label_remain, timeLabel);
            }

            titleView.setText(label);

            // DateUtils.formatDuration turns the millisecond gap into the text shown under the
            // title.
            String timeStr = DateUtils.formatDuration(diff);

            timeView.setText(timeStr);
        }
    }

    /**
     * Runnable posted on this view that reschedules itself; running decides whether run posts it
     * again.
     */
    class CountdownTicker implements Runnable {
        private boolean running = false;

        private void start() {
            running = true;
            // The first update runs synchronously rather than after a one-second delay.
            run();
        }

        private void stop() {
            running = false;
            // removeCallbacks also drops a run that is already queued, so stopping does not rely
            // on the flag alone.
            removeCallbacks(this);
        }

        @Override
        public void run() {
            updateCountdownText();

            if (running) {
                postDelayed(this, 1000L);
            }
        }
    }
}
