/*
 * Provides a title bar as a RelativeLayout holding a title, a switchable subtitle, a region icon,
 * text and image action buttons, a refresh indicator and a bottom divider. The views are bound in
 * onFinishInflate, which runs when the bar is inflated from XML; in that case the two-argument
 * constructor is used, and it also inflates layout_futures_toolbar into the bar. Clicks on the six
 * action views and the refresh view go to one OnActionListener. Double taps on the bar go to an
 * OnDoubleTapListener through a GestureDetector. The bar's colour is kept so it can be read back.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.futures.R;

import android.support.annotation.AnimRes;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;

public class FuturesToolbar extends RelativeLayout {

    /**
     * Views from the toolbar layout, filled by the generated binding in onFinishInflate; they are
     * null before that and after unbind.
     */
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSubTitle) TextSwitcher tvSubTitle;
    @BindView(R.id.ivRegion) ImageView ivRegion;
    @BindView(R.id.tvActionLeft) TextView tvActionLeft;
    @BindView(R.id.tvActionRight) TextView tvActionRight;
    @BindView(R.id.ivActionLeft1) ImageView ivActionLeft1;
    @BindView(R.id.ivActionLeft2) ImageView ivActionLeft2;
    @BindView(R.id.ivActionRight1) ImageView ivActionRight1;
    @BindView(R.id.ivActionRight2) ImageView ivActionRight2;
    @BindView(R.id.refreshLoadingView) RefreshLoadingView refreshLoadingView;
    @BindView(R.id.bottomDivider) View bottomDivider;

    /**
     * Last colour passed to setColor, kept so getColor can return it; it is 0 until then.
     */
    private int color;
    /**
     * Set in each constructor before setupGestureDetector, which builds the detector with it.
     */
    private Context context;
    private OnActionListener actionListener;
    private OnDoubleTapListener doubleTapListener;

    /**
     * The getters expose the bound views so callers can change text, icons and visibility
     * directly; each returns null before binding.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextSwitcher getTvSubTitle() {
        return tvSubTitle;
    }

    public ImageView getIvRegion() {
        return ivRegion;
    }

    public TextView getTvActionLeft() {
        return tvActionLeft;
    }

    public TextView getTvActionRight() {
        return tvActionRight;
    }

    public ImageView getIvActionLeft1() {
        return ivActionLeft1;
    }

    public ImageView getIvActionLeft2() {
        return ivActionLeft2;
    }

    public ImageView getIvActionRight1() {
        return ivActionRight1;
    }

    public ImageView getIvActionRight2() {
        return ivActionRight2;
    }

    public RefreshLoadingView getRefreshLoadingView() {
        return refreshLoadingView;
    }

    public int getColor() {
        return color;
    }

    /**
     * Unlike the two-argument constructor, this one inflates nothing.
     */
    public FuturesToolbar(Context context) {
        super(context);
        this.context = context;
        setupGestureDetector();
    }

    public FuturesToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this bar as parent, so the layout's views become children of the bar.
        LayoutInflater.from(context).inflate(R.layout.layout_futures_toolbar, this);
        this.context = context;
        setupGestureDetector();
    }

    public FuturesToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupGestureDetector();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding this view as both target and source also attaches the debouncing click listeners
        // from the generated binding.
        ButterKnife.bind(this, this);
        Context ctx = getContext();
        // A TextSwitcher switches between two children, so the subtitle layout is inflated twice.
        tvSubTitle.addView(View.inflate(ctx, R.layout.layout_toolbar_subtitle, null));
        tvSubTitle.addView(View.inflate(ctx, R.layout.layout_toolbar_subtitle, null));
    }

    private void setupGestureDetector() {
        // The detector is built with the context field, so that field must already be set, as each
        // constructor does.
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null) {
                    doubleTapListener.onDoubleTap2();
                }
                // True is returned even with no listener set.
                return true;
            }
        });
        // Each touch that reaches the bar itself is fed to the detector and reported as consumed.
        // Child views that handle a touch get it first, so double taps are seen only where no
        // child consumes them.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                detector.onTouchEvent(motionEvent);
                return true;
            }
        });
    }

    /**
     * Each click handler forwards to actionListener and does nothing when none is set; the
     * generated binding calls them through a debouncing listener.
     */
    @OnClick(R.id.tvActionLeft)
    void onClickTextLeft() {
        if (actionListener != null) {
            actionListener.onTextLeftClick();
        }
    }

    @OnClick(R.id.tvActionRight)
    void onClickTextRight() {
        if (actionListener != null) {
            actionListener.onTextRightClick();
        }
    }

    @OnClick(R.id.ivActionLeft1)
    void onClickImageLeft1() {
        if (actionListener != null) {
            actionListener.onImageLeft1Click();
        }
    }

    @OnClick(R.id.ivActionLeft2)
    void onClickImageLeft2() {
        if (actionListener != null) {
            actionListener.onImageLeft2Click();
        }
    }

    @OnClick(R.id.ivActionRight1)
    void onClickImageRight1() {
        if (actionListener != null) {
            actionListener.onImageRight1Click();
        }
    }

    @OnClick(R.id.ivActionRight2)
    void onClickImageRight2() {
        if (actionListener != null) {
            actionListener.onImageRight2Click();
        }
    }

    @OnClick(R.id.refreshLoadingView)
    void onClickRefreshView() {
        // ignore clicks while loading is shown
        if (refreshLoadingView.progressLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        // A refresh click is reported only while the spinner is not visible, so a tap during
        // loading starts nothing.
        if (actionListener != null) {
            actionListener.onRefreshClick();
        }
    }

    public void setOnDoubleTapListener(OnDoubleTapListener listener) {
        this.doubleTapListener = listener;
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Stores the colour and paints the bar's background; getColor returns this stored value even
     * if the background is later changed elsewhere.
     */
    public void setColor(@ColorInt int color) {
        this.color = color;
        this.setBackgroundColor(color);
    }

    public void hideBottomDivider() {
        bottomDivider.setVisibility(GONE);
    }

    public void stopRefresh() {
        refreshLoadingView.showRefreshResult(true);
    }

    /**
     * After this, clicks on the refresh view are ignored for as long as its progressLoading is
     * visible.
     */
    public void startRefresh() {
        refreshLoadingView.showLoading();
    }

    /**
     * The animation resources are loaded with this view's context, and each later subtitle change
     * on the switcher plays them.
     */
    public void setSubTitleAnimations(@AnimRes int inAnim, @AnimRes int outAnim) {
        tvSubTitle.setInAnimation(getContext(), inAnim);
        tvSubTitle.setOutAnimation(getContext(), outAnim);
    }

    public void setSubTitleAnimations(Animation inAnim, Animation outAnim) {
        tvSubTitle.setInAnimation(inAnim);
        tvSubTitle.setOutAnimation(outAnim);
    }

    /**
     * Sizes are pixel values cast to int, so fractions are dropped. A margin of 0 leaves that
     * margin as it was; for example, leftM 0 and rightM 12.7 keep the left margin and set the
     * right one to 12. The cast throws ClassCastException if the view's params are not
     * RelativeLayout.LayoutParams.
     */
    public void setViewSizeAndMargins(View view, float width, float height, float leftM, float rightM) {
        RelativeLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        if (leftM != 0) {
            params.leftMargin = (int) leftM;
        }
        if (rightM != 0) {
            params.rightMargin = (int) rightM;
        }
        view.setLayoutParams(params);
    }

    public interface OnActionListener {

        void onTextLeftClick();

        void onTextRightClick();

        void onImageLeft1Click();

        void onImageLeft2Click();

        void onImageRight1Click();

        void onImageRight2Click();

        void onRefreshClick();

    }

    /**
     * Called on each double tap the detector reports on the bar.
     */
    public interface OnDoubleTapListener {

        void onDoubleTap2();
    }

    /**
     * Gives empty implementations, so a caller overrides only the clicks it needs.
     */
    public static abstract class SimpleActionListener implements OnActionListener {

        @Override
        public void onTextLeftClick() {
        }

        @Override
        public void onTextRightClick() {
        }

        @Override
        public void onImageLeft1Click() {
        }

        @Override
        public void onImageLeft2Click() {
        }

        @Override
        public void onImageRight1Click() {
        }

        @Override
        public void onImageRight2Click() {
        }

        @Override
        public void onRefreshClick() {
        }
    }

}
