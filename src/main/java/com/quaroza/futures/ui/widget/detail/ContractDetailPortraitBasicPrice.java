/*
 * Shows a contract's daily figures in a container that starts 39dp tall and grows or shrinks by a
 * set extra height each time the data toggle is tapped. The first window-focus change sets the
 * collapsed size. updateSpotState picks the extra height and which rows show, and it snaps an
 * expanded panel back to collapsed. updateBasicData fills the texts. expand and collapse animate
 * the container height and the arrow rotation together; the animating flag blocks a new toggle
 * until the current one ends, and expanded flips only when an animation completes. updateSpotState
 * must run before the first toggle, because expandHeight stays 0 until then.
 */
package com.quaroza.futures.ui.widget.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.futures.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.DensityUtils;

public class ContractDetailPortraitBasicPrice extends LinearLayout {

    /**
     * Length in milliseconds shared by the expand and collapse animations.
     */
    private static final int ANIMATION_DURATION = 200;
    private Context context;
    @BindView(R.id.llayout_basic_price_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.valueHigh)
    TextView tvHigh;
    @BindView(R.id.valueLow)
    TextView tvLow;
    @BindView(R.id.valueAvgPrice)
    TextView tvAvgPrice;
    @BindView(R.id.valueOpen)
    TextView tvOpen;
    @BindView(R.id.valuePreClose)
    TextView tvPreClose;
    @BindView(R.id.valuePrevSettlement)
    TextView tvPreSettlement;
    @BindView(R.id.valueVolume)
    TextView tvVolume;
    @BindView(R.id.position)
    TextView tvPosition;
    @BindView(R.id.valueDayIncrement)
    TextView tvDayIncrement;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.llayout_position)
    LinearLayout llayoutPosition;
    @BindView(R.id.llayout_bottom)
    LinearLayout llayoutBottom;

    /**
     * Extra height in pixels added on expand and removed on collapse. Only updateSpotState sets
     * it.
     */
    private int expandHeight;
    /**
     * Set once the collapsed size has been applied, so later focus changes do not reset a height
     * the user has expanded.
     */
    private boolean initialized = false;
    private boolean animating = false;
    private boolean expanded = false;

    /**
     * True from the start of a toggle animation until it ends, while the container's height is
     * still changing frame by frame.
     */
    public boolean isAnimating() {
        return animating;
    }

    public ContractDetailPortraitBasicPrice(Context context) {
        super(context);

        init(context);
    }

    public ContractDetailPortraitBasicPrice(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ContractDetailPortraitBasicPrice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this, this);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.layout_detail_portrait_basic_price, this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Sizing waits for the first focus change, whether gained or lost. From then on the
        // initialized flag leaves the height alone.
        if (!initialized) {
            initContainer();
        }
    }

    private void initContainer() {
        expanded = false;
        // Full screen width and the 39dp collapsed height; expanded is cleared first so the next
        // tap expands.
        setContainerSize(DensityUtils.getScreenWidth(context), (int) DensityUtils.dpToPx(context, 39));
        initialized = true;
    }

    /**
     * The direction depends on expanded, which changes only when an animation ends. A tap during
     * an animation reaches expand or collapse and returns there with no effect, yet the analytics
     * event is still recorded.
     */
    @OnClick(R.id.tv_click_data)
    void clickData() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }

        MobclickAgent.onEvent(context, "click_quotes_details_vertical_more_data");
    }

    private void collapse() {
        if (animating) {
            return;
        }

        // Shrinks from the live height by expandHeight rather than to a fixed 39dp. Example at
        // density 2 for a non-spot contract: 158px goes down by 80px to 78px.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(llayoutContainer.getHeight(), llayoutContainer.getHeight() - expandHeight);
        // Each frame replaces the container's layout params with the screen width and the animated
        // height.
        valueAnimator.addUpdateListener(animation -> {
            int height = (Integer) animation.getAnimatedValue();
            setContainerSize(DensityUtils.getScreenWidth(context), height);
        });

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", 180.0f, 0.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(valueAnimator).with(objectAnimator);
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // animating turns true when the set actually starts, not when start is called, and
        // expanded clears only in onAnimationEnd, so the flags describe the finished state.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                animating = false;
                expanded = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                animating = true;
            }
        });
        animatorSet.start();
    }

    private void expand() {
        if (animating) {
            return;
        }

        // Example at density 2 for a non-spot contract: 39dp is 78px and expandHeight is 40dp =
        // 80px, so the height animates from 78px to 158px while the arrow turns from 0 to 180
        // degrees.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(llayoutContainer.getHeight(), llayoutContainer.getHeight() + expandHeight);
        valueAnimator.addUpdateListener(animation -> {
            int height = (Integer) animation.getAnimatedValue();
            setContainerSize(DensityUtils.getScreenWidth(context), height);
        });

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", 0.0f, 180.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(valueAnimator).with(objectAnimator);
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                animating = false;
                expanded = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                animating = true;
            }
        });
        animatorSet.start();
    }

    /**
     * Does nothing before binding, while the container is still null. Otherwise it replaces the
     * container's layout params with new ones of exactly this size.
     */
    private void setContainerSize(int width, int height) {
        if (llayoutContainer != null) {
            LayoutParams layoutParams = new LayoutParams(width, height);
            llayoutContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets expandHeight for the kind of contract: 20dp for spot, 40dp otherwise. For spot, the
     * position row is made INVISIBLE, which keeps its space, while the bottom row is made GONE. A
     * null entity changes nothing.
     */
    public void updateSpotState(ContractEntity contractEntity) {
        if (contractEntity == null) {
            return;
        }

        if (contractEntity.isSpot()) {
            llayoutPosition.setVisibility(INVISIBLE);
            llayoutBottom.setVisibility(GONE);
            expandHeight = (int) DensityUtils.dpToPx(context, 20);
        } else {
            llayoutPosition.setVisibility(VISIBLE);
            llayoutBottom.setVisibility(VISIBLE);
            expandHeight = (int) DensityUtils.dpToPx(context, 40);
        }

        // An expanded panel is reset to 39dp, and the arrow to 0 degrees, without animation, so
        // the next tap expands by the newly chosen height.
        if (expanded) {
            expanded = false;
            setContainerSize(DensityUtils.getScreenWidth(context), (int) DensityUtils.dpToPx(context, 39));
            ivArrow.setRotation(0);
        }
    }

    /**
     * 更新数据
     */
    public void updateBasicData(ContractEntity contractEntity) {
        // A null entity leaves the previous texts. For spot contracts, the VWAP, previous
        // settlement, position and day increment texts are not written, so they keep their earlier
        // values.
        if (contractEntity == null) {
            return;
        }

        tvHigh.setText(contractEntity.getHighText());
        tvLow.setText(contractEntity.getLowText());
        tvVolume.setText(contractEntity.getVolumeText());
        tvOpen.setText(contractEntity.getOpenText());
        tvPreClose.setText(contractEntity.getPreCloseText());

        if (!contractEntity.isSpot()) {
            tvAvgPrice.setText(contractEntity.getVWAPText());
            tvPreSettlement.setText(contractEntity.getPreSettlementText());
            tvPosition.setText(contractEntity.getPositionText());
            tvDayIncrement.setText(contractEntity.getDayIncrementText());
        }
    }
}
