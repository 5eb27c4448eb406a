/*
 * Binds the popup's two labels and its divider from a source view, and routes label clicks to
 * clickLeft and clickRight through debounced listeners. Each label is both a field and a click
 * target, so a single lookup gives the view used for both. unbind clears the fields and detaches
 * the listeners, and can run only once.
 */
package com.quaroza.chart.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LineOrderPlaceWindow_ViewBinding implements Unbinder {
    private LineOrderPlaceWindow target;

    private View leftView;
    private View rightView;

    @UiThread
    public LineOrderPlaceWindow_ViewBinding(LineOrderPlaceWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_line_order_place_left, "field 'tvLeft' and method 'clickLeft'");
        // The search starts at the label itself, whose own id matches, so this only checks and
        // casts that same view into the field.
        target.tvLeft = Utils.findRequiredViewAsType(view, R.id.tv_line_order_place_left, "field 'tvLeft'", TextView.class);
        leftView = view;
        // The debounced listener filters out rapid repeated taps, so the popup's callback and
        // dismiss run once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_line_order_place_right, "field 'tvRight' and method 'clickRight'");
        target.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_line_order_place_right, "field 'tvRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRight();
            }
        });
        target.line = Utils.findRequiredView(source, R.id.view_line_order_place, "field 'line'");
    }

    @CallSuper
    @Override
    public void unbind() {
        LineOrderPlaceWindow target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvRight = null;
        target.line = null;

        // Detaching the listeners stops the labels from holding the anonymous listeners, which
        // reference the popup.
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
