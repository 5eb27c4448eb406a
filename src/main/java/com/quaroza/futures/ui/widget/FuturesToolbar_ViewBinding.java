/*
 * Connects a FuturesToolbar to its child views. The constructor looks up each required id, casts
 * the view to the field's type and stores it on the target. For the six action views and the
 * refresh view, it also installs a debouncing click listener that calls the matching handler.
 * Those seven views are kept in this object so that unbind can detach their listeners after
 * nulling every field on the toolbar. unbind may run only once.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class FuturesToolbar_ViewBinding implements Unbinder {
  private FuturesToolbar target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners.
   */
  private View actionLeftTextView;
  private View actionRightTextView;
  private View actionLeft1View;
  private View actionLeft2View;
  private View actionRight1View;
  private View actionRight2View;
  private View refreshView;

  @UiThread
  public FuturesToolbar_ViewBinding(FuturesToolbar target) {
    // The toolbar is its own source, so the lookups search its children.
    this(target, target);
  }

  @UiThread
  public FuturesToolbar_ViewBinding(final FuturesToolbar target, View source) {
    this.target = target;

    // view is reused for each clickable child: it is found once, cast into the field, stored here
    // and given its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextSwitcher.class);
    target.ivRegion = Utils.findRequiredViewAsType(source, R.id.ivRegion, "field 'ivRegion'", ImageView.class);
    // findRequiredView throws with a message naming the field and method if the id is absent, so a
    // missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tvActionLeft, "field 'tvActionLeft' and method 'onClickTextLeft'");
    target.tvActionLeft = Utils.castView(view, R.id.tvActionLeft, "field 'tvActionLeft'", TextView.class);
    actionLeftTextView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // rapid repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickTextLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionRight, "field 'tvActionRight' and method 'onClickTextRight'");
    target.tvActionRight = Utils.castView(view, R.id.tvActionRight, "field 'tvActionRight'", TextView.class);
    actionRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickTextRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivActionLeft1, "field 'ivActionLeft1' and method 'onClickImageLeft1'");
    target.ivActionLeft1 = Utils.castView(view, R.id.ivActionLeft1, "field 'ivActionLeft1'", ImageView.class);
    actionLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickImageLeft1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivActionLeft2, "field 'ivActionLeft2' and method 'onClickImageLeft2'");
    target.ivActionLeft2 = Utils.castView(view, R.id.ivActionLeft2, "field 'ivActionLeft2'", ImageView.class);
    actionLeft2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickImageLeft2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivActionRight1, "field 'ivActionRight1' and method 'onClickImageRight1'");
    target.ivActionRight1 = Utils.castView(view, R.id.ivActionRight1, "field 'ivActionRight1'", ImageView.class);
    actionRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickImageRight1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivActionRight2, "field 'ivActionRight2' and method 'onClickImageRight2'");
    target.ivActionRight2 = Utils.castView(view, R.id.ivActionRight2, "field 'ivActionRight2'", ImageView.class);
    actionRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickImageRight2();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshLoadingView, "field 'refreshLoadingView' and method 'onClickRefreshView'");
    target.refreshLoadingView = Utils.castView(view, R.id.refreshLoadingView, "field 'refreshLoadingView'", RefreshLoadingView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRefreshView();
      }
    });
    // bottomDivider has no click handler, so it is not kept for unbind.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesToolbar target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, toolbar methods that use these fields, such as stopRefresh or hideBottomDivider,
    // fail with NullPointerException.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivRegion = null;
    target.tvActionLeft = null;
    target.tvActionRight = null;
    target.ivActionLeft1 = null;
    target.ivActionLeft2 = null;
    target.ivActionRight1 = null;
    target.ivActionRight2 = null;
    target.refreshLoadingView = null;
    target.bottomDivider = null;

    // Removing each listener stops a click from calling into the toolbar after unbinding.
    actionLeftTextView.setOnClickListener(null);
    actionLeftTextView = null;
    actionRightTextView.setOnClickListener(null);
    actionRightTextView = null;
    actionLeft1View.setOnClickListener(null);
    actionLeft1View = null;
    actionLeft2View.setOnClickListener(null);
    actionLeft2View = null;
    actionRight1View.setOnClickListener(null);
    actionRight1View = null;
    actionRight2View.setOnClickListener(null);
    actionRight2View = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
