/*
 * Connects a QuickOrderWindow to the views in its inflated layout. The constructor looks up each
 * required id under source, stores typed views in the window's package-visible fields, and
 * attaches debounced click listeners that call the window's no-argument click methods. Every
 * clickable view is also kept in a field of this object so unbind can detach its listener later.
 * unbind undoes both steps: it nulls the window's fields and removes every listener the
 * constructor attached. It may run only once; a second call throws. Both the constructor and
 * unbind touch views, so they belong on the UI thread.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so whoever holds this instance can release all the bindings in one call.
 */
public class QuickOrderWindow_ViewBinding implements Unbinder {
  /**
   * The bound window. It is non-null from construction until unbind, and unbind uses its null
   * state to detect a repeated call.
   */
  private QuickOrderWindow target;

  /**
   * These views are kept only so unbind can remove their listeners. Some also have a window field
   * that is nulled separately; the rest have no window field at all.
   */
  private View viewPriceMinus;

  private View viewPricePlus;

  private View viewLotsMinus;

  private View viewLotsPlus;

  private View viewDelete;

  private View viewDot;

  private View viewClose;

  private View viewLightingOrder;

  private View viewLineOrder;

  private View viewCondition;

  private View viewCloseKeyboard;

  private View viewBuy;

  private View viewSale;

  private View viewQueuePrice;

  private View viewRivalPrice;

  private View viewNewestPrice;

  private View viewMarketPrice;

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
   * Each lookup throws if the id is missing under source or the view has the wrong type, and the
   * quoted description names the field or method in that error. The layout must therefore contain
   * every id below, or the window fails at bind time.
   */
  @UiThread
  public QuickOrderWindow_ViewBinding(final QuickOrderWindow target, View source) {
    this.target = target;

    // view is reused as a scratch slot for each clickable view, covering its lookup, cast and
    // listener setup.
    View view;
    // Containers and text views that have no click handler get a single typed lookup and no
    // listener.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_widget_order, "field 'llayoutContainer'", LinearLayout.class);
    target.llayoutOperate = Utils.findRequiredViewAsType(source, R.id.layout_widget_operate, "field 'llayoutOperate'", LinearLayout.class);
    // The field name and the layout id differ here, as they do for tvIncrenment below. The lookup
    // goes by id alone, so the field name can change freely but the id must stay in the layout.
    target.flayoutTopBar = Utils.findRequiredViewAsType(source, R.id.flayout_network_status, "field 'flayoutTopBar'", FrameLayout.class);
    target.rlayoutTips = Utils.findRequiredViewAsType(source, R.id.rlayout_tips, "field 'rlayoutTips'", RelativeLayout.class);
    target.llayoutAsset = Utils.findRequiredViewAsType(source, R.id.llayout_asset, "field 'llayoutAsset'", LinearLayout.class);
    target.llayoutKeyboard = Utils.findRequiredViewAsType(source, R.id.llayout_keyboard, "field 'llayoutKeyboard'", LinearLayout.class);
    target.llayoutStrategy = Utils.findRequiredViewAsType(source, R.id.llayout_strategy, "field 'llayoutStrategy'", LinearLayout.class);
    // No listener is attached to either input here.
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edtLots = Utils.findRequiredViewAsType(source, R.id.edt_lots, "field 'edtLots'", EditText.class);
    target.tvReferName = Utils.findRequiredViewAsType(source, R.id.tv_refer_name, "field 'tvReferName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvIncrenment = Utils.findRequiredViewAsType(source, R.id.tv_price_incrementment, "field 'tvIncrenment'", TextView.class);
    // This view is bound to both a field and a method. findRequiredView fetches an untyped view,
    // castView checks that it is an ImageView, and the same instance is stored in viewPriceMinus
    // so unbind can still reach it after the window's field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_price_minus, "field 'ivPriceMinus' and method 'clickPriceMinus'");
    target.ivPriceMinus = Utils.castView(view, R.id.btn_price_minus, "field 'ivPriceMinus'", ImageView.class);
    viewPriceMinus = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main loop
    // re-enables them after the current click. A fast double tap therefore runs clickPriceMinus
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPriceMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_price_plus, "field 'ivPricePlus' and method 'clickPricePlus'");
    target.ivPricePlus = Utils.castView(view, R.id.btn_price_plus, "field 'ivPricePlus'", ImageView.class);
    viewPricePlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPricePlus();
      }
    });
    // Lots minus and plus repeat the price-button pattern. Each has its own listener instance, but
    // the debouncing gate they pass through is shared with every other debounced view.
    view = Utils.findRequiredView(source, R.id.btn_lots_minus, "field 'ivLotsMinus' and method 'clickLotsMinus'");
    target.ivLotsMinus = Utils.castView(view, R.id.btn_lots_minus, "field 'ivLotsMinus'", ImageView.class);
    viewLotsMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLotsMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lots_plus, "field 'ivLotsPlus' and method 'clickLotsPlus'");
    target.ivLotsPlus = Utils.castView(view, R.id.btn_lots_plus, "field 'ivLotsPlus'", ImageView.class);
    viewLotsPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLotsPlus();
      }
    });
    // The buy and sale texts and prices are plain fields. Their taps are bound separately below to
    // view_order_buy and view_order_sale, so the tappable area is a different view from these
    // texts.
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_order_buy, "field 'tvBuy'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_order_sale, "field 'tvSale'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_sale_price, "field 'tvSalePrice'", TextView.class);
    // Three more TextViews bound as fields only, with no listener.
    target.tvRightsInterests = Utils.findRequiredViewAsType(source, R.id.tv_rights_interests, "field 'tvRightsInterests'", TextView.class);
    target.tvLiquidity = Utils.findRequiredViewAsType(source, R.id.tv_liquidity, "field 'tvLiquidity'", TextView.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    // ibtnDelete must be an ImageButton, while tvDot below is a TextView that is also clickable.
    // Both are stored as window fields and also call window methods.
    view = Utils.findRequiredView(source, R.id.ibtn_delete, "field 'ibtnDelete' and method 'clickDelete'");
    target.ibtnDelete = Utils.castView(view, R.id.ibtn_delete, "field 'ibtnDelete'", ImageButton.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dot, "field 'tvDot' and method 'clickDot'");
    target.tvDot = Utils.castView(view, R.id.tv_dot, "field 'tvDot'", TextView.class);
    viewDot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDot();
      }
    });
    // From here on, views get only a listener. The description names just the method, no window
    // field is set, and the View is kept only in this object so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ibtn_close, "method 'closeWidget'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeWidget();
      }
    });
    // The handlers take no View argument, so one method cannot tell two ids apart; each id here
    // has its own method.
    view = Utils.findRequiredView(source, R.id.tv_lighting_order, "method 'clickLightingOrder'");
    viewLightingOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLightingOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_order, "method 'clickLineOrder'");
    viewLineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLineOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition, "method 'clickCondition'");
    viewCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCondition();
      }
    });
    // closeKeyboard is bound separately from closeWidget on ibtn_close above. Both ids must exist
    // in the layout, whatever their visibility.
    view = Utils.findRequiredView(source, R.id.ibtn_close_keyboard, "method 'closeKeyboard'");
    viewCloseKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeKeyboard();
      }
    });
    // Taps on the buy and sale container views call clickBuy and clickSale. The texts inside them
    // were bound above as fields only.
    view = Utils.findRequiredView(source, R.id.view_order_buy, "method 'clickBuy'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_sale, "method 'clickSale'");
    viewSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSale();
      }
    });
    // These four ids map one-to-one to clickQueuePrice, clickRivalPrice, clickNewestPrice and
    // clickMarketPrice. The newest and market ones use tv_column_ ids rather than the plain tv_
    // ids of the other two.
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
    view = Utils.findRequiredView(source, R.id.tv_column_newest, "method 'clickNewestPrice'");
    viewNewestPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNewestPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column_market, "method 'clickMarketPrice'");
    viewMarketPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMarketPrice();
      }
    });
    // Each digit key from one to nine, plus zero, calls a separate method. That gives ten
    // listeners and ten stored views instead of one shared handler that reads the digit from the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'clickOne'");
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'clickTwo'");
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'clickThree'");
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "method 'clickFour'");
    viewFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "method 'clickFive'");
    viewFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_six, "method 'clickSix'");
    viewSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven, "method 'clickSeven'");
    viewSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eight, "method 'clickEight'");
    viewEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nine, "method 'clickNine'");
    viewNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNine();
      }
    });
    // Zero is bound last, and unbind detaches the listeners in this same order, ending with
    // viewZero.
    view = Utils.findRequiredView(source, R.id.tv_zero, "method 'clickZero'");
    viewZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickZero();
      }
    });
  }

  /**
   * this.target is nulled before anything else. A second call, or a call after an exception
   * part-way through, then hits the IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the window reachable for the field clearing below after this.target is
    // nulled.
    QuickOrderWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor set are cleared. After this, any window code that reads them
    // sees null.
    target.llayoutContainer = null;
    target.llayoutOperate = null;
    target.flayoutTopBar = null;
    target.rlayoutTips = null;
    target.llayoutAsset = null;
    target.llayoutKeyboard = null;
    target.llayoutStrategy = null;
    target.edtPrice = null;
    target.edtLots = null;
    target.tvReferName = null;
    target.tvPosition = null;
    target.tvIncrenment = null;
    target.ivPriceMinus = null;
    target.ivPricePlus = null;
    target.ivLotsMinus = null;
    target.ivLotsPlus = null;
    target.tvBuy = null;
    target.tvSale = null;
    target.tvBuyPrice = null;
    target.tvSalePrice = null;
    target.tvRightsInterests = null;
    target.tvLiquidity = null;
    target.tvRisk = null;
    target.ibtnDelete = null;
    target.tvDot = null;

    // Each anonymous listener captured the final target parameter. Removing it stops the views
    // from keeping the window alive, and then the stored reference is nulled.
    viewPriceMinus.setOnClickListener(null);
    viewPriceMinus = null;
    viewPricePlus.setOnClickListener(null);
    viewPricePlus = null;
    viewLotsMinus.setOnClickListener(null);
    viewLotsMinus = null;
    viewLotsPlus.setOnClickListener(null);
    viewLotsPlus = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewDot.setOnClickListener(null);
    viewDot = null;
    // The listener-only views are detached the same way; none of them has a window field to clear.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLightingOrder.setOnClickListener(null);
    viewLightingOrder = null;
    viewLineOrder.setOnClickListener(null);
    viewLineOrder = null;
    viewCondition.setOnClickListener(null);
    viewCondition = null;
    viewCloseKeyboard.setOnClickListener(null);
    viewCloseKeyboard = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewSale.setOnClickListener(null);
    viewSale = null;
    viewQueuePrice.setOnClickListener(null);
    viewQueuePrice = null;
    viewRivalPrice.setOnClickListener(null);
    viewRivalPrice = null;
    viewNewestPrice.setOnClickListener(null);
    viewNewestPrice = null;
    viewMarketPrice.setOnClickListener(null);
    viewMarketPrice = null;
    // The ten digit keys are released in the same order they were bound.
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
    // Every stored view is non-null here, because the constructor either set all of them or threw
    // before this object could be returned.
    viewZero.setOnClickListener(null);
    viewZero = null;
  }
}
