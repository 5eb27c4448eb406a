/*
 * A full-screen guide overlay that inflates view_mask into itself, offsets the iv_target image by
 * a top margin and swallows every touch so views beneath stay inactive. The btn_confirm and
 * container click handlers share the guideReady and guideDismissed flags. A click only acts after
 * initView's one-second delay has set guideReady. The first click that acts sets guideDismissed,
 * so the overlay is removed and KEY_SHOW_GUIDE is written as true only once.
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

import unnamed.GuideOverlayHelper;
import android.support.annotation.Nullable;
import unnamed.SpUtils;

public class PriceRangeMaskView extends RelativeLayout{

    private static final String KEY_SHOW_GUIDE = "show_guide_price_range";
    @BindView(R.id.iv_target) ImageView ivTarget;
    private Context context;
    /**
     * Only the (Context, int) constructor sets this. The attribute constructors leave it at 0, so
     * ivTarget gets a zero top margin there.
     */
    private int topMargin;
    private boolean guideReady = false;
    private boolean guideDismissed = false;

    public PriceRangeMaskView(Context context, int topMargin){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_mask,this);
        this.context = context;
        // Must be assigned before initView, which copies it into ivTarget's layout params.
        this.topMargin = topMargin;
        initView();
    }

    public PriceRangeMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_mask,this);
        this.context = context;
        initView();
    }


    public PriceRangeMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_mask,this);
        this.context = context;
        initView();
    }

    private void initView(){
        ButterKnife.bind(this,this);
        // Swallow all touches so the views beneath the mask stay inactive
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The cast throws ClassCastException unless ivTarget's parent in view_mask is a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivTarget.getLayoutParams();
        params.topMargin = topMargin;
        ivTarget.setLayoutParams(params);
        // Clicks only dismiss the guide after it has been shown for a second
        postDelayed(new Runnable(){
            @Override
            public void run(){
                guideReady = true;
            }
        },1000);
    }

    @OnClick(R.id.btn_confirm) void clickConfirm(){
        // Ignores clicks in the first second and any click after the first dismissal, so removal
        // and the preference write happen at most once.
        if(guideReady && !guideDismissed){
            guideDismissed = true;
            GuideOverlayHelper.removeFromParent(this,true);
            SpUtils.putBoolean("tools",KEY_SHOW_GUIDE,true);
        }

    }
    @OnClick(R.id.container) void clickContainer(){
        // Same guarded dismissal as clickConfirm, so a tap anywhere on the container also closes
        // the guide.
        if(guideReady && !guideDismissed){
            guideDismissed = true;
            GuideOverlayHelper.removeFromParent(this,true);
            SpUtils.putBoolean("tools",KEY_SHOW_GUIDE,true);
        }
    }
}
