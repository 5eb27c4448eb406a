/*
 * Uses ButterKnife to bind LightingOrderActivity's views by id under a source view. There are
 * fifteen fields in total; four of them also get click listeners, and three further views get
 * listeners only. Each click listener forwards to a handler method on the activity. The seven
 * clickable views are kept in fields so that unbind can clear their listeners after nulling all
 * fifteen activity fields.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LightingOrderActivity_ViewBinding implements Unbinder {
  private LightingOrderActivity target;

  /**
   * References to the seven clickable views, kept only so that unbind can remove their listeners.
   */
  private View lotsView;
  private View plusView;
  private View minusView;
  private View centerView;
  private View refreshView;
  private View closeOutView;
  private View allRecallView;

  @UiThread
  public LightingOrderActivity_ViewBinding(LightingOrderActivity target) {
    // With no explicit source, the lookup happens under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightingOrderActivity_ViewBinding(final LightingOrderActivity target, View source) {
    this.target = target;

    // Each required lookup throws with its description text if the id is missing or the view has
    // the wrong type, so the layout must contain every id listed here.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_lighting_order, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'tvPositionTitle'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvProfitLossTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss_title, "field 'tvProfitLossTitle'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", CircularProgressView.class);
    View view;
    // For a view that is both a field and a click target, it is found once, castView checks its
    // type for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_lots, "field 'tvLots' and method 'clickLots'");
    target.tvLots = Utils.castView(view, R.id.tv_lots, "field 'tvLots'", TextView.class);
    lotsView = view;
    // DebouncingOnClickListener ignores a second click posted before the first is handled, so each
    // tap reaches the activity handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLots();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'clickPlus'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mius, "field 'ivMius' and method 'clickMinus'");
    target.ivMius = Utils.castView(view, R.id.iv_mius, "field 'ivMius'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'clickCenter'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCenter();
      }
    });
    // recyclerView and tvEmpty are bound between the click views and the refresh listener. Their
    // position here does not change the result, since each lookup is independent.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The last three targets (the refresh row and the close-out and all-recall buttons) are not
    // fields on the activity; only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.rlayout_refresh, "method 'clickRefreshView'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRefreshView();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_out, "method 'clickCloseOut'");
    closeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_recall, "method 'clickAllRecall'");
    allRecallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllRecall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LightingOrderActivity target = this.target;
    // The target is cleared before the fields are, so a second call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.tvName = null;
    target.tvPositionTitle = null;
    target.tvPosition = null;
    target.tvProfitLossTitle = null;
    target.tvProfitLoss = null;
    target.ivRefresh = null;
    target.progressView = null;
    target.tvLots = null;
    target.ivPlus = null;
    target.ivMius = null;
    target.tvCenter = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    // Clearing each listener releases the anonymous listener that holds the final activity
    // reference captured by the constructor.
    lotsView.setOnClickListener(null);
    lotsView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    centerView.setOnClickListener(null);
    centerView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    closeOutView.setOnClickListener(null);
    closeOutView = null;
    allRecallView.setOnClickListener(null);
    allRecallView = null;
  }
}
