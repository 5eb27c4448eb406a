/*
 * Binds AnnouncementDialog's close icon, content text and see-more button from its layout. The
 * close icon is both stored in ivClose and wired to clickClose, while the see-more button is only
 * wired to clickSeeMore. The clicked views are kept so unbind can detach their listeners and null
 * the dialog's fields.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AnnouncementDialog_ViewBinding implements Unbinder {
  private AnnouncementDialog target;

  private View closeView;

  private View seeMoreView;

  @UiThread
  public AnnouncementDialog_ViewBinding(AnnouncementDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementDialog_ViewBinding(final AnnouncementDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'clickClose'");
    // castView checks that the found view is an ImageView and throws if it is not, naming the
    // field in the message.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClose();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_announcement_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_more, "method 'clickSeeMore'");
    seeMoreView = view;
    // Debounced like the close icon, so a double tap calls clickSeeMore, and the listener, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSeeMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementDialog target = this.target;
    // Guards against unbinding twice; target is nulled below, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvContent = null;

    closeView.setOnClickListener(null);
    closeView = null;
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
