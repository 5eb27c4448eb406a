/*
 * Stores the text size and typeface that label subclasses share; the size is kept in pixels,
 * converted from dp by Utils.convertDpToPixel.
 */
package com.github.mikephil.charting.mod.utils;

import android.graphics.Typeface;

public abstract class LabelBase {

    /** the text size */
    private float mTextSize = 10f;

    /** the typeface used */
    private Typeface mTypeface;

    public LabelBase() {
        this.mTextSize = Utils.convertDpToPixel(10f);
    }

    /** the text size */
    public float getTextSize() {
        return mTextSize;
    }

    /**
     * Clamps to the 6–16 dp range before converting: setTextSize(20) stores the pixels for 16 dp,
     * and setTextSize(2) stores those for 6 dp.
     */
    public void setTextSize(float size) {
        if (size > 16f) {
            size = 16f;
        }
        if (size < 6f) {
            size = 6f;
        }
        this.mTextSize = Utils.convertDpToPixel(size);
    }

    /** typeface used for the text */
    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }


}
