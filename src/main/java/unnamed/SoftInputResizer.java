/*
 * Keeps an activity's content view sized to the window area left visible by the soft keyboard.
 * attach registers a global layout listener on the content frame's first child. On each pass that
 * sees a new visible height, the listener resets that child's layout height and requests a layout.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Resize framelayout when soft input show/hide.
 *
 */
public class SoftInputResizer {

    private FrameLayout.LayoutParams contentLayoutParams;
    private View contentView;
    private int lastVisibleHeight;

    public static void attach(Activity activity) {
        new SoftInputResizer(activity);
    }

    private SoftInputResizer(Activity activity) {
        FrameLayout rootLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = rootLayout.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayoutChanged());
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void onLayoutChanged() {
        int visibleHeight = getVisibleHeight();
        // The field starts at 0, so the first pass always resizes. The relayout it triggers leaves
        // the visible height unchanged and stops here.
        if (visibleHeight != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            int heightDifference = screenHeight - visibleHeight;
            // A gap above a quarter of the root height counts as a keyboard. With root 2000 and
            // visible 1200, the gap of 800 is over 500, so the height becomes 1200; visible 1900
            // restores 2000.
            if (heightDifference > (screenHeight / 4)) {
                contentLayoutParams.height = screenHeight - heightDifference;
            } else {
                contentLayoutParams.height = screenHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
