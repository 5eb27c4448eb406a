/*
 * Connects SwitchIndexTypeWindow's annotated fields and click methods to the views of its inflated
 * layout. The constructor looks up each of the 21 label views by id and stores it, cast to
 * TextView, in the window's tv fields. It also keeps its own reference to each one and attaches a
 * debounced click listener that calls the matching clickIndex method. Then it looks up the seven
 * row LinearLayouts, which get no listeners. unbind reverses this: it clears the window's view
 * fields and removes the click listeners, and it may run only once.
 */
package com.quaroza.chart.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import butterknife.internal.Utils;

public class SwitchIndexTypeWindow_ViewBinding implements Unbinder {
  /**
   * The window being bound. unbind sets this to null and uses that null as the sign that the
   * bindings were already cleared.
   */
  private SwitchIndexTypeWindow target;

  /**
   * Each indexView field holds the same view as the matching tv field. It is kept here so unbind
   * can still remove the view's click listener after the window's field has been set to null.
   */
  private View indexView1;

  private View indexView2;

  private View indexView3;

  private View indexView4;

  private View indexView5;

  private View indexView6;

  private View indexView7;

  private View indexView8;

  private View indexView9;

  private View indexView10;

  private View indexView11;

  private View indexView12;

  private View indexView13;

  private View indexView14;

  private View indexView15;

  private View indexView16;

  private View indexView17;

  private View indexView18;

  private View indexView19;

  private View indexView20;

  private View indexView21;

  /**
   * Must run on the main thread, as it touches views. Every lookup uses findRequiredView, which
   * throws an IllegalStateException quoting the description string when the id is absent from
   * source, so binding fails outright rather than leaving a null field.
   */
  @UiThread
  public SwitchIndexTypeWindow_ViewBinding(final SwitchIndexTypeWindow target, View source) {
    this.target = target;

    View view;
    // Each label goes through the same four steps: find the view, cast it into the window's field,
    // remember it, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type1, "field 'tv1' and method 'clickIndex1'");
    // castView checks the view against TextView and throws with the field description if the
    // layout holds another view type at this id.
    target.tv1 = Utils.castView(view, R.id.tv_switch_index_type1, "field 'tv1'", TextView.class);
    indexView1 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first one, and this holds across all such listeners. A quick second tap on
    // another label therefore does not report a second type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the window reachable until unbind removes the listener.
        target.clickIndex1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type2, "field 'tv2' and method 'clickIndex2'");
    target.tv2 = Utils.castView(view, R.id.tv_switch_index_type2, "field 'tv2'", TextView.class);
    indexView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type3, "field 'tv3' and method 'clickIndex3'");
    target.tv3 = Utils.castView(view, R.id.tv_switch_index_type3, "field 'tv3'", TextView.class);
    indexView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type4, "field 'tv4' and method 'clickIndex4'");
    target.tv4 = Utils.castView(view, R.id.tv_switch_index_type4, "field 'tv4'", TextView.class);
    indexView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type5, "field 'tv5' and method 'clickIndex5'");
    target.tv5 = Utils.castView(view, R.id.tv_switch_index_type5, "field 'tv5'", TextView.class);
    indexView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex5();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type6, "field 'tv6' and method 'clickIndex6'");
    target.tv6 = Utils.castView(view, R.id.tv_switch_index_type6, "field 'tv6'", TextView.class);
    indexView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex6();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type7, "field 'tv7' and method 'clickIndex7'");
    target.tv7 = Utils.castView(view, R.id.tv_switch_index_type7, "field 'tv7'", TextView.class);
    indexView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex7();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type8, "field 'tv8' and method 'clickIndex8'");
    target.tv8 = Utils.castView(view, R.id.tv_switch_index_type8, "field 'tv8'", TextView.class);
    indexView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex8();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type9, "field 'tv9' and method 'clickIndex9'");
    target.tv9 = Utils.castView(view, R.id.tv_switch_index_type9, "field 'tv9'", TextView.class);
    indexView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex9();
      }
    });
    // Labels 10 onward repeat the pattern. The id, the field and the clickIndex method in each
    // block must share the same number, or a click would report another slot's type.
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type10, "field 'tv10' and method 'clickIndex10'");
    target.tv10 = Utils.castView(view, R.id.tv_switch_index_type10, "field 'tv10'", TextView.class);
    indexView10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex10();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type11, "field 'tv11' and method 'clickIndex11'");
    target.tv11 = Utils.castView(view, R.id.tv_switch_index_type11, "field 'tv11'", TextView.class);
    indexView11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex11();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type12, "field 'tv12' and method 'clickIndex12'");
    target.tv12 = Utils.castView(view, R.id.tv_switch_index_type12, "field 'tv12'", TextView.class);
    indexView12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex12();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type13, "field 'tv13' and method 'clickIndex13'");
    target.tv13 = Utils.castView(view, R.id.tv_switch_index_type13, "field 'tv13'", TextView.class);
    indexView13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex13();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type14, "field 'tv14' and method 'clickIndex14'");
    target.tv14 = Utils.castView(view, R.id.tv_switch_index_type14, "field 'tv14'", TextView.class);
    indexView14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex14();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type15, "field 'tv15' and method 'clickIndex15'");
    target.tv15 = Utils.castView(view, R.id.tv_switch_index_type15, "field 'tv15'", TextView.class);
    indexView15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex15();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type16, "field 'tv16' and method 'clickIndex16'");
    target.tv16 = Utils.castView(view, R.id.tv_switch_index_type16, "field 'tv16'", TextView.class);
    indexView16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex16();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type17, "field 'tv17' and method 'clickIndex17'");
    target.tv17 = Utils.castView(view, R.id.tv_switch_index_type17, "field 'tv17'", TextView.class);
    indexView17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex17();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type18, "field 'tv18' and method 'clickIndex18'");
    target.tv18 = Utils.castView(view, R.id.tv_switch_index_type18, "field 'tv18'", TextView.class);
    indexView18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex18();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type19, "field 'tv19' and method 'clickIndex19'");
    target.tv19 = Utils.castView(view, R.id.tv_switch_index_type19, "field 'tv19'", TextView.class);
    indexView19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex19();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type20, "field 'tv20' and method 'clickIndex20'");
    target.tv20 = Utils.castView(view, R.id.tv_switch_index_type20, "field 'tv20'", TextView.class);
    indexView20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex20();
      }
    });
    // Last label; it pairs with clickIndex21, which reads list position 20.
    view = Utils.findRequiredView(source, R.id.tv_switch_index_type21, "field 'tv21' and method 'clickIndex21'");
    target.tv21 = Utils.castView(view, R.id.tv_switch_index_type21, "field 'tv21'", TextView.class);
    indexView21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIndex21();
      }
    });
    // Row layouts are looked up and cast in one step with findRequiredViewAsType. They have no
    // click handling, so no view reference is kept for unbind.
    target.llayout1 = Utils.findRequiredViewAsType(source, R.id.llayout_switch_index_type1, "field 'llayout1'", LinearLayout.class);
    target.llayout2 = Utils.findRequiredViewAsType(source, R.id.llayout_switch_index_type2, "field 'llayout2'", LinearLayout.class);
    target.llayout3 = Utils.findRequiredViewAsType(source, R.id.llayout_switch_index_type3, "field 'llayout3'", LinearLayout.class);
    target.llayout4 = Utils.findRequiredViewAsType(source, R.id.llayout_switch_index_type4, "field 'llayout4'", LinearLayout.class);
    target.llayout5 = Utils.findRequiredViewAsType(source, R.id.llayout_switch_index_type5, "field 'llayout5'", LinearLayout.class);
    target.llayout6 = Utils.findRequiredViewAsType(source, R.id.llayout_switch_index_type6, "field 'llayout6'", LinearLayout.class);
    target.llayout7 = Utils.findRequiredViewAsType(source, R.id.llayout_switch_index_type7, "field 'llayout7'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchIndexTypeWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field first makes a second unbind stop at the check above with the
    // IllegalStateException.
    this.target = null;

    // This drops the window's references to its views. Any later use of a tv or llayout field in
    // the window, such as in bindIndexes, would then meet null.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.tv18 = null;
    target.tv19 = null;
    target.tv20 = null;
    target.tv21 = null;
    target.llayout1 = null;
    target.llayout2 = null;
    target.llayout3 = null;
    target.llayout4 = null;
    target.llayout5 = null;
    target.llayout6 = null;
    target.llayout7 = null;

    // Removing each listener breaks the link from the view back to the window through the captured
    // target. The reference is then cleared so this binding holds no views either.
    indexView1.setOnClickListener(null);
    indexView1 = null;
    indexView2.setOnClickListener(null);
    indexView2 = null;
    indexView3.setOnClickListener(null);
    indexView3 = null;
    indexView4.setOnClickListener(null);
    indexView4 = null;
    indexView5.setOnClickListener(null);
    indexView5 = null;
    indexView6.setOnClickListener(null);
    indexView6 = null;
    indexView7.setOnClickListener(null);
    indexView7 = null;
    indexView8.setOnClickListener(null);
    indexView8 = null;
    indexView9.setOnClickListener(null);
    indexView9 = null;
    indexView10.setOnClickListener(null);
    indexView10 = null;
    indexView11.setOnClickListener(null);
    indexView11 = null;
    indexView12.setOnClickListener(null);
    indexView12 = null;
    indexView13.setOnClickListener(null);
    indexView13 = null;
    indexView14.setOnClickListener(null);
    indexView14 = null;
    indexView15.setOnClickListener(null);
    indexView15 = null;
    indexView16.setOnClickListener(null);
    indexView16 = null;
    indexView17.setOnClickListener(null);
    indexView17 = null;
    indexView18.setOnClickListener(null);
    indexView18 = null;
    indexView19.setOnClickListener(null);
    indexView19 = null;
    indexView20.setOnClickListener(null);
    indexView20 = null;
    // Last of the 21. The row layouts were never given listeners and need no such step.
    indexView21.setOnClickListener(null);
    indexView21 = null;
  }
}
