/*
 * Applies the DIN-Regular typeface, loaded through TypefaceCache, to a plain TextView. Each of the
 * three constructors calls initTypeface after the superclass constructor has run.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TypefaceCache;

/**
 * 使用 Font "DIN-Regular.otf" 的 TextView
 */
public class DINTextView extends TextView {

    public DINTextView(Context context) {
        super(context);
        initTypeface(context);
    }

    public DINTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context);
    }

    public DINTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context);
    }

    /**
     * Running after super lets this typeface replace any typeface the superclass set from
     * attributes or style.
     */
    private void initTypeface(Context context) {
        Typeface typeface = TypefaceCache.loadTypeface("DIN-Regular.otf", context);
        setTypeface(typeface);
    }
}
