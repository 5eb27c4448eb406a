/*
 * Binds the portrait contract-detail activity's views and click handlers to that activity's fields
 * and methods, and undoes the binding later. The constructor looks up each view by id under a root
 * view and stores it in a field of the target. For each clickable view it installs a listener that
 * calls a method on the target, and it keeps that view in a private field. unbind() uses those
 * kept views to detach the listeners and nulls every bound field. It may run only once per
 * binding; a second call throws.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortDrawer;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailPortActivity_ViewBinding implements Unbinder {
  private ContractDetailPortActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the other five listener-holding fields
   * below serve the same purpose.
   */
  private View btnNoticeView;

  private View ivDealView;

  private View optionalView;

  private View shareView;

  private View alarmView;

  private View settingView;

  @UiThread
  public ContractDetailPortActivity_ViewBinding(ContractDetailPortActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // hierarchy, including the drawer.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailPortActivity_ViewBinding(final ContractDetailPortActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different class. The
    // quoted text names the field in that error message.
    target.drawerContainer = Utils.findRequiredViewAsType(source, R.id.activity_contract_detail_port_drawer_container, "field 'drawerContainer'", DrawerLayout.class);
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.content_contract_detail_port_container, "field 'llayoutContainer'", LinearLayout.class);
    target.portDrawer = Utils.findRequiredViewAsType(source, R.id.activity_contract_detail_port_drawer, "field 'portDrawer'", ContractDetailPortDrawer.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.content_contract_detail_port_futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.customPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_contract_detail_port_ptr_framelayout, "field 'customPtrFrameLayout'", CustomPtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_contract_detail_port_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ivOptional = Utils.findRequiredViewAsType(source, R.id.content_contract_detail_port_iv_optional, "field 'ivOptional'", ImageView.class);
    target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.content_contract_detail_port_iv_alarm, "field 'ivAlarm'", ImageView.class);
    target.llayoutNotice = Utils.findRequiredViewAsType(source, R.id.content_contract_detail_port_llayout_notice, "field 'llayoutNotice'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.content_contract_detail_port_tv_notice, "field 'tvNotice'", TextView.class);
    // Looked up untyped first because this one view is both stored in a field and wired to a click
    // method; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.content_contract_detail_port_btn_notice, "field 'btnNotice' and method 'closeNotice'");
    target.btnNotice = Utils.castView(view, R.id.content_contract_detail_port_btn_notice, "field 'btnNotice'", Button.class);
    btnNoticeView = view;
    // Butterknife's debouncing listener ignores a burst of rapid repeated clicks, so closeNotice
    // is not run several times for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_contract_detail_port_iv_deal, "field 'ivDeal' and method 'clickDeal'");
    target.ivDeal = Utils.castView(view, R.id.content_contract_detail_port_iv_deal, "field 'ivDeal'", ImageView.class);
    ivDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickDeal();
      }
    });
    // This row is bound only for its click; the activity gets no field for it, so only
    // optionalView keeps a reference.
    view = Utils.findRequiredView(source, R.id.content_contract_detail_port_llayout_optional, "method 'clickOptional'");
    optionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickOptional();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_contract_detail_port_llayout_share, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_contract_detail_port_llayout_alarm, "method 'clickAlarm'");
    alarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_contract_detail_port_llayout_setting, "method 'clickSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailPortActivity target = this.target;
    // Guards against a second unbind(); by then the target was cleared at the next step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object may
    // still be alive.
    target.drawerContainer = null;
    target.llayoutContainer = null;
    target.portDrawer = null;
    target.futuresToolbar = null;
    target.customPtrFrameLayout = null;
    target.recyclerView = null;
    target.ivOptional = null;
    target.ivAlarm = null;
    target.llayoutNotice = null;
    target.tvNotice = null;
    target.btnNotice = null;
    target.ivDeal = null;

    // Each listener captures the target activity, so it is removed to stop the views from keeping
    // the activity reachable.
    btnNoticeView.setOnClickListener(null);
    btnNoticeView = null;
    ivDealView.setOnClickListener(null);
    ivDealView = null;
    optionalView.setOnClickListener(null);
    optionalView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    alarmView.setOnClickListener(null);
    alarmView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
