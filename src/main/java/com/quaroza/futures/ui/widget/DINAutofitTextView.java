package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import me.grantland.widget.AutofitHelper;
import unnamed.TypefaceCache;

/**
 * TextView in the DIN font whose text size is adjusted by an {@link AutofitHelper}.
 */
public class DINAutofitTextView extends TextView implements AutofitHelper.OnTextSizeChangeListener {
    /**
     * Null until initAutofit runs after the superclass constructor. The overrides below check for
     * null so that calls made before then only reach the TextView itself.
     */
    private AutofitHelper autofitHelper;

    /**
     * Every constructor calls super first and then initAutofit, so the helper exists before any
     * public autofit method can be called.
     */
    public DINAutofitTextView(Context context) {
        super(context);
        initAutofit(context, null, 0);
    }

    public DINAutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutofit(context, attrs, 0);
    }

    public DINAutofitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAutofit(context, attrs, defStyle);
    }

    /**
     * The helper is created before the typeface is applied. This view registers itself as the
     * size-change listener.
     */
    private void initAutofit(Context context, AttributeSet attrs, int defStyle) {
        autofitHelper = AutofitHelper.create(this, attrs, defStyle).addOnTextSizeChangeListener(this);
        initTypeface(context);
    }

    private void initTypeface(Context context) {
        Typeface typeface = TypefaceCache.loadTypeface("DIN-Regular.otf", context);
        setTypeface(typeface);
    }

    /**
     * Sets the text size and passes it on to the autofit helper.
     *
     * @param unit Desired dimension unit.
     * @param size Desired size in the given units.
     */
    @Override
    public void setTextSize(int unit, float size) {
        // The TextView gets the size first and the helper records it second, so both hold the same
        // base size.
        super.setTextSize(unit, size);
        if (autofitHelper != null) {
            autofitHelper.setTextSize(unit, size);
        }
    }

    /**
     * Sets the lines and passes them on to the autofit helper as max lines.
     *
     * @param lines Desired max lines
     */
    @Override
    public void setLines(int lines) {
        // setLines fixes the height, but the helper is only told the limit as a maximum line
        // count.
        super.setLines(lines);
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(lines);
        }
    }

    /**
     * Sets the max lines and passes them on to the autofit helper.
     *
     * @param maxlines Desired max lines
     */
    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(maxlines);
        }
    }

    /**
     * @return the autofit helper of this view
     */
    public AutofitHelper getAutofitHelper() {
        return autofitHelper;
    }

    /**
     * @return true if size to fit is enabled
     */
    public boolean isAutofitEnabled() {
        // Unlike the overrides above, this and the following methods do not check for null. They
        // assume construction has finished.
        return autofitHelper.isEnabled();
    }

    /**
     * Enables size to fit.
     */
    public void enableSizeToFit() {
        setSizeToFit(true);
    }

    /**
     * If true, DIN will be automatically resized to fit its constraints. Otherwise, it will
     * act like a normal TextView.
     *
     * @param sizeToFit {@code true} to enable size to fit, {@code false}
     *                  otherwise.
     */
    public void setSizeToFit(boolean sizeToFit) {
        autofitHelper.setEnabled(sizeToFit);
    }

    /**
     * @return the biggest text size used during resize
     */
    public float getMaxTextSize() {
        return autofitHelper.getMaxTextSize();
    }

    /**
     * Set the maximum text size to the given value.
     *
     * @param size Desired size.
     */
    public void setMaxTextSize(float size) {
        autofitHelper.setMaxTextSize(size);
    }

    /**
     * Set the maximum text size to a given unit and value. See
     * {@link TypedValue} for the possible dimension units.
     *
     * @param unit Desired dimension unit.
     * @param size Desired size in the given units.
     */
    public void setMaxTextSizeForUnit(int unit, float size) {
        autofitHelper.setMaxTextSize(unit, size);
    }

    /**
     * @return the smallest size that DIN will scale down to
     */
    public float getMinTextSize() {
        return autofitHelper.getMinTextSize();
    }

    /**
     * Set the lower text size limit in scaled pixel units.
     *
     * @param minTextSize Size in scaled pixel units.
     */
    public void setMinTextSize(int minTextSize) {
        // The int is read as scaled pixels (sp). Use setMinTextSizeForUnit for any other unit.
        autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    /**
     * Set the lower text size to a given unit and value. See
     * {@link TypedValue} for the possible dimension units.
     *
     * @param unit Desired dimension unit.
     * @param size Desired size in the given units.
     */
    public void setMinTextSizeForUnit(int unit, float size) {
        autofitHelper.setMinTextSize(unit, size);
    }

    /**
     * @return the amount the text will change when being resized
     */
    public float getPrecision() {
        return autofitHelper.getPrecision();
    }

    /**
     * Set the amount that DIN needs to shrink text to fit.
     *
     * @param precision Desired precision.
     */
    public void setPrecision(float precision) {

        autofitHelper.setPrecision(precision);
    }

    /**
     * Called when the autofit helper changes the text size; nothing to do here.
     *
     * @param textSize    new text size
     * @param oldTextSize previous text size
     */
    @Override
    public void onTextSizeChange(final float textSize, final float oldTextSize) {
    }
}
