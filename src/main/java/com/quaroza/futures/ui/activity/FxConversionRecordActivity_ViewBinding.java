/*
 * Connects FxConversionRecordActivity's four view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root it is given. Each lookup fails if a required id is absent or
 * the view has the wrong type. unbind may run only once: it drops the stored target first, so a
 * second call throws.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FxConversionRecordActivity_ViewBinding implements Unbinder {
  private FxConversionRecordActivity target;

  @UiThread
  public FxConversionRecordActivity_ViewBinding(FxConversionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FxConversionRecordActivity_ViewBinding(FxConversionRecordActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type; the quoted text names the field in the
    // failure message.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_fx_conversion_record_container, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fx_conversion_record, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FxConversionRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views after unbinding.
    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
