/*
 * Shows up to six dots for how many characters have been entered, holding the count between 0 and
 * 6. addDot, removeDot and clearDots change dotCount and then redraw through updateDots. Views are
 * bound in onFinishInflate from children that the two-argument constructor inflates.
 */
package com.quaroza.futures.ui.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.futures.R;

public class PwdBox extends LinearLayout {

    @BindView(R.id.iv_dot1)
    ImageView ivDot1;
    @BindView(R.id.iv_dot2)
    ImageView ivDot2;
    @BindView(R.id.iv_dot3)
    ImageView ivDot3;
    @BindView(R.id.iv_dot4)
    ImageView ivDot4;
    @BindView(R.id.iv_dot5)
    ImageView ivDot5;
    @BindView(R.id.iv_dot6)
    ImageView ivDot6;

    public PwdBox(Context context) {
        super(context);
    }

    /**
     * Inflates layout_pwd_box as children of this LinearLayout so onFinishInflate can bind them.
     */
    public PwdBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pwd_box, this);
    }

    public PwdBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds this box as both target and source, using the one-argument PwdBox_ViewBinding path.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Until the first add, remove or clear, the dots keep whatever visibility the layout gives
     * them.
     */
    private int dotCount = 0;

    /**
     * Dot n is visible when dotCount is at least n. With dotCount 3, dots 1 to 3 show and 4 to 6
     * are INVISIBLE, keeping their space so the row does not shift.
     */
    private void updateDots() {
        if (dotCount >= 1) {
            ivDot1.setVisibility(VISIBLE);
        } else {
            ivDot1.setVisibility(INVISIBLE);
        }
        if (dotCount >= 2) {
            ivDot2.setVisibility(VISIBLE);
        } else {
            ivDot2.setVisibility(INVISIBLE);
        }
        if (dotCount >= 3) {
            ivDot3.setVisibility(VISIBLE);
        } else {
            ivDot3.setVisibility(INVISIBLE);
        }
        if (dotCount >= 4) {
            ivDot4.setVisibility(VISIBLE);
        } else {
            ivDot4.setVisibility(INVISIBLE);
        }
        if (dotCount >= 5) {
            ivDot5.setVisibility(VISIBLE);
        } else {
            ivDot5.setVisibility(INVISIBLE);
        }
        if (dotCount >= 6) {
            ivDot6.setVisibility(VISIBLE);
        } else {
            ivDot6.setVisibility(INVISIBLE);
        }
    }

    /**
     * A seventh add is ignored, so the count stays at 6.
     */
    public void addDot() {
        if (dotCount >= 6) {
            return;
        }
        dotCount++;
        updateDots();
    }

    /**
     * Removing at zero is ignored, so the count never goes negative.
     */
    public void removeDot() {
        if (dotCount <= 0) {
            return;
        }
        dotCount--;
        updateDots();
    }

    public void clearDots() {
        dotCount = 0;
        updateDots();
    }

}
