package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart 3.0's PieChart (served only by JitPack): the slices in proportion to
 * their values, clockwise from the rotation angle, with a gap between them and an optional hole
 * holding the centre text; the highlighted slice moves out by the selection shift. Value labels
 * (percentages with percent values) sit on a two-part line outside the slices, or inside them. A
 * tap on a slice highlights it.
 */
public class PieChart extends Chart<PieData> {

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    private CharSequence mCenterText = "";
    private final RectF mCircleBox = new RectF();
    private float mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** Turning the pie by touch is not offered by this stand-in; the app switches it off. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    private void layoutCircle(PieDataSet set) {
        float left = dp(mExtraLeftOffset);
        float top = dp(mExtraTopOffset);
        float right = getWidth() - dp(mExtraRightOffset);
        float bottom = getHeight() - dp(mExtraBottomOffset);
        mContentRect.set(left, top, right, bottom);
        float radius = Math.min(mContentRect.width(), mContentRect.height()) / 2f - dp(set.getSelectionShift());
        if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && set.isDrawValuesEnabled()) {
            radius /= 1f + set.getValueLinePart1Length();
        }
        mRadius = Math.max(1f, radius);
        mCircleBox.set(mContentRect.centerX() - mRadius, mContentRect.centerY() - mRadius,
                mContentRect.centerX() + mRadius, mContentRect.centerY() + mRadius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        layoutCircle(set);
        float sum = mData.getYValueSum();
        if (sum <= 0f) return;
        // Only the first highlight's slice moves out in this stub; the library's PieChart shifts
        // every highlighted slice.
        int highlighted = mIndicesToHighlight != null && mIndicesToHighlight.length > 0 ? (int) mIndicesToHighlight[0].getX() : -1;
        float ring = mDrawHole ? mRadius * (1f - mHoleRadiusPercent / 100f) : mRadius;
        float spaceAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius);
        float angle = mRotationAngle;
        mSlicePaint.setStyle(Paint.Style.STROKE);
        mSlicePaint.setStrokeWidth(ring);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float shift = i == highlighted ? dp(set.getSelectionShift()) : 0f;
            float dx = (float) Math.cos(mid) * shift;
            float dy = (float) Math.sin(mid) * shift;
            float r = mRadius - ring / 2f;
            RectF oval = new RectF(mCircleBox.centerX() - r + dx, mCircleBox.centerY() - r + dy,
                    mCircleBox.centerX() + r + dx, mCircleBox.centerY() + r + dy);
            mSlicePaint.setColor(set.getColor(i));
            float drawn = sweep > spaceAngle ? sweep - spaceAngle : sweep;
            canvas.drawArc(oval, angle + (sweep - drawn) / 2f, drawn, false, mSlicePaint);
            if (set.isDrawValuesEnabled()) {
                drawValue(canvas, set, i, Math.abs(set.getEntryForIndex(i).getY()) / sum * 100f, mid);
            }
            angle += sweep;
        }
        // Only the opaque hole is drawn in this stub; the library's PieChart by default also draws
        // a half-transparent circle just outside the hole.
        if (mDrawHole) {
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), mRadius - ring, mSlicePaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(12f));
            int width = (int) Math.max(1f, 2f * (mDrawHole ? mRadius - ring : mRadius) * 0.9f);
            StaticLayout layout = new StaticLayout(mCenterText, mTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(mCircleBox.centerX() - width / 2f, mCircleBox.centerY() - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Only the value text is drawn for a slice in this stub; the library's PieChart by default
     * also draws each entry's label.
     */
    private void drawValue(Canvas canvas, PieDataSet set, int index, float percent, float midAngle) {
        Entry entry = set.getEntryForIndex(index);
        float value = mUsePercentValues ? percent : entry.getY();
        String text = mData.getValueFormatter() != null
                ? mData.getValueFormatter().getFormattedValue(value, entry, 0) : String.valueOf(value);
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor(index));
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float cos = (float) Math.cos(midAngle);
        float sin = (float) Math.sin(midAngle);
        if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            float r1 = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
            float r2 = mRadius * (1f + set.getValueLinePart1Length());
            float x2 = cx + cos * r2;
            float y2 = cy + sin * r2;
            float x3 = x2 + (cos >= 0 ? 1 : -1) * mRadius * set.getValueLinePart2Length();
            mSlicePaint.setStyle(Paint.Style.STROKE);
            mSlicePaint.setStrokeWidth(dp(set.getValueLineWidth()));
            mSlicePaint.setColor(set.getValueLineColor(index));
            canvas.drawLine(cx + cos * r1, cy + sin * r1, x2, y2, mSlicePaint);
            canvas.drawLine(x2, y2, x3, y2, mSlicePaint);
            mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(text, x3 + (cos >= 0 ? dp(2) : -dp(2)), y2 + mTextPaint.getTextSize() / 3f, mTextPaint);
        } else {
            float r = mDrawHole ? mRadius * (1f + mHoleRadiusPercent / 100f) / 2f : mRadius * 0.7f;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, cx + cos * r, cy + sin * r, mTextPaint);
        }
    }

    /** The slice under the point, by its angle, when the point lies on the ring. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet().getEntryCount() == 0) return null;
        layoutCircle(mData.getDataSet());
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float hole = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        if (distance > mRadius || distance < hole) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float sum = mData.getYValueSum();
        float acc = 0f;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (fromStart < acc) {
                return new Highlight(i, 0, -1);
            }
        }
        return null;
    }
}
