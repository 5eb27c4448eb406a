/*
 * Binds AccountSettingActivity's annotated views and its three click handlers to the given root,
 * and undoes them in unbind. The two trade-password rows act as both field and click target, so
 * each is found once, cast to FrameLayout and given a listener. The login-password row is only a
 * click target. Lookups fail at bind time if an id is missing or a view has the wrong type, and
 * the one-argument form searches the window's decor view, so the layout must be set first.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * The three saved views exist only so that unbind can detach their listeners.
   */
  private View viewChangeLoginPwd;

  private View viewChangeTradePwd;

  private View viewResetTradePwd;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarAccountSetting, "field 'futuresToolbar'", FuturesToolbar.class);
    view = Utils.findRequiredView(source, R.id.flayoutChangeTradePwd, "field 'flayoutChangeTradePwd' and method 'clickChangeTradePwd'");
    // castView reuses the view found just above, so the field and the click target are the same
    // object and one lookup is enough.
    target.flayoutChangeTradePwd = Utils.castView(view, R.id.flayoutChangeTradePwd, "field 'flayoutChangeTradePwd'", FrameLayout.class);
    viewChangeTradePwd = view;
    // Debounced listeners drop repeated taps that arrive before clicks are re-enabled, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeTradePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayoutResetTradePwd, "field 'flayoutResetTradePwd' and method 'clickResetTradePwd'");
    target.flayoutResetTradePwd = Utils.castView(view, R.id.flayoutResetTradePwd, "field 'flayoutResetTradePwd'", FrameLayout.class);
    viewResetTradePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickResetTradePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayoutChangeLoginPwd, "method 'clickChangeLoginPwd'");
    viewChangeLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeLoginPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.flayoutChangeTradePwd = null;
    target.flayoutResetTradePwd = null;

    // Listeners are removed before the references are dropped, so the rows no longer call back
    // into the activity.
    viewChangeTradePwd.setOnClickListener(null);
    viewChangeTradePwd = null;
    viewResetTradePwd.setOnClickListener(null);
    viewResetTradePwd = null;
    viewChangeLoginPwd.setOnClickListener(null);
    viewChangeLoginPwd = null;
  }
}
