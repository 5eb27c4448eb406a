/*
 * Binds the views of EditContractGroupActivity's layout into its fields and wires the add-group
 * button to the activity's addGroup method. The constructor looks up each required view by id
 * under a source view. unbind clears those fields and the click listener, and it can run only
 * once.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * 编辑合约分组页面
 */
public class EditContractGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private EditContractGroupActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to it.
   */
  private View viewAddGroup;

  @UiThread
  public EditContractGroupActivity_ViewBinding(EditContractGroupActivity target) {
    // By default the lookup covers the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditContractGroupActivity_ViewBinding(final EditContractGroupActivity target,
      View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_edit_contract_group, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    // Only the click is bound here; the view itself is not stored on the activity.
    viewAddGroup = Utils.findRequiredView(source, R.id.tv_add_group, "method 'addGroup'");
    //添加新的分组
    viewAddGroup.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap does not call addGroup twice.
        target.addGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditContractGroupActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.recyclerView = null;
    target.tvSort = null;
    target.tvStick = null;

    viewAddGroup.setOnClickListener(null);
    viewAddGroup = null;
  }
}
