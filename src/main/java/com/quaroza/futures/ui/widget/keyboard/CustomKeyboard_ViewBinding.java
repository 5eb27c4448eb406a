/*
 * Connects the inflated keyboard layout to a CustomKeyboard. ButterKnife.bind(this, view) finds
 * this class by name. The constructor looks up each required view by id, assigns the target's
 * fields and attaches a DebouncingOnClickListener to every key, which calls the matching click
 * method. It keeps a reference to each clickable view so that unbind can detach those listeners
 * and null the fields. After that, a second unbind fails.
 */
package com.quaroza.futures.ui.widget.keyboard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomKeyboard_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private CustomKeyboard target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View viewDot;

  private View viewDelete;

  private View viewClose;

  private View viewQueuePrice;

  private View viewRivalPrice;

  private View viewNewestPrice;

  private View viewOne;

  private View viewTwo;

  private View viewThree;

  private View viewFour;

  private View viewFive;

  private View viewSix;

  private View viewSeven;

  private View viewEight;

  private View viewNine;

  private View viewZero;

  /**
   * Every lookup is required. Utils.findRequiredView throws when an id is absent from source, and
   * the description string passed in names the field or method in that error.
   */
  @UiThread
  public CustomKeyboard_ViewBinding(CustomKeyboard target, View source) {
    this.target = target;

    View view;
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.lineStrategy = Utils.findRequiredView(source, R.id.line_strategy, "field 'lineStrategy'");
    target.llayoutStrategy = Utils.findRequiredViewAsType(source, R.id.llayout_strategy, "field 'llayoutStrategy'", LinearLayout.class);
    // The dot and delete views are both a field and a click target, so the description names both.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_dot, "field 'tvDot' and method 'clickDot'");
    target.tvDot = Utils.castView(view, R.id.tv_dot, "field 'tvDot'", TextView.class);
    viewDot = view;
    // The listener calls the constructor's target parameter, so these views keep that reference
    // until unbind removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDot();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_delete, "field 'ibtnDelete' and method 'clickDelete'");
    target.ibtnDelete = Utils.castView(view, R.id.ibtn_delete, "field 'ibtnDelete'", ImageButton.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDelete();
      }
    });
    // Close, the price shortcuts and the digits are click targets only, with no field on
    // CustomKeyboard.
    view = Utils.findRequiredView(source, R.id.ibtn_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queue_price, "method 'clickQueuePrice'");
    viewQueuePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQueuePrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rival_price, "method 'clickRivalPrice'");
    viewRivalPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRivalPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newest_price, "method 'clickNewestPrice'");
    viewNewestPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNewestPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'clickOne'");
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'clickTwo'");
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'clickThree'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'clickFour'");
    viewFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'clickFive'");
    viewFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'clickSix'");
    viewSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'clickSeven'");
    viewSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'clickEight'");
    viewEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "method 'clickNine'");
    viewNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNine();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'clickZero'");
    viewZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickZero();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomKeyboard target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llayoutContainer = null;
    target.tvTips = null;
    target.lineStrategy = null;
    target.llayoutStrategy = null;
    target.tvDot = null;
    target.ibtnDelete = null;

    // Removing the listeners drops the views' references back to the keyboard.
    viewDot.setOnClickListener(null);
    viewDot = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewQueuePrice.setOnClickListener(null);
    viewQueuePrice = null;
    viewRivalPrice.setOnClickListener(null);
    viewRivalPrice = null;
    viewNewestPrice.setOnClickListener(null);
    viewNewestPrice = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewFour.setOnClickListener(null);
    viewFour = null;
    viewFive.setOnClickListener(null);
    viewFive = null;
    viewSix.setOnClickListener(null);
    viewSix = null;
    viewSeven.setOnClickListener(null);
    viewSeven = null;
    viewEight.setOnClickListener(null);
    viewEight = null;
    viewNine.setOnClickListener(null);
    viewNine = null;
    viewZero.setOnClickListener(null);
    viewZero = null;
  }
}
