/*
 * An edit text whose right-side icon clears the text. Each constructor hides the icon and installs
 * the clear action. Focus changes and text changes then show the icon only when there is text.
 */
package com.quaroza.androidlib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import unnamed.RightIconEditText;

/**
 * 带有右侧删除Icon的EditText
 *
 */
public class RightClearEditText extends RightIconEditText implements TextWatcher {

    public RightClearEditText(Context context) {
        super(context);
        setupIcon();
    }

    public RightClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupIcon();
    }

    public RightClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupIcon();
    }

    private void setupIcon() {
        setRightIconVisible(false);
        setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onRightIconClick() {
                // Clearing leaves the field empty, so afterTextChanged or the next focus change
                // hides the icon.
                setText("");
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // When focus is gained the icon follows whether text is present. When focus is lost it
            // is always hidden.
            setRightIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            setRightIconVisible(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reacts to text only and does not check focus.
        setRightIconVisible(!TextUtils.isEmpty(s));
    }

}
