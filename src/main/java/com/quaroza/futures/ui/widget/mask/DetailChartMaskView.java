/*
 * Full-screen guide mask for the detail chart. It inflates its layout, pushes the target image
 * down by a top margin the caller passes in, and swallows touches that reach it. It dismisses
 * itself on a tap of the confirm button or the container, but only once a one-second delay has
 * passed. Only the first accepted tap removes the view and stores the show_guide_detail_chart
 * flag.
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

public class DetailChartMaskView extends RelativeLayout {

  @BindView(R.id.iv_target) ImageView ivTarget;

  /**
   * Top offset applied to ivTarget in initView. Only the two-argument constructor sets it, so
   * masks built through the AttributeSet constructors use 0.
   */
  private int                         marginTop;
  private Context                     context;
  /**
   * ready opens the click gate after the delay, and done closes it after the first accepted tap.
   */
  private boolean                     ready = false;
  private boolean                     done  = false;

  public DetailChartMaskView(Context context, int marginTop) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.guide_mask_detail_chart, this);
    this.context = context;
    // Must be assigned before initView, which reads it; for example, a marginTop of 120 gives
    // ivTarget a 120 px top margin.
    this.marginTop = marginTop;
    initView();
  }

  public DetailChartMaskView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.guide_mask_detail_chart, this);
    this.context = context;
    initView();
  }

  public DetailChartMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.guide_mask_detail_chart, this);
    this.context = context;
    initView();
  }

  private void initView() {
    // Binding comes first because the margin code below dereferences ivTarget.
    ButterKnife.bind(this, this);
    this.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes touches that land on the mask itself, so they do not reach views
        // behind it; taps on the bound children still reach their click handlers.
        return true;
      }
    });
    // The cast requires ivTarget's layout params to be RelativeLayout.LayoutParams, otherwise it
    // throws a ClassCastException.
    LayoutParams layoutParams = (LayoutParams) ivTarget.getLayoutParams();
    layoutParams.topMargin = marginTop;
    ivTarget.setLayoutParams(layoutParams);
    // Clicks are ignored until the mask has been shown for a second
    this.postDelayed(new Runnable() {
      @Override
      public void run() {
        ready = true;
      }
    }, 1000);
  }

  @OnClick(R.id.guide_detail_chart_confirm)
  void clickConfirm() {
    // Both handlers share this gate, so a confirm tap followed by a container tap removes the mask
    // and writes the flag only once.
    if (ready && !done) {
      done = true;
      GuideOverlayHelper.removeFromParent(this,true);
      SpUtils.put("tools","show_guide_detail_chart",true);
    }
  }

  @OnClick(R.id.guide_detail_chart_container)
  void clickContainer() {
    if (ready && !done) {
      done = true;
      GuideOverlayHelper.removeFromParent(this,true);
      SpUtils.put("tools","show_guide_detail_chart",true);
    }
  }
}
