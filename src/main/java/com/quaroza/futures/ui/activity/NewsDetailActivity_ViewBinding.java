/*
 * Looks up the news screen's toolbar, container, WebView and mask view in a view tree and assigns
 * them to the activity's fields. unbind sets all four back to null and throws if it has already
 * run. Because webView becomes null here, the activity's page-finished callback checks it before
 * use.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_news_detail, "field 'futuresToolbar'", FuturesToolbar.class);
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container_news_detail, "field 'llayoutContainer'", LinearLayout.class);
    // The lookup is typed, so a layout that puts a different view class under web_view fails here
    // with an exception naming webView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The mask field is a plain View, so it uses the untyped lookup, which still throws when the
    // id is missing.
    target.maskView = Utils.findRequiredView(source, R.id.mask, "field 'maskView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.llayoutContainer = null;
    // Once this is null, any later WebView callback in the activity skips its work.
    target.webView = null;
    target.maskView = null;
  }
}
