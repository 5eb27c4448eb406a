/*
 * Binds Html5Activity's container, toolbar and progress-bar fields to views in its layout, and
 * nulls them on unbind. The one-argument constructor searches the window's decor view, and each
 * lookup fails if its id is missing or the view has the wrong type. unbind clears the stored
 * target first, so a second call throws.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class Html5Activity_ViewBinding implements Unbinder {
  private Html5Activity target;

  @UiThread
  public Html5Activity_ViewBinding(Html5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Html5Activity_ViewBinding(Html5Activity target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_html5_container, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_html5, "field 'futuresToolbar'", FuturesToolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Html5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The WebView is not among these fields; Html5Activity creates and destroys it itself.
    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.progressBar = null;
  }
}
