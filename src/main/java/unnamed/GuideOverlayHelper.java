/*
 * Shows and hides a guide overlay laid over an activity's content frame. showGuide returns early
 * when the preference flag for the given type reads true, and otherwise attaches the view with a
 * fade-in. removeFromParent detaches it, optionally after a fade-out, and then clears its
 * children. Types other than the two constants skip the flag check.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quaroza.futures.ui.base.BaseActivity;

public class GuideOverlayHelper {

    /**
     * Type codes accepted by showGuide, each tied to its own flag key in the "tools" preference
     * group.
     */
    public static final int TYPE_DETAIL_CHART = 1;
    public static final int TYPE_DETAIL_LAND = 2;

    public static void showGuide(int type, BaseActivity activity, ViewGroup guideView) {
        switch (type) {
            case TYPE_DETAIL_CHART:
                if (SpUtils.getBoolean("tools", "show_guide_detail_chart", false)) {
                    return;
                }
                break;

            case TYPE_DETAIL_LAND:
                if (SpUtils.getBoolean("tools", "show_guide_detail_land", false)) {
                    return;
                }
                break;

            default:
                break;
        }

        addToContent(activity, guideView, true);
    }

    public static void addToContent(BaseActivity activity, ViewGroup guideView, boolean animal) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Adding only when the view is unattached keeps repeat calls harmless, since addView
        // throws for a view that already has a parent.
        if (guideView.getParent() == null) {
            content.addView(guideView);

            if (animal) {
                // enter animation resource
                Animation animIn = AnimationUtils.loadAnimation(activity, R.anim.guide_fade_in);
                assert animIn != null;
                guideView.startAnimation(animIn);
            }
        }
    }

    public static void removeFromParent(final ViewGroup guideView, boolean animal) {
        final ViewGroup content = (ViewGroup) guideView.getParent();
        // No parent means the overlay is not shown, so there is nothing to remove or animate.
        if (content == null) {
           return;
        }

        if (animal) {
            Context context = guideView.getContext();
            assert context != null;
            // exit animation resource
            Animation enterAnim = AnimationUtils.loadAnimation(
                    context, R.anim.guide_fade_out);
            assert enterAnim != null;
            enterAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Detaching waits for the fade-out to finish; removing the view first would
                    // cut the animation short.
                    content.removeView(guideView);
                    guideView.removeAllViews();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            guideView.startAnimation(enterAnim);
        } else {
            content.removeView(guideView);
            guideView.removeAllViews();
        }
    }
}
