/*
 * A keyboard view that shows or hides itself with an animation the caller passes in. Each method
 * sets the visibility at once, attaches a listener that sets it again when the animation starts,
 * and then attaches the animation with setAnimation.
 */
package base.stock.chart.widget;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.animation.Animation;

public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view is made visible both before and when the animation starts. When the animation ends,
     * bringToFront moves the keyboard to the top of its parent's child order so it draws over its
     * siblings.
     */
    public void showWithAnimation(Animation showAnimation) {
        setVisibility(VISIBLE);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bringToFront();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        setAnimation(showAnimation);
    }

    /**
     * The view is set to GONE right away, and the listener sets GONE again when the animation
     * starts. Nothing is done when it ends.
     */
    public void hideWithAnimation(Animation hideAnimation) {
        setVisibility(GONE);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        setAnimation(hideAnimation);
    }
}
