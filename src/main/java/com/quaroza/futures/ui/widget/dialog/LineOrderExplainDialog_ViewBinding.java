/*
 * Binds LineOrderExplainDialog's checkbox text view to its field, and sends its clicks to
 * clickNotMind and the close button's clicks to clickClose, each through a debouncing listener.
 * Both clicked views are kept here so unbind can remove their listeners after clearing the
 * dialog's field. A second unbind throws.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class LineOrderExplainDialog_ViewBinding implements Unbinder {
    private LineOrderExplainDialog target;

    private View viewNotMind;
    private View viewClose;

    @UiThread
    public LineOrderExplainDialog_ViewBinding(LineOrderExplainDialog target) {
        // Looks up views under the dialog window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineOrderExplainDialog_ViewBinding(final LineOrderExplainDialog target, View source) {
        this.target = target;

        View view;
        // The checkbox is both a field and a click source, so it is found once and then cast, and
        // this fails at bind time if the id is missing.
        view = Utils.findRequiredView(source, R.id.tvNotMind_line_order_explain_dialog, "field 'tvNotMind' and method 'clickNotMind'");
        target.tvNotMind = Utils.castView(view, R.id.tvNotMind_line_order_explain_dialog, "field 'tvNotMind'", TextView.class);
        viewNotMind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNotMind();
            }
        });
        // The close button has no dialog field and is reached only through this binding.
        view = Utils.findRequiredView(source, R.id.close, "method 'clickClose'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LineOrderExplainDialog target = this.target;
        // target is nulled after this check, so only the first unbind clears anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotMind = null;

        // Listeners are removed so taps after unbind no longer call into the dialog.
        viewNotMind.setOnClickListener(null);
        viewNotMind = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
