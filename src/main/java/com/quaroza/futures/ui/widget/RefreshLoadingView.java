/*
 * A compound view that swaps between a refresh icon and a circular spinner. showLoading hides the
 * icon and shows the spinner; showRefreshResult hides the spinner and shows the icon only on
 * success. ButterKnife fills both child fields once inflation finishes, so the show methods must
 * be called after onFinishInflate.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.github.mikephil.charting.mod.R;

public class RefreshLoadingView extends RelativeLayout {

    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;

    @BindView(R.id.progress_loading)
    CircularProgressView progressLoading;

    public RefreshLoadingView(Context context) {
        super(context);
    }

    public RefreshLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super.onFinishInflate(), when the inflated children exist. The
        // spinner starts gone; it spins from showLoading() on, as it is shown.
        ButterKnife.bind(this, this);
    }

    public void showLoading() {
        ivRefresh.setVisibility(GONE);
        progressLoading.setVisibility(VISIBLE);
    }

    /**
     * Example: after showLoading, passing true leaves the icon visible and the spinner gone.
     * Passing false leaves both gone, because showLoading hid ivRefresh and this branch does not
     * touch it.
     */
    public void showRefreshResult(boolean success) {
        if (success) ivRefresh.setVisibility(VISIBLE);
        progressLoading.setVisibility(GONE);
    }
}
