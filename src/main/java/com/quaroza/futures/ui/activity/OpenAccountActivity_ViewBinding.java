/*
 * Binds the account-opening screen's container and toolbar. It connects the apply button and the
 * more and question text views to clickButton, clickKnowMore and clickHaveProblem. The three
 * clickable views are kept so that unbind can remove their listeners. unbind clears the activity's
 * fields and these views, and a second call throws.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class OpenAccountActivity_ViewBinding implements Unbinder {
  private OpenAccountActivity target;

  private View viewButton;

  private View viewKnowMore;

  private View viewHaveProblem;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * binding.
   */
  @UiThread
  public OpenAccountActivity_ViewBinding(OpenAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls its methods on
   * click.
   */
  @UiThread
  public OpenAccountActivity_ViewBinding(final OpenAccountActivity target, View source) {
    this.target = target;

    View view;
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container_open_account, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_open_account, "field 'futuresToolbar'", FuturesToolbar.class);
    // The view local is reused for each click target. Each result is copied into its own field
    // first, so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.btn_apply_openaccount, "method 'clickButton'");
    viewButton = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap on the apply
    // button calls clickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'clickKnowMore'");
    viewKnowMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickKnowMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'clickHaveProblem'");
    viewHaveProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHaveProblem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;

    // Clearing each listener drops the anonymous listener and, with it, the listener's reference
    // to the activity.
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewKnowMore.setOnClickListener(null);
    viewKnowMore = null;
    viewHaveProblem.setOnClickListener(null);
    viewHaveProblem = null;
  }
}
