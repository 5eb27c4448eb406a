/*
 * Wires FinCalendar's annotated fields and click handlers to views in its layout. The constructor
 * looks up each required view by id, casts it to the field's type, and attaches debouncing
 * listeners that call clickToday and clickSwitch. unbind reverses all of this and works only once
 * per binding.
 */
package com.quaroza.futures.ui.widget.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FinCalendar_ViewBinding implements Unbinder {

  private FinCalendar target;
  private View todayView;
  private View switchView;

  @UiThread
  public FinCalendar_ViewBinding(FinCalendar target) {
    // Uses the FinCalendar itself as the root to search, the same pairing as
    // ButterKnife.bind(this, this) in FinCalendar.init.
    this(target, target);
  }

  @UiThread
  public FinCalendar_ViewBinding(final FinCalendar target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // llayoutToday is both a field and a click target. It is fetched once as a View, kept so
    // unbind can clear its listener, and then cast for the field.
    todayView = Utils.findRequiredView(source, R.id.llayoutToday, "field 'llayoutToday' and method 'clickToday'");
    target.llayoutToday = Utils.castView(todayView, R.id.llayoutToday, "field 'llayoutToday'", LinearLayout.class);
    todayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToday();
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
    // btnSwitch has no field; the view is kept only so unbind can remove its listener.
    switchView = Utils.findRequiredView(source, R.id.btnSwitch, "method 'clickSwitch'");
    switchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSwitch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinCalendar target = this.target;
    // target is nulled before clearing, so a second unbind throws IllegalStateException instead of
    // touching views that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.tvTime = null;
    target.llayoutToday = null;
    target.tvYear = null;
    target.tvDay = null;
    target.tvWeek = null;

    todayView.setOnClickListener(null);
    todayView = null;

    switchView.setOnClickListener(null);
    switchView = null;
  }
}
