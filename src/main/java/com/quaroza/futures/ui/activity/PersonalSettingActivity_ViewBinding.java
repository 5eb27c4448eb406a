/*
 * Binds the personal settings layout to the activity. Five views go into the activity's fields,
 * and three rows get click listeners that call the activity's click methods. The row views are
 * kept in fields so that unbind can detach those listeners as well as clear the activity fields.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
  private PersonalSettingActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this row.
   */
  private View diffDisplayView;

  private View langSettingView;

  private View codeSettingView;

  @UiThread
  public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
    // The decor view is used as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_personal_setting, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvDiffDisplay = Utils.findRequiredViewAsType(source, R.id.tvDiffDisplay, "field 'tvDiffDisplay'", TextView.class);
    target.tvLang = Utils.findRequiredViewAsType(source, R.id.tvLang, "field 'tvLang'", TextView.class);
    target.switchViewScreenLight = Utils.findRequiredViewAsType(source, R.id.switchViewScreenLight, "field 'switchViewScreenLight'", SwitchView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession, so a fast double tap reaches clickDiffDisplay only once.
    view = Utils.findRequiredView(source, R.id.flayoutDiffDisplay, "method 'clickDiffDisplay'");
    diffDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDiffDisplay();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayoutLang, "method 'clickLangSetting'");
    langSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLangSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayoutCode, "method 'clickCodeSetting'");
    codeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCodeSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSettingActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.tvDiffDisplay = null;
    target.tvLang = null;
    target.switchViewScreenLight = null;
    target.tvCode = null;

    // Removing the listeners stops later clicks on these rows from reaching the activity after it
    // is unbound.
    diffDisplayView.setOnClickListener(null);
    diffDisplayView = null;
    langSettingView.setOnClickListener(null);
    langSettingView = null;
    codeSettingView.setOnClickListener(null);
    codeSettingView = null;
  }
}
