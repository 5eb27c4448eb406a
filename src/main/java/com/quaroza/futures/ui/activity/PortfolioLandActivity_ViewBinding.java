/*
 * Binds the landscape portfolio screen's scroll view, list and five sort-header text views into
 * PortfolioLandActivity. It routes each header tap to its click method and the switch button to
 * clickSwitch. The constructor does all lookups in one pass and keeps each clicked view, so unbind
 * can detach its listener after nulling the target's fields. unbind may run only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.DisableHorizontalScrollView;
import com.quaroza.futures.ui.widget.PortfolioLandRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PortfolioLandActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind; a null value means the bindings are already cleared.
   */
  private PortfolioLandActivity target;

  /**
   * These six view fields exist only so unbind can remove their click listeners.
   */
  private View tvChangeRatioView;

  private View tvChangeRangeView;

  private View tvVolumeView;

  private View tvPositionView;

  private View tvDayIncrementView;

  private View switchView;

  @UiThread
  public PortfolioLandActivity_ViewBinding(PortfolioLandActivity target) {
    // Looks up ids under the window's decor view, so the activity's layout must be set first; a
    // missing id or a wrong type throws an exception that names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortfolioLandActivity_ViewBinding(final PortfolioLandActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_portfolio_land_activity, "field 'scrollView'", DisableHorizontalScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_portfolio_land_activity, "field 'recyclerView'", PortfolioLandRecyclerView.class);
    // One lookup serves both the field and the click handler; the cast then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tvChangeRatio, "field 'tvChangeRatio' and method 'clickChangeRatio'");
    target.tvChangeRatio = Utils.castView(view, R.id.tvChangeRatio, "field 'tvChangeRatio'", TextView.class);
    tvChangeRatioView = view;
    // The debounced listener ignores a tap that comes before the previous one has been handled, so
    // a double tap calls clickChangeRatio once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChangeRatio();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeRange, "field 'tvChangeRange' and method 'clickChangeRange'");
    target.tvChangeRange = Utils.castView(view, R.id.tvChangeRange, "field 'tvChangeRange'", TextView.class);
    tvChangeRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChangeRange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVolume, "field 'tvVolume' and method 'clickVolume'");
    target.tvVolume = Utils.castView(view, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    tvVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPosition_portfolio_land_activity, "field 'tvPosition' and method 'clickPosition'");
    target.tvPosition = Utils.castView(view, R.id.tvPosition_portfolio_land_activity, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDayIncrement, "field 'tvDayIncrement' and method 'clickDayIncrement'");
    target.tvDayIncrement = Utils.castView(view, R.id.tvDayIncrement, "field 'tvDayIncrement'", TextView.class);
    tvDayIncrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDayIncrement();
      }
    });
    // The switch button has no field on the activity, so only this class keeps it, for its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'clickSwitch'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioLandActivity target = this.target;
    // A second call throws here instead of clearing listeners on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.recyclerView = null;
    target.tvChangeRatio = null;
    target.tvChangeRange = null;
    target.tvVolume = null;
    target.tvPosition = null;
    target.tvDayIncrement = null;

    // Removing the listeners drops the anonymous objects that capture the activity, after its
    // fields are nulled above.
    tvChangeRatioView.setOnClickListener(null);
    tvChangeRatioView = null;
    tvChangeRangeView.setOnClickListener(null);
    tvChangeRangeView = null;
    tvVolumeView.setOnClickListener(null);
    tvVolumeView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvDayIncrementView.setOnClickListener(null);
    tvDayIncrementView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
