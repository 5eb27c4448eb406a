package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ViewPagerIndicator fork's AdaptiveWidthPageIndicator (the library is served
 * only as an apklib without this class): an underline under the current page of a ViewPager. The
 * width is split into one slot per page; the line, as wide as the callback gives for that page
 * (the whole slot without a callback), is centred in the slot and slides with the pager.
 */
public class AdaptiveWidthPageIndicator extends View implements ViewPager.OnPageChangeListener {

    /** Width in pixels of the line under the page at index. */
    public interface IndicatorWidthCallback {
        int getIndicatorWidth(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private IndicatorWidthCallback widthCallback;
    private int currentPage;
    private float positionOffset;

    public AdaptiveWidthPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF33B5E5);
    }

    public void setIndicatorWidthCallback(IndicatorWidthCallback callback) {
        this.widthCallback = callback;
        invalidate();
    }

    public void setSelectedColor(int selectedColor) {
        paint.setColor(selectedColor);
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager == viewPager) return;
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        currentPage = item;
        positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) return;
        int count = viewPager.getAdapter().getCount();
        if (count == 0) return;
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float lineWidth = lineWidth(currentPage, slot);
        if (positionOffset > 0 && currentPage + 1 < count) {
            lineWidth += (lineWidth(currentPage + 1, slot) - lineWidth) * positionOffset;
        }
        float center = getPaddingLeft() + slot * (currentPage + positionOffset + 0.5f);
        canvas.drawRect(center - lineWidth / 2, getPaddingTop(), center + lineWidth / 2,
                getHeight() - getPaddingBottom(), paint);
    }

    private float lineWidth(int index, float slot) {
        return widthCallback == null ? slot : Math.min(slot, widthCallback.getIndicatorWidth(index));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (positionOffset == 0) {
            currentPage = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
