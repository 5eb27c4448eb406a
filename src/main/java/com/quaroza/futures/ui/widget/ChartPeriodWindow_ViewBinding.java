/*
 * Wires a ChartPeriodWindow to its inflated layout: twelve tab TextViews are looked up by id and
 * stored in the window's tvSwitchTab0 to tvSwitchTab11 fields, and a tap on each is forwarded to
 * the matching clickTab0 to clickTab11 method. The constructor does every lookup and listener
 * setup in one pass, and keeps each view in a tabNView field of its own. unbind undoes this by
 * clearing the window's fields, detaching every click listener and dropping the kept views. unbind
 * relies on the constructor having completed, and it may run only once per instance.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class ChartPeriodWindow_ViewBinding implements Unbinder {
  /**
   * Window being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ChartPeriodWindow target;

  /**
   * Each tabNView holds the same view that was put into tvSwitchTabN, so unbind can still remove
   * its listener after the window's field has been cleared.
   */
  private View tab0View;
  private View tab1View;
  private View tab2View;
  private View tab3View;
  private View tab4View;
  private View tab5View;
  private View tab6View;
  private View tab7View;
  private View tab8View;
  private View tab9View;
  private View tab10View;
  private View tab11View;

  /**
   * Must run on the UI thread. A missing id or a view that is not a TextView stops binding with an
   * exception from the Butter Knife helpers, so tabs after the failing one stay unbound.
   */
  @UiThread
  public ChartPeriodWindow_ViewBinding(final ChartPeriodWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text names the field and the
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tvSwitchTab0, "field 'tvSwitchTab0' and method 'clickTab0'");
    // castView checks that the found view is a TextView before it is assigned to the window's
    // field.
    target.tvSwitchTab0 = Utils.castView(view, R.id.tvSwitchTab0, "field 'tvSwitchTab0'", TextView.class);
    // Kept here because unbind clears the window's field before it detaches the listeners.
    tab0View = view;
    // DebouncingOnClickListener shares one static enabled flag with every other such listener, so
    // a tap on any tab briefly blocks taps on all of them; the same pattern repeats for each tab
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Calls the window captured from the constructor parameter, not this.target, which unbind
        // sets to null.
        target.clickTab0();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab1, "field 'tvSwitchTab1' and method 'clickTab1'");
    target.tvSwitchTab1 = Utils.castView(view, R.id.tvSwitchTab1, "field 'tvSwitchTab1'", TextView.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab2, "field 'tvSwitchTab2' and method 'clickTab2'");
    target.tvSwitchTab2 = Utils.castView(view, R.id.tvSwitchTab2, "field 'tvSwitchTab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab3, "field 'tvSwitchTab3' and method 'clickTab3'");
    target.tvSwitchTab3 = Utils.castView(view, R.id.tvSwitchTab3, "field 'tvSwitchTab3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab4, "field 'tvSwitchTab4' and method 'clickTab4'");
    target.tvSwitchTab4 = Utils.castView(view, R.id.tvSwitchTab4, "field 'tvSwitchTab4'", TextView.class);
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab5, "field 'tvSwitchTab5' and method 'clickTab5'");
    target.tvSwitchTab5 = Utils.castView(view, R.id.tvSwitchTab5, "field 'tvSwitchTab5'", TextView.class);
    tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab5();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab6, "field 'tvSwitchTab6' and method 'clickTab6'");
    target.tvSwitchTab6 = Utils.castView(view, R.id.tvSwitchTab6, "field 'tvSwitchTab6'", TextView.class);
    tab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab6();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab7, "field 'tvSwitchTab7' and method 'clickTab7'");
    target.tvSwitchTab7 = Utils.castView(view, R.id.tvSwitchTab7, "field 'tvSwitchTab7'", TextView.class);
    tab7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab7();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab8, "field 'tvSwitchTab8' and method 'clickTab8'");
    target.tvSwitchTab8 = Utils.castView(view, R.id.tvSwitchTab8, "field 'tvSwitchTab8'", TextView.class);
    tab8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab8();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab9, "field 'tvSwitchTab9' and method 'clickTab9'");
    target.tvSwitchTab9 = Utils.castView(view, R.id.tvSwitchTab9, "field 'tvSwitchTab9'", TextView.class);
    tab9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab9();
      }
    });
    // The ids are not in tab order. Tab 10 and tab 11 use R.id.tvSwitchTab10 and
    // R.id.tvSwitchTab11, whose values sit between tab 1's and tab 2's.
    view = Utils.findRequiredView(source, R.id.tvSwitchTab10, "field 'tvSwitchTab10' and method 'clickTab10'");
    target.tvSwitchTab10 = Utils.castView(view, R.id.tvSwitchTab10, "field 'tvSwitchTab10'", TextView.class);
    tab10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab10();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchTab11, "field 'tvSwitchTab11' and method 'clickTab11'");
    target.tvSwitchTab11 = Utils.castView(view, R.id.tvSwitchTab11, "field 'tvSwitchTab11'", TextView.class);
    tab11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickTab11();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartPeriodWindow target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer references the window; the local copy is used for the
    // remaining steps.
    this.target = null;

    // Nulls every bound field, so code in the window that reads these fields after unbind sees
    // null.
    target.tvSwitchTab0 = null;
    target.tvSwitchTab1 = null;
    target.tvSwitchTab2 = null;
    target.tvSwitchTab3 = null;
    target.tvSwitchTab4 = null;
    target.tvSwitchTab5 = null;
    target.tvSwitchTab6 = null;
    target.tvSwitchTab7 = null;
    target.tvSwitchTab8 = null;
    target.tvSwitchTab9 = null;
    target.tvSwitchTab10 = null;
    target.tvSwitchTab11 = null;

    // Removing each listener cuts the path from the view back to the window through the anonymous
    // listener; then the kept view itself is dropped.
    tab0View.setOnClickListener(null);
    tab0View = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
    tab5View.setOnClickListener(null);
    tab5View = null;
    tab6View.setOnClickListener(null);
    tab6View = null;
    tab7View.setOnClickListener(null);
    tab7View = null;
    tab8View.setOnClickListener(null);
    tab8View = null;
    tab9View.setOnClickListener(null);
    tab9View = null;
    tab10View.setOnClickListener(null);
    tab10View = null;
    tab11View.setOnClickListener(null);
    tab11View = null;
  }
}
