/*
 * Connects MarketAlarmActivity to its layout. The constructor looks up every required view under a
 * root view, writes each one into the activity's package-visible fields, and attaches debounced
 * click listeners. Those listeners forward to the activity's click methods for the other-alarm,
 * base-alarm, frequency and alarm-query frames. The four clicked views are also held in this
 * object's own fields, because unbind needs them to detach the listeners after the activity's
 * fields have been cleared. The activity's bound fields are unset before the constructor runs and
 * null after unbind, so they are usable only between the two.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MarketAlarmActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private MarketAlarmActivity target;

  /**
   * Same view as the activity's flayoutOther field, held here so its listener can still be removed
   * after that field is nulled.
   */
  private View otherAlarmView;

  /**
   * This field and the next two hold views that the activity has no field for, so they are the
   * only references unbind can use to detach those click listeners.
   */
  private View baseAlarmView;

  private View alarmFrequencyView;

  private View alarmQueryView;

  /**
   * Convenience constructor that searches the window's decor view, which covers the whole window
   * hierarchy. The activity's content layout must already be set, otherwise the required lookups
   * find nothing and throw.
   */
  @UiThread
  public MarketAlarmActivity_ViewBinding(MarketAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any ancestor of the layout's views. target is final so the anonymous listeners
   * below can call back into it.
   */
  @UiThread
  public MarketAlarmActivity_ViewBinding(final MarketAlarmActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
    // the id is absent under source, or if the view is not of the given class. A layout change
    // that drops or retypes one of these ids therefore fails at bind time instead of later through
    // a null field.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_market_alarm, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tvRatio, "field 'tvRatio'", TextView.class);
    target.ivBase = Utils.findRequiredViewAsType(source, R.id.ivBase, "field 'ivBase'", ImageView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.ivOther, "field 'ivOther'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    target.llayoutBase = Utils.findRequiredViewAsType(source, R.id.llayout_base, "field 'llayoutBase'", LinearLayout.class);
    target.edtPriceRiseTo = Utils.findRequiredViewAsType(source, R.id.edtPriceRiseTo, "field 'edtPriceRiseTo'", EditText.class);
    target.switchViewPriceRiseTo = Utils.findRequiredViewAsType(source, R.id.switchViewPriceRiseTo, "field 'switchViewPriceRiseTo'", SwitchView.class);
    target.edtPriceFallTo = Utils.findRequiredViewAsType(source, R.id.edtPriceFallTo, "field 'edtPriceFallTo'", EditText.class);
    target.switchViewPriceFallTo = Utils.findRequiredViewAsType(source, R.id.switchViewPriceFallTo, "field 'switchViewPriceFallTo'", SwitchView.class);
    target.tvDayRiseMoreThanPercent = Utils.findRequiredViewAsType(source, R.id.tvDayRiseMoreThanPercent, "field 'tvDayRiseMoreThanPercent'", TextView.class);
    target.edtDayRiseMoreThan = Utils.findRequiredViewAsType(source, R.id.edtDayRiseMoreThan, "field 'edtDayRiseMoreThan'", EditText.class);
    target.switchViewDayRiseMoreThan = Utils.findRequiredViewAsType(source, R.id.switchViewDayRiseMoreThan, "field 'switchViewDayRiseMoreThan'", SwitchView.class);
    target.tvDayFallMoreThanPercent = Utils.findRequiredViewAsType(source, R.id.tvDayFallMoreThanPercent, "field 'tvDayFallMoreThanPercent'", TextView.class);
    target.edtDayFallMoreThan = Utils.findRequiredViewAsType(source, R.id.edtDayFallMoreThan, "field 'edtDayFallMoreThan'", EditText.class);
    target.switchViewDayFallMoreThan = Utils.findRequiredViewAsType(source, R.id.switchViewDayFallMoreThan, "field 'switchViewDayFallMoreThan'", SwitchView.class);
    // flayoutOther is both a field and a click target. The view is looked up once, cast for the
    // field, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.flayoutOther, "field 'flayoutOther' and method 'clickOtherAlarm'");
    target.flayoutOther = Utils.castView(view, R.id.flayoutOther, "field 'flayoutOther'", FrameLayout.class);
    otherAlarmView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier click has been
    // re-enabled on the main thread. That flag is shared by all such listeners, so a fast double
    // tap, or taps on two bound views in the same frame, run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickOtherAlarm();
      }
    });
    // dividerOther is bound as a plain View, so no type check is made for it.
    target.dividerOther = Utils.findRequiredView(source, R.id.dividerOther, "field 'dividerOther'");
    target.llayoutOther = Utils.findRequiredViewAsType(source, R.id.llayout_other, "field 'llayoutOther'", LinearLayout.class);
    target.tvOneMinuteRiseMoreThanPercent = Utils.findRequiredViewAsType(source, R.id.tvOneMinuteRiseMoreThanPercent, "field 'tvOneMinuteRiseMoreThanPercent'", TextView.class);
    target.edtOneMinuteRiseMoreThan = Utils.findRequiredViewAsType(source, R.id.edtOneMinuteRiseMoreThan, "field 'edtOneMinuteRiseMoreThan'", EditText.class);
    target.switchViewOneMinuteRiseMoreThan = Utils.findRequiredViewAsType(source, R.id.switchViewOneMinuteRiseMoreThan, "field 'switchViewOneMinuteRiseMoreThan'", SwitchView.class);
    target.tvOneMinuteFallMoreThanPercent = Utils.findRequiredViewAsType(source, R.id.tvOneMinuteFallMoreThanPercent, "field 'tvOneMinuteFallMoreThanPercent'", TextView.class);
    target.edtOneMinuteFallMoreThan = Utils.findRequiredViewAsType(source, R.id.edtOneMinuteFallMoreThan, "field 'edtOneMinuteFallMoreThan'", EditText.class);
    target.switchViewOneMinuteFallMoreThan = Utils.findRequiredViewAsType(source, R.id.switchViewOneMinuteFallMoreThan, "field 'switchViewOneMinuteFallMoreThan'", SwitchView.class);
    target.edtOneMinuteVolumeMoreThan = Utils.findRequiredViewAsType(source, R.id.edtOneMinuteVolumeMoreThan, "field 'edtOneMinuteVolumeMoreThan'", EditText.class);
    target.switchViewOneMinuteVolumeMoreThan = Utils.findRequiredViewAsType(source, R.id.switchViewOneMinuteVolumeMoreThan, "field 'switchViewOneMinuteVolumeMoreThan'", SwitchView.class);
    target.edtDayVolumeMoreThan = Utils.findRequiredViewAsType(source, R.id.edtDayVolumeMoreThan, "field 'edtDayVolumeMoreThan'", EditText.class);
    target.switchViewDayVolumeMoreThan = Utils.findRequiredViewAsType(source, R.id.switchViewDayVolumeMoreThan, "field 'switchViewDayVolumeMoreThan'", SwitchView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tvFrequency, "field 'tvFrequency'", TextView.class);
    // No activity field is assigned for flayoutBase; only the clickBaseAlarm handler is wired. The
    // quoted description is used only in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.flayoutBase, "method 'clickBaseAlarm'");
    baseAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickBaseAlarm();
      }
    });
    // The frequency frame uses the same click-only wiring as the base frame, and its view is kept
    // solely so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.flayoutFrequency, "method 'clickAlarmFrequency'");
    alarmFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickAlarmFrequency();
      }
    });
    // Lookups run in order and nothing is undone on failure. If this lookup throws, every field
    // and listener set earlier in the constructor stays in place.
    view = Utils.findRequiredView(source, R.id.flayoutAlarmQuery, "method 'clickAlarmQuery'");
    alarmQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickAlarmQuery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAlarmActivity target = this.target;
    // The local copy taken above lets the activity's fields be cleared after this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. The activity must not
    // use any of these fields after unbind.
    target.futuresToolbar = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvRatio = null;
    target.ivBase = null;
    target.ivOther = null;
    target.scrollView = null;
    target.llayoutContainer = null;
    target.llayoutBase = null;
    target.edtPriceRiseTo = null;
    target.switchViewPriceRiseTo = null;
    target.edtPriceFallTo = null;
    target.switchViewPriceFallTo = null;
    target.tvDayRiseMoreThanPercent = null;
    target.edtDayRiseMoreThan = null;
    target.switchViewDayRiseMoreThan = null;
    target.tvDayFallMoreThanPercent = null;
    target.edtDayFallMoreThan = null;
    target.switchViewDayFallMoreThan = null;
    target.flayoutOther = null;
    target.dividerOther = null;
    target.llayoutOther = null;
    target.tvOneMinuteRiseMoreThanPercent = null;
    target.edtOneMinuteRiseMoreThan = null;
    target.switchViewOneMinuteRiseMoreThan = null;
    target.tvOneMinuteFallMoreThanPercent = null;
    target.edtOneMinuteFallMoreThan = null;
    target.switchViewOneMinuteFallMoreThan = null;
    target.edtOneMinuteVolumeMoreThan = null;
    target.switchViewOneMinuteVolumeMoreThan = null;
    target.edtDayVolumeMoreThan = null;
    target.switchViewDayVolumeMoreThan = null;
    target.tvFrequency = null;

    // Each anonymous listener captures target, so removing the listeners ends the views'
    // references to the activity. Each stored view is nulled afterwards.
    otherAlarmView.setOnClickListener(null);
    otherAlarmView = null;
    baseAlarmView.setOnClickListener(null);
    baseAlarmView = null;
    alarmFrequencyView.setOnClickListener(null);
    alarmFrequencyView = null;
    alarmQueryView.setOnClickListener(null);
    alarmQueryView = null;
  }
}
