/*
 * Connects AboutFlyingTigerActivity to its layout. The constructor looks up three views by id and
 * stores them in the activity's fields. It then finds four clickable rows and gives each a
 * debouncing listener that calls the matching click method on the activity. The rows are kept in
 * fields so unbind can detach their listeners and clear everything. The one-argument constructor
 * searches the window's decor view, and unbind works only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AboutFlyingTigerActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AboutFlyingTigerActivity target;

  /**
   * These four row views are kept only so unbind can remove their listeners.
   */
  private View viewAgreement;
  private View viewAppGrade;
  private View viewDisclaimer;
  private View viewVersionUpdate;

  @UiThread
  public AboutFlyingTigerActivity_ViewBinding(AboutFlyingTigerActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutFlyingTigerActivity_ViewBinding(final AboutFlyingTigerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, if the id is missing or the
    // view has another type. It never leaves a null field behind.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutAppGrade, "method 'clickAppGrade'");
    viewAppGrade = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap runs clickAppGrade only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAppGrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutVersionUpdate, "method 'clickVersionUpdate'");
    viewVersionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVersionUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutAgreement, "method 'clickAgreement'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutDisclaimer, "method 'clickDisclaimer'");
    viewDisclaimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDisclaimer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFlyingTigerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.tvVersionName = null;

    // Removing the listeners drops the anonymous classes that capture the final target, so these
    // views stop holding a reference to the activity.
    viewAppGrade.setOnClickListener(null);
    viewAppGrade = null;
    viewVersionUpdate.setOnClickListener(null);
    viewVersionUpdate = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewDisclaimer.setOnClickListener(null);
    viewDisclaimer = null;
  }
}
