/*
 * Binds the two option labels of a LiveTypeSwitchWindow into its fields and routes their clicks to
 * clickAll and clickImportant. unbind() clears both fields and listeners and may be called only
 * once.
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

public class LiveTypeSwitchWindow_ViewBinding implements Unbinder {
  /**
   * A null value here means the bindings were already cleared.
   */
  private LiveTypeSwitchWindow target;

  @UiThread
  public LiveTypeSwitchWindow_ViewBinding(LiveTypeSwitchWindow target, View source) {
    this.target = target;

    View view;
    // The lookup throws if tv_all is missing from the inflated popup layout.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'clickAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    // This reference is kept so unbind() can remove the listener after target.tvAll is nulled.
    tvAllView = view;
    // The debounced listener ignores rapid repeat taps, so the window's dismiss runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_important, "field 'tvImportant' and method 'clickImportant'");
    target.tvImportant = Utils.castView(view, R.id.tv_important, "field 'tvImportant'", TextView.class);
    tvImportantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickImportant();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the target before the other work makes a second unbind() throw.
    LiveTypeSwitchWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvImportant = null;

    // Detaching the listeners breaks the reference from the views back to the window.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvImportantView.setOnClickListener(null);
    tvImportantView = null;
  }

  private View tvAllView;
  private View tvImportantView;
}
