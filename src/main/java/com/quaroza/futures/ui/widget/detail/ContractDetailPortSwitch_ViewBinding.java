/*
 * Connects ContractDetailPortSwitch to its inflated children. It looks up each tab TextView and
 * the three separator views by id, stores them in the widget's package-private fields, and routes
 * each tab's clicks to the matching click method. ButterKnife.bind(this, this) in the widget
 * reaches the two-argument constructor, with the widget as both target and source. The four tab
 * views are kept here so that unbind can detach their listeners. unbind clears every reference and
 * can succeed only once.
 */
package com.quaroza.futures.ui.widget.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailPortSwitch_ViewBinding implements Unbinder {
  private ContractDetailPortSwitch target;

  /**
   * The four view fields are kept only so unbind can remove the click listeners installed here.
   * The separators need no such field because they get no listener.
   */
  private View newsView;

  private View cotView;

  private View quoteView;

  private View detailView;

  @UiThread
  public ContractDetailPortSwitch_ViewBinding(ContractDetailPortSwitch target) {
    this(target, target);
  }

  @UiThread
  public ContractDetailPortSwitch_ViewBinding(final ContractDetailPortSwitch target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in the
    // message. castView throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_news, "field 'tvNews' and method 'clickNews'");
    target.tvNews = Utils.castView(view, R.id.tv_news, "field 'tvNews'", TextView.class);
    newsView = view;
    // The debouncing listener forwards through doClick and ignores a click that arrives before the
    // previous one has been handled, so a fast double tap runs the click method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cot, "field 'tvCOT' and method 'clickCOT'");
    target.tvCOT = Utils.castView(view, R.id.tv_cot, "field 'tvCOT'", TextView.class);
    cotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCOT();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quote, "field 'tvQuote' and method 'clickQuote'");
    target.tvQuote = Utils.castView(view, R.id.tv_quote, "field 'tvQuote'", TextView.class);
    quoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQuote();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'clickDetail'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDetail();
      }
    });
    // The separators are plain Views, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then setting it to null first makes a second unbind throw instead of
    // touching the widget again.
    ContractDetailPortSwitch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNews = null;
    target.tvCOT = null;
    target.tvQuote = null;
    target.tvDetail = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    // Removing the listeners drops their references to the widget, which each one captured as the
    // final target.
    newsView.setOnClickListener(null);
    newsView = null;
    cotView.setOnClickListener(null);
    cotView = null;
    quoteView.setOnClickListener(null);
    quoteView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
