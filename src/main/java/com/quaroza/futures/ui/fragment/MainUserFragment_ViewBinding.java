/*
 * Connects a MainUserFragment to its inflated layout. The constructor looks up four display views
 * and writes them into the fragment's fields. It then finds ten buttons and gives each a click
 * listener that calls the matching no-argument method on the fragment. The button views are kept
 * in this object's own fields because unbind needs them to detach those listeners. unbind can
 * succeed only once, since the first call clears target and any later call throws.
 */
package com.quaroza.futures.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MainUserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private MainUserFragment target;

  /**
   * The button views are held here, not in the fragment, only so that unbind can remove their
   * listeners.
   */
  private View dataButton;

  private View accountButton;

  private View msgBoxButton;

  private View invitationCodeButton;

  private View helpButton;

  private View consultButton;

  private View onlineChatButton;

  private View phoneButton;

  private View suggestionButton;

  private View settingButton;

  @UiThread
  public MainUserFragment_ViewBinding(final MainUserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view is of another class. The layout must therefore contain all four ids with these
    // types.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccountState = Utils.findRequiredViewAsType(source, R.id.tv_account_state, "field 'tvAccountState'", TextView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
    // One local variable is reused for every button: the view is found, stored in its own field,
    // then given a listener. The field must be set before the next lookup overwrites view.
    view = Utils.findRequiredView(source, R.id.btn_query_records, "method 'clickData'");
    dataButton = view;
    // The clicked View argument p0 is ignored; each listener only calls the fragment's matching
    // method, so every button maps to exactly one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickData();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_info, "method 'clickAccount'");
    accountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg_box, "method 'clickMsgBox'");
    msgBoxButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMsgBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invitation_code, "method 'clickInvitationCode'");
    invitationCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInvitationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'clickHelp'");
    helpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consult, "method 'clickConsult'");
    consultButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConsult();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_online_chat, "method 'clickOnlineChat'");
    onlineChatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnlineChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'clickPhone'");
    phoneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_suggestion, "method 'clickSuggestion'");
    suggestionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSuggestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'clickSetting'");
    settingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any cleanup, so a second unbind fails at
    // the null check instead of clearing twice.
    MainUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it holds no references to the layout after
    // unbinding.
    target.futuresToolbar = null;
    target.tvName = null;
    target.tvAccountState = null;
    target.tvBadge = null;

    // Each listener is removed before its reference is dropped. The anonymous listener captures
    // target, so leaving it attached would keep the fragment reachable from the button.
    dataButton.setOnClickListener(null);
    dataButton = null;
    accountButton.setOnClickListener(null);
    accountButton = null;
    msgBoxButton.setOnClickListener(null);
    msgBoxButton = null;
    invitationCodeButton.setOnClickListener(null);
    invitationCodeButton = null;
    helpButton.setOnClickListener(null);
    helpButton = null;
    consultButton.setOnClickListener(null);
    consultButton = null;
    onlineChatButton.setOnClickListener(null);
    onlineChatButton = null;
    phoneButton.setOnClickListener(null);
    phoneButton = null;
    suggestionButton.setOnClickListener(null);
    suggestionButton = null;
    settingButton.setOnClickListener(null);
    settingButton = null;
  }
}
