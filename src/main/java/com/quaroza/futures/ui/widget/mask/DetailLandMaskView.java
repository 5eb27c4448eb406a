/*
 * Full-screen guide mask for the landscape detail chart. It inflates its layout and swallows
 * touches that reach it. It dismisses itself on a tap of the confirm button or the container, but
 * only after a one-second delay. Only the first accepted tap removes the view and stores the
 * show_guide_detail_land flag. Unlike the portrait mask, it applies no top margin.
 */
package com.quaroza.futures.ui.widget.mask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.futures.R;

import unnamed.SpUtils;
import unnamed.GuideOverlayHelper;
import android.support.annotation.Nullable;

public class DetailLandMaskView extends RelativeLayout {

  @BindView(R.id.iv_land_target) ImageView ivTarget;

  private Context context;
  /**
   * ready is set by the delayed runnable. done limits the removal and the flag write to a single
   * run when both targets are tapped.
   */
  private boolean ready = false;
  private boolean done  = false;

  public DetailLandMaskView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.guide_mask_detail_land, this);
    this.context = context;
    initView();
  }

  public DetailLandMaskView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.guide_mask_detail_land, this);
    this.context = context;
    initView();
  }

  public DetailLandMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.guide_mask_detail_land, this);
    this.context = context;
    initView();
  }

  private void initView() {
    // Binds the views and the click routing to this mask's own hierarchy before the touch and
    // timer setup.
    ButterKnife.bind(this, this);
    this.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Consuming every touch that lands on the mask itself stops it from falling through to
        // views behind.
        return true;
      }
    });

    // Clicks are ignored until the mask has been shown for a second
    this.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Set 1000 ms after initView posts this runnable; a tap 400 ms after construction is
        // therefore ignored and the mask stays up.
        ready = true;
      }
    }, 1000);
  }

  @OnClick(R.id.quote_detail_chart_landscape_confirm)
  void clickConfirm() {
    // Both handlers share this check, so a container tap after an accepted confirm tap does
    // nothing.
    if (ready && !done) {
      done = true;
      GuideOverlayHelper.removeFromParent(this, true);
      SpUtils.put("tools", "show_guide_detail_land", true);
    }
  }

  @OnClick(R.id.guide_detail_chart_land_container)
  void clickContainer() {
    if (ready && !done) {
      done = true;
      GuideOverlayHelper.removeFromParent(this, true);
      SpUtils.put("tools", "show_guide_detail_land", true);
    }
  }
}
