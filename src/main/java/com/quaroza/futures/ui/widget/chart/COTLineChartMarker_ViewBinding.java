/*
 * Fills each of the seven TextView fields of a COTLineChartMarker with the child of the same id
 * found under the source view, and clears them again in unbind. Every lookup is required, so a
 * missing id or a view that is not a TextView throws during construction, naming the field. unbind
 * can run once; a second call throws because target was already nulled.
 */
package com.quaroza.futures.ui.widget.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class COTLineChartMarker_ViewBinding implements Unbinder {
  private COTLineChartMarker target;

  @UiThread
  public COTLineChartMarker_ViewBinding(COTLineChartMarker target) {
    this(target, target);
  }

  @UiThread
  public COTLineChartMarker_ViewBinding(COTLineChartMarker target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvLongPosition = Utils.findRequiredViewAsType(source, R.id.tvLongPosition, "field 'tvLongPosition'", TextView.class);
    target.tvShortPosition = Utils.findRequiredViewAsType(source, R.id.tvShortPosition, "field 'tvShortPosition'", TextView.class);
    target.tvLongShortPosition = Utils.findRequiredViewAsType(source, R.id.tvLongShortPosition, "field 'tvLongShortPosition'", TextView.class);
    target.tvLongShortPositionChange = Utils.findRequiredViewAsType(source, R.id.tvLongShortPositionChange, "field 'tvLongShortPositionChange'", TextView.class);
    target.tvOpenInterest = Utils.findRequiredViewAsType(source, R.id.tvOpenInterest, "field 'tvOpenInterest'", TextView.class);
    target.tvOpenInterestChange = Utils.findRequiredViewAsType(source, R.id.tvOpenInterestChange, "field 'tvOpenInterestChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    COTLineChartMarker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's fields are cleared; no listeners were set here, so there is nothing else
    // to detach.
    target.tvDate = null;
    target.tvLongPosition = null;
    target.tvShortPosition = null;
    target.tvLongShortPosition = null;
    target.tvLongShortPositionChange = null;
    target.tvOpenInterest = null;
    target.tvOpenInterestChange = null;
  }
}
