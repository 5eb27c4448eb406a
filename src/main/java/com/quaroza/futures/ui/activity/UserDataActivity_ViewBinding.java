/*
 * Wires the views of a user-profile layout to fields and click handlers of its activity, and can
 * undo that wiring. The constructor looks up each required view under the given root. It stores
 * two of them in the activity's fields and keeps four clickable containers in its own fields, so
 * that unbind can later detach their listeners. Each binding may be unbound only once: unbind
 * clears the target first, so a second call throws.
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

public class UserDataActivity_ViewBinding implements Unbinder {
  private UserDataActivity target;

  private View viewClickIcon;

  private View viewClickNickname;

  private View viewClickUserDesc;

  private View viewClickInvitationCode;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    // The one-argument form searches from the activity window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(final UserDataActivity target, View source) {
    this.target = target;

    View view;
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.pull_scroll_view_container, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    // findRequiredView throws when the id is absent from the layout, and the message names the
    // handler. A layout without this container therefore fails when binding, not on the first
    // click.
    view = Utils.findRequiredView(source, R.id.ll_icon_container, "method 'clickIcon'");
    viewClickIcon = view;
    // The debouncing listener forwards the click to the activity's handler and drops clicks that
    // come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname_container, "method 'clickNickname'");
    viewClickNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_desc_container, "method 'clickUserDesc'");
    viewClickUserDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation_code_container, "method 'clickInvitationCode'");
    viewClickInvitationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInvitationCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before anything else. After this, a repeated call hits the check above
    // instead of dereferencing null fields.
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity. Only then is the saved view released.
    viewClickIcon.setOnClickListener(null);
    viewClickIcon = null;
    viewClickNickname.setOnClickListener(null);
    viewClickNickname = null;
    viewClickUserDesc.setOnClickListener(null);
    viewClickUserDesc = null;
    viewClickInvitationCode.setOnClickListener(null);
    viewClickInvitationCode = null;
  }
}
