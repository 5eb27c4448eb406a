/*
 * Connects a position-and-pending-orders view to its layout. The constructor finds each required
 * child by id, casts it to the declared type and assigns it to a field on the target. For
 * clickable children it also attaches a debounced click listener that calls one target method, and
 * it keeps that child in a private field. unbind checks that bindings are still active, nulls the
 * target's view fields, then removes every stored listener. unbind must be called at most once
 * after construction.
 */
package com.quaroza.futures.ui.widget.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.AdapterLinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailPortraitPositionPending_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a repeated unbind call
   * is detected.
   */
  private ContractDetailPortraitPositionPending target;

  /**
   * Each of these fields holds a clicked view only so unbind can remove its listener. The three
   * button views are not stored on the target, so these fields are their only reference here.
   */
  private View viewTvPosition;

  private View viewTvPending;

  private View viewQuickCloseOut;

  private View viewLlayoutPositionContent;

  private View viewBackhand;

  private View viewStop;

  @UiThread
  public ContractDetailPortraitPositionPending_ViewBinding(
      ContractDetailPortraitPositionPending target) {
    // Uses the target as the root for every lookup, which the call only compiles for if the target
    // is itself a View.
    this(target, target);
  }

  @UiThread
  public ContractDetailPortraitPositionPending_ViewBinding(
      final ContractDetailPortraitPositionPending target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no child with this id, and castView throws if that
    // child has another type, so a layout mismatch fails during binding. The message string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tvPosition, "field 'tvPosition' and method 'clickPosition'");
    target.tvPosition = Utils.castView(view, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    viewTvPosition = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it, so
    // a fast double tap calls clickPosition once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPending, "field 'tvPending' and method 'clickPending'");
    target.tvPending = Utils.castView(view, R.id.tvPending, "field 'tvPending'", TextView.class);
    viewTvPending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPending();
      }
    });
    // Children that only need a field and no handler are found and cast in a single call.
    target.llayoutPosition = Utils.findRequiredViewAsType(source, R.id.llayoutPosition, "field 'llayoutPosition'", LinearLayout.class);
    target.llayoutPositionContainer = Utils.findRequiredViewAsType(source, R.id.llayoutPositionContainer, "field 'llayoutPositionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayoutPositionContent, "field 'llayoutPositionContent' and method 'clickContractPosition'");
    target.llayoutPositionContent = Utils.castView(view, R.id.llayoutPositionContent, "field 'llayoutPositionContent'", LinearLayout.class);
    viewLlayoutPositionContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickContractPosition();
      }
    });
    target.llayoutPositionOperate = Utils.findRequiredViewAsType(source, R.id.llayoutPositionOperate, "field 'llayoutPositionOperate'", LinearLayout.class);
    target.llayoutPending = Utils.findRequiredViewAsType(source, R.id.llayoutPending, "field 'llayoutPending'", LinearLayout.class);
    target.llayoutPendingContainer = Utils.findRequiredViewAsType(source, R.id.llayoutPendingContainer, "field 'llayoutPendingContainer'", AdapterLinearLayout.class);
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tvLots, "field 'tvLots'", TextView.class);
    target.tvPositionCostPrice = Utils.findRequiredViewAsType(source, R.id.tvPositionCostPrice, "field 'tvPositionCostPrice'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tvProfitLoss, "field 'tvProfitLoss'", TextView.class);
    target.flayoutEmpty = Utils.findRequiredViewAsType(source, R.id.flayoutEmpty, "field 'flayoutEmpty'", FrameLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    // Only a handler is bound for btnClose. No target field receives it, which is why the view is
    // kept in viewQuickCloseOut.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'quickCloseOut'");
    viewQuickCloseOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quickCloseOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackHand, "method 'backhand'");
    viewBackhand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backhand();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProfitLoss, "method 'stop'");
    viewStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailPortraitPositionPending target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so the check above fails on any later call.
    this.target = null;

    target.tvPosition = null;
    target.tvPending = null;
    target.llayoutPosition = null;
    target.llayoutPositionContainer = null;
    target.llayoutPositionContent = null;
    target.llayoutPositionOperate = null;
    target.llayoutPending = null;
    target.llayoutPendingContainer = null;
    target.tvLots = null;
    target.tvPositionCostPrice = null;
    target.tvProfitLoss = null;
    target.flayoutEmpty = null;
    target.tvEmpty = null;
    target.tvTips = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // widget reachable.
    viewTvPosition.setOnClickListener(null);
    viewTvPosition = null;
    viewTvPending.setOnClickListener(null);
    viewTvPending = null;
    viewLlayoutPositionContent.setOnClickListener(null);
    viewLlayoutPositionContent = null;
    viewQuickCloseOut.setOnClickListener(null);
    viewQuickCloseOut = null;
    viewBackhand.setOnClickListener(null);
    viewBackhand = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
  }
}
