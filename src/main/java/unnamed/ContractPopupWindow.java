/*
 * Shows a wrap-content popup that lists contract groups as single-line rows, one per group,
 * labeled with the name and the number in parentheses. populateGroups rebuilds the rows and
 * resizes the window to fit the widest label each time it runs. Tapping a row reports that group's
 * id to the registered listener and closes the popup. The listener can be set before or after
 * populating, because rows read the field only when clicked.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.market.ContractGroup;

import java.util.List;

public class ContractPopupWindow extends PopupWindow {
    /**
     * Read when a row is clicked; null means a click only dismisses the popup.
     */
    private OnGroupSelectedListener listener;
    private Context context;
    private LinearLayout container;

    public void setOnGroupSelectedListener(OnGroupSelectedListener listener) {
        this.listener = listener;
    }

    public ContractPopupWindow(Context context) {
        this.context = context;
        // 内容视图
        View contentView = View.inflate(context, R.layout.window_contract_group, null);
        // populateGroups adds its rows to this container, and it should run before the popup is
        // shown so the computed width applies.
        container = (LinearLayout) contentView.findViewById(R.id.llContainer);
        // 设置视图
        setContentView(contentView);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可聚焦
        setFocusable(true);
        // 响应触摸事件
        setTouchable(true);
        // The interceptor returns false, so every touch goes on through the popup's normal
        // handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Clears earlier rows first, so repeated calls replace the list rather than append to it. Each
     * group id is compared with currentSymbol to color the current group blue and the rest white;
     * a null currentSymbol highlights none. An empty list leaves no rows and a width of just 20dp.
     */
    public void populateGroups(List<ContractGroup> groups, String currentSymbol) {
        container.removeAllViews();
        float maxWidth = 0;
        for (final ContractGroup group : groups) {
            final TextView textView = new TextView(context);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setMaxLines(1);
            textView.setTextSize(14f);
            textView.setPadding(0, (int) DensityUtils.dpToPx(context, 2.0f), 0, (int) DensityUtils.dpToPx(context, 2.0f));
            textView.setText(group.getName() + "(" + group.getNumber() + ")");
            if (group.getGroupId().equals(currentSymbol)) {
                textView.setTextColor(ResourceUtils.getColor(R.color.base_blue));
            } else {
                textView.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at click time, and the popup dismisses even when
                    // none is set.
                    if (listener != null) {
                        listener.onGroupSelected(group.getGroupId());
                    }
                    dismiss();
                }
            });
            // Measured after the 14sp size is set, so the figure reflects the final text size;
            // padding and margins are not part of it.
            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            if (textWidth > maxWidth) {
                maxWidth = textWidth;
            }
            container.addView(textView);
            // These params were created as LinearLayout.LayoutParams above, so the cast holds;
            // margins set here take effect at the next layout pass.
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).leftMargin = (int) DensityUtils.dpToPx(context, 7.0f);
            ((LinearLayout.LayoutParams) layoutParams).topMargin = (int) DensityUtils.dpToPx(context, 4.0f);
        }
        // Example: if the widest label measures 120px at density 2, the width becomes 120 + 40 =
        // 160px; the extra 20dp covers the 7dp left margin and leaves room on the right.
        setWidth((int) (maxWidth + DensityUtils.dpToPx(context, 20)));
    }

    public interface OnGroupSelectedListener {
        void onGroupSelected(String symbol);
    }
}
