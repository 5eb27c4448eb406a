/*
 * Binds and releases the ten TextView fields of a COTCombinedChartMarker. The constructor looks up
 * each id under a source view and assigns the result to the matching marker field. unbind sets
 * every field back to null, and the binding cannot be used again after that.
 */
package com.quaroza.futures.ui.widget.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class COTCombinedChartMarker_ViewBinding implements Unbinder {
  private COTCombinedChartMarker target;

  @UiThread
  public COTCombinedChartMarker_ViewBinding(COTCombinedChartMarker target) {
    // With one argument, the marker itself is the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public COTCombinedChartMarker_ViewBinding(COTCombinedChartMarker target, View source) {
    this.target = target;

    // Each lookup requires its id under source as a TextView; the quoted string names the field in
    // the error raised when it is missing.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSpeculative = Utils.findRequiredViewAsType(source, R.id.tvSpeculative, "field 'tvSpeculative'", TextView.class);
    target.tvSpeculativeLong = Utils.findRequiredViewAsType(source, R.id.tvSpeculativeLong, "field 'tvSpeculativeLong'", TextView.class);
    target.tvSpeculativeShort = Utils.findRequiredViewAsType(source, R.id.tvSpeculativeShort, "field 'tvSpeculativeShort'", TextView.class);
    target.tvHedged = Utils.findRequiredViewAsType(source, R.id.tvHedged, "field 'tvHedged'", TextView.class);
    target.tvHedgedLong = Utils.findRequiredViewAsType(source, R.id.tvHedgedLong, "field 'tvHedgedLong'", TextView.class);
    target.tvHedgedShort = Utils.findRequiredViewAsType(source, R.id.tvHedgedShort, "field 'tvHedgedShort'", TextView.class);
    target.tvAvg = Utils.findRequiredViewAsType(source, R.id.tvAvg, "field 'tvAvg'", TextView.class);
    target.tvAvgLong = Utils.findRequiredViewAsType(source, R.id.tvAvgLong, "field 'tvAvgLong'", TextView.class);
    target.tvAvgShort = Utils.findRequiredViewAsType(source, R.id.tvAvgShort, "field 'tvAvgShort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    COTCombinedChartMarker target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the marker's references to its child views.
    target.tvDate = null;
    target.tvSpeculative = null;
    target.tvSpeculativeLong = null;
    target.tvSpeculativeShort = null;
    target.tvHedged = null;
    target.tvHedgedLong = null;
    target.tvHedgedShort = null;
    target.tvAvg = null;
    target.tvAvgLong = null;
    target.tvAvgShort = null;
  }
}
