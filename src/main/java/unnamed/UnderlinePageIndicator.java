/*
 * A bar view that draws one rectangle under the current tab. The rectangle is sized by an optional
 * width callback, or otherwise by an equal share of the content width. The tab count and current
 * tab come from setters that each trigger a redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class UnderlinePageIndicator extends View{
    private IndicatorWidthCallback widthCallback;

    public interface IndicatorWidthCallback{
        int getIndicatorWidth(View child, int index);
    }

    private int tabCount;
    private int currentTab;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs){
        this(context, attrs, R.attr.vpiUnderlinePageIndicatorStyle);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Grey track color behind the indicator; the indicator itself uses paint, whose color
        // comes from setSelectedColor.
        setBackgroundColor(0xFFCCCCCC);
    }

    public void setIndicatorWidthCallback(IndicatorWidthCallback indicatorWidthCallback){
        this.widthCallback = indicatorWidthCallback;
    }

    public void setSelectedColor(int selectedColor){
        if (paint != null){
            paint.setColor(selectedColor);
        }
        invalidate();
    }

    public void setTabNum(int tabNum){
        this.tabCount = tabNum;
        invalidate();
    }

    private float positionOffset;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing to draw if there are no tabs
        if (tabCount == 0) {
            return;
        }

        // Clamps an out-of-range tab to the last one; setCurrentTab invalidates, so the indicator
        // is drawn in the next pass instead of this one.
        if(currentTab >= tabCount){
            setCurrentTab(tabCount - 1);
            return;
        }

        final float itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (1.0f * tabCount);
        // The width moves from the current tab's width toward the next tab's width by
        // positionOffset, and compareOffset gives the direction. The callback is asked for index
        // currentTab + 1 even for the last tab, so it must accept that index.
        final float indicatorWidth =  getTabWidth(currentTab) + compareOffset(getTabWidth(currentTab), getTabWidth(currentTab + 1))*  positionOffset * Math.abs(getTabWidth(currentTab) - getTabWidth(currentTab + 1));
        // Centers the indicator in the current slot, shifted by positionOffset slots; for example,
        // width 400, no padding, 4 tabs, tab 1, offset 0 and no callback give itemWidth 100, width
        // 100, left 100 and right 200.
        final float left = itemWidth * (currentTab + 0.5f + positionOffset) -  indicatorWidth/ 2;
        final float right = left + indicatorWidth;
        final float top = getPaddingTop();
        final float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, right, bottom, paint);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        invalidate();
    }

    private float getTabWidth(int tab){
        if(widthCallback != null){
            return widthCallback.getIndicatorWidth(this, tab);
        }
        // Without a callback each tab gets an equal share; tabCount is nonzero here because onDraw
        // returns early on zero.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (1.0f * tabCount);
    }

    /**
     * Returns the sign of end minus start: -1 when the next tab is narrower so the width shrinks,
     * 1 when it is wider, and 0 when they are equal.
     */
    private float compareOffset(float start, float end){
        float offset = start - end;
        if(offset > 0){
            return -1f;
        }else if(offset == 0){
            return 0f;
        }else{
            return 1f;
        }
    }
}
