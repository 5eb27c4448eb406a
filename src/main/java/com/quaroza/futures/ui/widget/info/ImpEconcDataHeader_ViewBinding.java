/*
 * Assigns the data header's eight child views by resource id from the source view, and unbind
 * nulls them again. ButterKnife creates this binding from the header's initView, with the header
 * as both target and source. Each lookup fails with an exception if the id is missing or has the
 * wrong view type.
 */
package com.quaroza.futures.ui.widget.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ImpEconcDataHeader_ViewBinding implements Unbinder {
  private ImpEconcDataHeader target;

  @UiThread
  public ImpEconcDataHeader_ViewBinding(ImpEconcDataHeader target) {
    // Uses the header itself as the root for all id lookups.
    this(target, target);
  }

  @UiThread
  public ImpEconcDataHeader_ViewBinding(ImpEconcDataHeader target, View source) {
    this.target = target;

    // The description string only labels the field in the exception thrown when the view is
    // missing or of another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llayoutContainer1 = Utils.findRequiredViewAsType(source, R.id.llayoutContainer1, "field 'llayoutContainer1'", LinearLayout.class);
    target.tvUnempActualValue = Utils.findRequiredViewAsType(source, R.id.tvUnempActualValue, "field 'tvUnempActualValue'", TextView.class);
    target.tvUnempPredictiveValue = Utils.findRequiredViewAsType(source, R.id.tvUnempPredictiveValue, "field 'tvUnempPredictiveValue'", TextView.class);
    target.tvActualValueTitle = Utils.findRequiredViewAsType(source, R.id.tvActualValueTitle, "field 'tvActualValueTitle'", TextView.class);
    target.tvActualValue = Utils.findRequiredViewAsType(source, R.id.tvActualValue, "field 'tvActualValue'", TextView.class);
    target.tvPredictiveValue = Utils.findRequiredViewAsType(source, R.id.tvPredictiveValue, "field 'tvPredictiveValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpEconcDataHeader target = this.target;
    // unbind works once; the cleared target reference makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, bindData would dereference nulled fields, so it must not be called once bindings
    // are cleared.
    target.tvDate = null;
    target.llayoutContainer1 = null;
    target.tvUnempActualValue = null;
    target.tvUnempPredictiveValue = null;
    target.tvActualValueTitle = null;
    target.tvActualValue = null;
    target.tvPredictiveValue = null;
    target.ivArrow = null;
  }
}
