/*
 * Connects ContractCodeSettingActivity to its layout. It looks up the toolbar and the two check
 * icons and stores them in the activity's fields, and it sends clicks on the two option rows to
 * clickDefault and clickInternational. unbind undoes every field assignment and listener, so none
 * of these views still refer to the activity afterwards.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractCodeSettingActivity_ViewBinding implements Unbinder {
  private ContractCodeSettingActivity target;

  private View viewClickDefault;

  private View viewClickInternational;

  @UiThread
  public ContractCodeSettingActivity_ViewBinding(ContractCodeSettingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractCodeSettingActivity_ViewBinding(final ContractCodeSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is missing from the
    // layout or the view is of another type.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.ivDefault, "field 'ivDefault'", ImageView.class);
    target.ivInternational = Utils.findRequiredViewAsType(source, R.id.ivInternational, "field 'ivInternational'", ImageView.class);
    // The clickable views are kept in fields so that unbind can later detach their listeners.
    view = Utils.findRequiredView(source, R.id.defaultView, "method 'clickDefault'");
    viewClickDefault = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDefault();
      }
    });
    view = Utils.findRequiredView(source, R.id.internationalView, "method 'clickInternational'");
    viewClickInternational = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInternational();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractCodeSettingActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running the clean-up
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.ivDefault = null;
    target.ivInternational = null;

    // Each listener captures target, so clearing the listeners removes the views' last reference
    // to the activity.
    viewClickDefault.setOnClickListener(null);
    viewClickDefault = null;
    viewClickInternational.setOnClickListener(null);
    viewClickInternational = null;
  }
}
