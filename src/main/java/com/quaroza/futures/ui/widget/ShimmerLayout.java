/*
 * A FrameLayout that, while a shimmer runs, paints a horizontal gradient band behind its children.
 * The band grows leftward from the right edge as an animator goes from 0 to 1 over 400 ms, and its
 * opacity rises and then fades. startShimmer sets the color and starts the animator, whose update
 * listener stores the progress and alpha and invalidates; dispatchDraw reads both. The animator is
 * built once and reused after it ends naturally. stopShimmer instead ends it, strips its listeners
 * and discards it, so the next start builds a new one.
 */
package com.quaroza.futures.ui.widget;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {

  /**
   * The time fraction, about 0.417, where the interpolator's two quadratic phases meet. At that
   * point the interpolated value equals EASE_START_VALUE and the alpha peaks.
   */
  private final float PEAK_FRACTION = 100 / 240f;
  /**
   * Used by both getInterpolator and the alpha formula, so the curve's joint and the alpha peak
   * fall at the same moment.
   */
  private final float EASE_START_VALUE = 0.037433155f;

  private static final int START_OFFSET = 0;
  /**
   * Read only when the animator is built; a reused animator keeps the duration it was created
   * with.
   */
  private static final int DEFAULT_DURATION = 400;
  private Paint paint;
  private int duration;
  private boolean animating;
  private ShimmerEndCallback endCallback;
  private int shimmerColor;
  private float animatedValue = 0f;
  private float shimmerAlpha = 0f;
  /**
   * Kept across runs after a natural end; null after stopShimmer.
   */
  protected ValueAnimator shimmerAnimator;

  interface ShimmerEndCallback {
    void onEnd();
  }

  public ShimmerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    willNotDraw();
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
  }

  public ShimmerLayout(Context context) {
    this(context, null, 0);
  }

  public ShimmerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The band is drawn here, before super.dispatchDraw, so it sits under the children. A ViewGroup
   * runs dispatchDraw even when it skips onDraw.
   */
  @Override
  protected void dispatchDraw(Canvas canvas) {

    // If we're not animating, don't draw the shimmer gradient
    if (animating && getWidth() > 0 && getHeight() > 0) {
      // The canvas clip is used, so during a partial redraw the band is sized to the clipped area
      // rather than the whole view.
      Rect ltrClipBounds = getHighlightRect(canvas.getClipBounds());
      LinearGradient gradient = createGradient(ltrClipBounds);
      paint.setShader(gradient);
      // Alpha peaks at 127 of 255, so the band is never more than about half opaque.
      paint.setAlpha((int) (shimmerAlpha * 127f));
      canvas.drawRect(ltrClipBounds, paint);
    }

    super.dispatchDraw(canvas);
  }

  private Rect getHighlightRect(Rect clipBounds) {
    // Example: a clip 200 wide starting at x=0 with animatedValue 0.5 gives a rect from x=100 to
    // x=200; at 1.0 the rect spans the whole clip.
    int clipWidth = clipBounds.right - clipBounds.left;
    return new Rect((int) (clipBounds.right - clipWidth * animatedValue), clipBounds.top, clipBounds.right, clipBounds.bottom);
  }

  private LinearGradient createGradient(Rect clipBounds) {
    // The gradient runs right to left, from full shimmerColor at the right edge to transparent at
    // the left. Both points share the same y, so only x varies, and CLAMP holds the end colors
    // beyond the range.
    return new LinearGradient(clipBounds.right, (clipBounds.bottom - clipBounds.top) / 2, clipBounds.left, (clipBounds.bottom - clipBounds.top) / 2, shimmerColor, 0x00000000, Shader.TileMode.CLAMP);
  }

  public boolean isAnimating() {
    return animating;
  }

  /**
   * Starts the shimmer effect with the given color.
   *
   * @param map Color that should be used for the shimmer effect.
   */
  public boolean startShimmer(Integer map) {

    // If we're already animating, don't start a new animation. If we set a color that is 0, then don't start shimmer.
    if (map == null || map == 0 || isAnimating()) return false;

    // Only a non-zero color gets here. duration is reset on every call but only matters when a new
    // animator is built.
    shimmerColor = map;
    duration = DEFAULT_DURATION;
    startAnimation();

    return true;
  }

  public void startAnimation() {
    // If we're already animating, don't do anything.
    if (animating) return;

    // animating is set here as well as in onAnimationStart, so isAnimating is true as soon as this
    // method returns.
    getShimmerAnimation().start();
    animating = true;
  }

  /**
   * Stops the shimmer effect.
   */
  public void stopShimmer() {

    if (!animating) return;

    if (shimmerAnimator != null) {
      // end() jumps to the final value. That fires one last update with alpha 0, then
      // onAnimationEnd, which runs and clears any endCallback, all before the listeners are
      // stripped.
      shimmerAnimator.end();
      shimmerAnimator.removeAllUpdateListeners();
      shimmerAnimator.cancel();
    }

    // Discarding the animator makes the next startAnimation build a fresh one with its listeners
    // attached again.
    shimmerAnimator = null;
    animating = false;
  }

  /**
   * Builds the shimmer animator.
   *
   * @return Animator that controls the shimmer effect.
   */
  private Animator getShimmerAnimation() {
    // An existing animator is reused only after a natural end, when animating is false but
    // stopShimmer has not discarded it.
    if (shimmerAnimator != null) {
      return shimmerAnimator;
    }
    shimmerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    shimmerAnimator.setDuration(duration);
    shimmerAnimator.setInterpolator(getInterpolator());
    shimmerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The value is clamped to 0..1 because it is used directly as the band's width fraction.
        animatedValue = Math.max(0.0f, Math.min(1.0f, (float) valueAnimator.getAnimatedValue()));
        // Alpha rises linearly to 1 as the value reaches EASE_START_VALUE, then falls linearly to
        // 0 at 1. Combined with the interpolator, it equals (x/PEAK_FRACTION)^2 before the peak
        // and 1 - t^2 after, where t is the normalized time past the peak.
        shimmerAlpha = animatedValue <= EASE_START_VALUE ? animatedValue / EASE_START_VALUE : 1.0f - (animatedValue - EASE_START_VALUE) / (1 - EASE_START_VALUE);
        invalidate();
      }
    });
    shimmerAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        animating = true;
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        // stopShimmer's end() also triggers this, so the callback fires whether the shimmer
        // finishes on its own or is stopped.
        animating = false;

        if (endCallback != null) {
          endCallback.onEnd();
          endCallback = null;
        }

      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });
    return shimmerAnimator;
  }

  /**
   * Creates the interpolator to use with the shimmer animator.
   *
   * @return Interpolator to use with the shimmer animator.
   */
  private TimeInterpolator getInterpolator() {
    return new TimeInterpolator() {
      @Override
      public float getInterpolation(float x) {
        // Worked values: x=0.2 gives 0.0374 × 0.48² ≈ 0.0086, a band under 1% wide with alpha
        // 0.23. x=0.7 gives t ≈ 0.486, a value of about 0.264 and alpha about 0.76. x=1 gives 1.
        if (x < PEAK_FRACTION) {
          x /= PEAK_FRACTION;
          return EASE_START_VALUE * x * x;
        } else {
          x = (x - PEAK_FRACTION) / (1 - PEAK_FRACTION);
          // Both branches give EASE_START_VALUE when x equals PEAK_FRACTION, so the curve is
          // continuous and reaches exactly 1 at x=1.
          return EASE_START_VALUE + (1 - EASE_START_VALUE) *x * x;
        }
      }
    };
  }

}
