/*
 * Connects four TextViews from a layout to a LightingOrderWindow and sends their clicks to its
 * matching click methods, and unbind() later undoes all of it. The constructor handles each id the
 * same way: it finds the view, casts it into the target's field, keeps a private reference to it
 * and attaches a click listener. unbind() may run only once, because a second call throws.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LightingOrderWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then serves as the marker that the bindings are already
   * cleared.
   */
  private LightingOrderWindow target;

  @UiThread
  public LightingOrderWindow_ViewBinding(LightingOrderWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the message names both the
    // field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickText1'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    // This binding keeps its own reference so that unbind() can still detach the listener after
    // the target's field has been nulled.
    tv1View = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap calls clickText1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickText1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickText2'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickText2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'clickText3'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickText3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'clickText4'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickText4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated unbind() hits
    // the null check and throws instead of clearing twice.
    LightingOrderWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Removing the listeners stops the views from keeping the anonymous callbacks, and through
    // them the target, alive.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }

  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
}
