/*
 * Binds the calendar fragment's layout to its fields, wires four clickable text views to the
 * fragment's click handlers, and undoes all of it on unbind. The constructor looks up each view by
 * id inside source and writes it straight into the fragment's package-visible fields, so the
 * fragment should not read them before construction or after unbind. For the four clickable views
 * it also keeps its own reference, because unbind still needs them to detach the listeners after
 * the fragment's fields have been cleared. The constructor runs first and unbind once after it; a
 * second unbind throws.
 */
package com.quaroza.futures.ui.fragment.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CalendarPtrFrameLayout;
import com.quaroza.futures.ui.widget.info.FinCalendar;
import com.quaroza.futures.ui.widget.info.FinCalendarImpView;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FinCalendarFramgment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private FinCalendarFramgment target;

  /**
   * Views that were given click listeners, held here so unbind can remove those listeners even
   * though target's own fields for the same views are nulled earlier in unbind.
   */
  private View econClickView;
  private View eventClickView;
  private View expireClickView;
  private View holidayClickView;

  /**
   * Every lookup is required: if an id is missing from source, or a typed lookup finds a view of
   * another class, Butter Knife's Utils throws, and the quoted field text names the field in that
   * error. Fields are assigned in the order shown, so a failure partway leaves the earlier fields
   * set and the later ones untouched.
   */
  @UiThread
  public FinCalendarFramgment_ViewBinding(final FinCalendarFramgment target, View source) {
    this.target = target;

    target.finCalendar = Utils.findRequiredViewAsType(source, R.id.finCalendar, "field 'finCalendar'", FinCalendar.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout_fin_calendar, "field 'ptrFrameLayout'", CalendarPtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fin_calendar, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", ScrollView.class);
    target.impView = Utils.findRequiredViewAsType(source, R.id.impv, "field 'impView'", FinCalendarImpView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvShareTitle'", TextView.class);
    target.tvShareDate = Utils.findRequiredViewAsType(source, R.id.tv_date_detail, "field 'tvShareDate'", TextView.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_content_detail, "field 'tvShareContent'", TextView.class);
    target.rlayoutShareEcon = Utils.findRequiredViewAsType(source, R.id.rlayout_econ_share, "field 'rlayoutShareEcon'", RelativeLayout.class);
    target.tvShareEconTitle = Utils.findRequiredViewAsType(source, R.id.tv_econ_title, "field 'tvShareEconTitle'", TextView.class);
    target.tvShareEconPredictive = Utils.findRequiredViewAsType(source, R.id.tv_econ_predictive, "field 'tvShareEconPredictive'", TextView.class);
    target.tvShareEconPrevious = Utils.findRequiredViewAsType(source, R.id.tv_econ_previous, "field 'tvShareEconPrevious'", TextView.class);
    target.tvShareEconActual = Utils.findRequiredViewAsType(source, R.id.tv_econ_actual, "field 'tvShareEconActual'", TextView.class);
    target.rlayoutShareHoliday = Utils.findRequiredViewAsType(source, R.id.rlayout_holiday_share, "field 'rlayoutShareHoliday'", RelativeLayout.class);
    target.tvShareHolidayTitle = Utils.findRequiredViewAsType(source, R.id.tv_holiday_title, "field 'tvShareHolidayTitle'", TextView.class);
    target.tvShareHolidayContent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_content, "field 'tvShareHolidayContent'", TextView.class);
    target.ivShareHolidayCountry = Utils.findRequiredViewAsType(source, R.id.iv_holiday_country, "field 'ivShareHolidayCountry'", SimpleDraweeView.class);
    // header is looked up as a plain View, so no class check is made for it.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    View view;
    // The text names both a field and a method because this one view serves both; it is looked up
    // once, then cast for the field, kept for listener cleanup and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_econ, "field 'tvEcon' and method 'clickEcon'");
    target.tvEcon = Utils.castView(view, R.id.tv_econ, "field 'tvEcon'", TextView.class);
    econClickView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
    // double tap calls clickEcon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEcon();
      }
    });
    // Same pattern as the econ view: a single lookup feeds the field, the cleanup reference and a
    // listener that calls clickEvent.
    view = Utils.findRequiredView(source, R.id.tv_event, "field 'tvEvent' and method 'clickEvent'");
    target.tvEvent = Utils.castView(view, R.id.tv_event, "field 'tvEvent'", TextView.class);
    eventClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire, "field 'tvExpire' and method 'clickExpire'");
    target.tvExpire = Utils.castView(view, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    expireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickExpire();
      }
    });
    // Last of the four clickable views; like the others it is stored in its own field so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_holiday, "field 'tvHoliday' and method 'clickHoliday'");
    target.tvHoliday = Utils.castView(view, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    holidayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickHoliday();
      }
    });
    // The four line views are plain required lookups with no listeners, so unbind only has to null
    // them.
    target.lineEcon = Utils.findRequiredView(source, R.id.line_econ, "field 'lineEcon'");
    target.lineEvent = Utils.findRequiredView(source, R.id.line_event, "field 'lineEvent'");
    target.lineExpire = Utils.findRequiredView(source, R.id.line_expire, "field 'lineExpire'");
    target.lineHoliday = Utils.findRequiredView(source, R.id.line_holiday, "field 'lineHoliday'");
  }

  /**
   * The target is copied to a local, and this.target is nulled before any clearing; any later call
   * then hits the null check and throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinCalendarFramgment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field drops the fragment's references into the view tree once the
    // binding ends.
    target.finCalendar = null;
    target.ptrFrameLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.layoutShare = null;
    target.impView = null;
    target.tvShareTitle = null;
    target.tvShareDate = null;
    target.tvShareContent = null;
    target.rlayoutShareEcon = null;
    target.tvShareEconTitle = null;
    target.tvShareEconPredictive = null;
    target.tvShareEconPrevious = null;
    target.tvShareEconActual = null;
    target.rlayoutShareHoliday = null;
    target.tvShareHolidayTitle = null;
    target.tvShareHolidayContent = null;
    target.ivShareHolidayCountry = null;
    target.header = null;
    target.tvEcon = null;
    target.tvEvent = null;
    target.tvExpire = null;
    target.tvHoliday = null;
    target.lineEcon = null;
    target.lineEvent = null;
    target.lineExpire = null;
    target.lineHoliday = null;

    // Listeners are removed through the retained views because target's matching fields are
    // already null at this point; each anonymous listener holds target, so removing them lets the
    // views stop referencing the fragment.
    econClickView.setOnClickListener(null);
    econClickView = null;
    eventClickView.setOnClickListener(null);
    eventClickView = null;
    expireClickView.setOnClickListener(null);
    expireClickView = null;
    holidayClickView.setOnClickListener(null);
    holidayClickView = null;
  }
}
