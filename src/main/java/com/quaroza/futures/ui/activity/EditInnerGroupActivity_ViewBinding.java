/*
 * Fills six view fields of EditInnerGroupActivity from its layout and attaches debounced click
 * listeners that call clickSearch, clickAllSelect, clickAdd and clickDelete. Each clickable view
 * is found once, cast to its field type, stored on the activity, and also kept here. unbind clears
 * the fields, detaches the four listeners, and throws if called again.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * 编辑某个分组中的合约
 */
public class EditInnerGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already released.
   */
  private EditInnerGroupActivity target;

  /**
   * This and the next three views are held only so unbind can detach their listeners.
   */
  private View viewSearch;

  private View viewAllSelect;

  private View viewAdd;

  private View viewDelete;

  @UiThread
  public EditInnerGroupActivity_ViewBinding(EditInnerGroupActivity target) {
    // By default the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInnerGroupActivity_ViewBinding(final EditInnerGroupActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_edit_inner_group_activity, "field 'futuresToolbar'", FuturesToolbar.class);
    // One local is reused for the four clickable lookups. Each listener is attached right after
    // its lookup, so it goes on the right view.
    View view;
    // The description names both the field and the method, so a missing view is reported with the
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.flayout_search, "field 'flayoutSearch' and method 'clickSearch'");
    target.flayoutSearch = Utils.castView(view, R.id.flayout_search, "field 'flayoutSearch'", FrameLayout.class);
    //搜索
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The listener captured the final constructor parameter, not the field, so it still calls
        // the activity until unbind detaches it.
        target.clickSearch();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_edit_inner_group_activity, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'clickAllSelect'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    //全选
    viewAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAllSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'clickAdd'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    //移动到分组
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'clickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    //删除. 说明：若分组下，则弹框提示是否在全合约中删除，或着从该分组删除。若全合约组，则提示从全合约中删除
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInnerGroupActivity target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.flayoutSearch = null;
    target.recyclerView = null;
    target.tvAllSelect = null;
    target.tvAdd = null;
    target.tvDelete = null;

    // Detaching the listeners and dropping the references leaves this object holding no views.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAllSelect.setOnClickListener(null);
    viewAllSelect = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
