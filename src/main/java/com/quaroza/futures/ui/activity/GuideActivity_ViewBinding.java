/*
 * Binds GuideActivity's pager and indicator fields and wires five clickable views to its signIn,
 * signUp, clickWX, clickWeibo and clickQQ methods. Each clickable view is kept in a field so that
 * unbind can remove its listener. The listeners are ButterKnife DebouncingOnClickListener
 * instances, which suppress rapid repeat clicks. unbind clears the target first, so a second call
 * throws IllegalStateException.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.CirclePageIndicator;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View signInView;

  private View signUpView;

  private View clickWXView;

  private View clickWeiboView;

  private View clickQQView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view in source and fails if a required id is missing; the local view is reused
   * as a temporary for each clickable lookup.
   */
  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.circle_page_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.text_sign_in, "method 'signIn'");
    signInView = view;
    // The listener calls a package-private method on target; target is declared final so the
    // anonymous class can capture it.
    signInView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_sign_up, "method 'signUp'");
    signUpView = view;
    signUpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wx, "method 'clickWX'");
    clickWXView = view;
    clickWXView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_weibo, "method 'clickWeibo'");
    clickWeiboView = view;
    clickWeiboView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qq, "method 'clickQQ'");
    clickQQView = view;
    clickQQView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickQQ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two bound fields are nulled on the activity; the click targets are tracked in this
    // class's own fields.
    target.viewPager = null;
    target.circlePageIndicator = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // reach the activity through these callbacks.
    signInView.setOnClickListener(null);
    signInView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    clickWXView.setOnClickListener(null);
    clickWXView = null;
    clickWeiboView.setOnClickListener(null);
    clickWeiboView = null;
    clickQQView.setOnClickListener(null);
    clickQQView = null;
  }
}
