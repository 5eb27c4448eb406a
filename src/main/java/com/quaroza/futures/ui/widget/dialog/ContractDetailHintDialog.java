/*
 * Shows a hint panel just under an anchor view, with an indicator image shifted so it points at
 * the anchor's centre. showAt shows the dialog if needed. On its first call it places the window
 * at the top, with its y offset at the anchor's bottom edge, and sets the indicator's left margin;
 * later calls only re-show it in the same place.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.mod.R;

import unnamed.DensityUtils;

public class ContractDetailHintDialog extends Dialog {


    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Once true, showAt no longer moves the window or the indicator, even for a different anchor.
     */
    private boolean positioned = false;
    private Context context;

    public ContractDetailHintDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contract_detail_hint);
        ButterKnife.bind(this, this);


    }

    public void showAt(View textView) {
        if (!isShowing()) {
            // Showing first runs onCreate, which binds ivIndicator; without it the indicator would
            // still be null below.
            show();
        }
        Window window = getWindow();
        if (window != null && !positioned) {
            window.setGravity(Gravity.TOP);
            window.setBackgroundDrawableResource(R.drawable.bg_hint);
            WindowManager.LayoutParams params = window.getAttributes();
            // 10 dp, used both in the indicator margin and to narrow the window from the full
            // screen width.
            int padding = (int) DensityUtils.dp2px(context, 10.0F);
            int[] location = new int[2];
            textView.getLocationOnScreen(location);
            // Centres the indicator under the anchor. Example: anchor x 100, width 80, indicator
            // 20, padding 30 px gives 100 + 40 - 10 - 30 = 100.
            // No layout pass has run yet, so the indicator is measured here to get its width.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            ivIndicator.measure(unspecified, unspecified);
            int positionX = location[0] + textView.getWidth() / 2 - ivIndicator.getMeasuredWidth() / 2 - padding;
            // Bottom edge of the anchor less the status bar height; e.g. anchor top 300, height 40
            // and status bar 60 give y 280.
            int positionY = location[1] + textView.getHeight() - DensityUtils.getStatusBarHeight(context);

            params.width = DensityUtils.getScreenWidth(context) - padding;
            params.y = positionY;
            window.setAttributes(params);
            // set indicator
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivIndicator.getLayoutParams();
            layoutParams.setMargins(positionX, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            ivIndicator.setLayoutParams(layoutParams);
            positioned = true;
        }
    }

}
