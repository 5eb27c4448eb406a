/*
 * Connects each view field of ImpEconcActivity to the view with the matching id under a source
 * view, and sets all of them back to null on unbind. Each lookup must find a view of the expected
 * type, or binding fails and its message names the field.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.info.ImpEconcChartCombo;
import com.quaroza.futures.ui.widget.info.ImpEconcCountDownHeader;
import com.quaroza.futures.ui.widget.info.ImpEconcDataHeader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ImpEconcActivity_ViewBinding implements Unbinder {
  private ImpEconcActivity target;

  /**
   * Uses the activity window's decor view as the source, so the search covers the whole content
   * layout.
   */
  @UiThread
  public ImpEconcActivity_ViewBinding(ImpEconcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImpEconcActivity_ViewBinding(ImpEconcActivity target, View source) {
    // Kept so that unbind can find the fields to clear and can detect a second call.
    this.target = target;

    // Each lookup throws when the id is missing or the view is not the given class; the quoted
    // text names the field in that error.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    target.llayoutShare = Utils.findRequiredViewAsType(source, R.id.llayoutShare, "field 'llayoutShare'", LinearLayout.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.countDownHeader = Utils.findRequiredViewAsType(source, R.id.countdown_header, "field 'countDownHeader'", ImpEconcCountDownHeader.class);
    target.dataHeader = Utils.findRequiredViewAsType(source, R.id.dataHeader, "field 'dataHeader'", ImpEconcDataHeader.class);
    target.llayoutCharacter = Utils.findRequiredViewAsType(source, R.id.llayout_character, "field 'llayoutCharacter'", LinearLayout.class);
    target.impEconcChartCombo = Utils.findRequiredViewAsType(source, R.id.impEconcChartCombo, "field 'impEconcChartCombo'", ImpEconcChartCombo.class);
    target.llayoutMarketRef = Utils.findRequiredViewAsType(source, R.id.llayout_market_ref, "field 'llayoutMarketRef'", LinearLayout.class);
    target.recyclerViewMarketRef = Utils.findRequiredViewAsType(source, R.id.recycler_view_market_ref, "field 'recyclerViewMarketRef'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImpEconcActivity target = this.target;
    // Unbinding is allowed once; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.futuresToolbar = null;
    target.scrollView = null;
    target.llayoutContainer = null;
    target.llayoutShare = null;
    target.tvShareTitle = null;
    target.tvCategoryName = null;
    target.countDownHeader = null;
    target.dataHeader = null;
    target.llayoutCharacter = null;
    target.impEconcChartCombo = null;
    target.llayoutMarketRef = null;
    target.recyclerViewMarketRef = null;
  }
}
