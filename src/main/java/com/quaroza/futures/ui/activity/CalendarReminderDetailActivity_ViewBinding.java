/*
 * Binds nine display views of CalendarReminderDetailActivity to views under a root view and routes
 * clicks on the back icon to its clickBack method. Each lookup fails if its view is missing or has
 * the wrong type. unbind clears those fields and the back icon's listener, and it may be called
 * only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class CalendarReminderDetailActivity_ViewBinding implements Unbinder {
  private CalendarReminderDetailActivity target;

  private View view2131296842;

  @UiThread
  public CalendarReminderDetailActivity_ViewBinding(CalendarReminderDetailActivity target) {
    // Uses the activity window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarReminderDetailActivity_ViewBinding(final CalendarReminderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_iv_type, "field 'imageView'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_tv_date, "field 'tvDate'", TextView.class);
    target.tvHolidayContent = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_tv_content, "field 'tvHolidayContent'", TextView.class);
    target.llayoutData = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_llayout_economic, "field 'llayoutData'", LinearLayout.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_tv_actual, "field 'tvActual'", TextView.class);
    target.tvPredictive = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_tv_predictive, "field 'tvPredictive'", TextView.class);
    target.tvPrevious = Utils.findRequiredViewAsType(source, R.id.activity_calendar_reminder_detail_tv_previous, "field 'tvPrevious'", TextView.class);
    // The back icon has only a click handler, so no field is assigned for it; the view is kept so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.activity_calendar_reminder_detail_iv_back, "method 'clickBack'");
    view2131296842 = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarReminderDetailActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the already-cleared back view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvHolidayContent = null;
    target.llayoutData = null;
    target.tvActual = null;
    target.tvPredictive = null;
    target.tvPrevious = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // activity.
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
