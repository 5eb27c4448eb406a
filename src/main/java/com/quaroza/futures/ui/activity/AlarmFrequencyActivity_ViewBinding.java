/*
 * Binds AlarmFrequencyActivity's toolbar, tip texts and three option icons, and wires the three
 * option rows to clickOnce, clickDay and clickEvery. Each required lookup fails at bind time when
 * an id is missing or a view has the wrong type. unbind clears the fields, detaches the row
 * listeners and throws if it is called again. The one-argument constructor searches the decor
 * view, so the layout must be set before binding.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AlarmFrequencyActivity_ViewBinding implements Unbinder {
  private AlarmFrequencyActivity target;

  /**
   * The row views are kept only so that unbind can detach their listeners; the rows are not
   * exposed as fields on the activity.
   */
  private View viewDay;

  private View viewEvery;

  private View viewOnce;

  @UiThread
  public AlarmFrequencyActivity_ViewBinding(AlarmFrequencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmFrequencyActivity_ViewBinding(final AlarmFrequencyActivity target, View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarAlarmFrequency, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tvTips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tvTips2, "field 'tvTips2'", TextView.class);
    target.ivOnce = Utils.findRequiredViewAsType(source, R.id.ivOnce, "field 'ivOnce'", ImageView.class);
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.ivDay, "field 'ivDay'", ImageView.class);
    target.tvDayExplain = Utils.findRequiredViewAsType(source, R.id.tvDayExplain, "field 'tvDayExplain'", TextView.class);
    target.ivEvery = Utils.findRequiredViewAsType(source, R.id.ivEvery, "field 'ivEvery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayoutOnce, "method 'clickOnce'");
    viewOnce = view;
    // Debouncing drops a second tap that lands before clicks are re-enabled, so a double tap
    // cannot fire two option handlers and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnce();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutDay, "method 'clickDay'");
    viewDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutEvery, "method 'clickEvery'");
    viewEvery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmFrequencyActivity target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.ivOnce = null;
    target.ivDay = null;
    target.tvDayExplain = null;
    target.ivEvery = null;

    // Listeners are detached before the references are dropped, so a late tap cannot reach the
    // activity after unbind.
    viewOnce.setOnClickListener(null);
    viewOnce = null;
    viewDay.setOnClickListener(null);
    viewDay = null;
    viewEvery.setOnClickListener(null);
    viewEvery = null;
  }
}
