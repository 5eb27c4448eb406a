/*
 * Connects a DeleteContractDialog's views to its field and click handlers. The constructor finds
 * the content text view and the cancel and confirm buttons in the dialog's view tree. It stores
 * the text view in target.tvContent and sends clicks on each of the three views to the matching
 * dialog method through a debouncing listener. Each clicked view is kept in its own field so that
 * unbind can later remove its listener; unbind also nulls the dialog's field and can run only once
 * per binding.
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

public class DeleteContractDialog_ViewBinding implements Unbinder {
    private DeleteContractDialog target;

    private View viewContent;
    private View viewCancel;
    private View viewConfirm;

    @UiThread
    public DeleteContractDialog_ViewBinding(DeleteContractDialog target) {
        // The one-argument form searches the dialog window's decor view, so the dialog's content
        // must already be set or the required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteContractDialog_ViewBinding(final DeleteContractDialog target, View source) {
        this.target = target;

        View view;
        // This view is both a bound field and a click source, so it is looked up once and then
        // cast; the description string only feeds the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'tvContent' and method 'clickContent'");
        target.tvContent = Utils.castView(view, R.id.tv_delete_content, "field 'tvContent'", TextView.class);
        viewContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickContent();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_cancel, "method 'clickCancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_confirm, "method 'clickConfirm'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteContractDialog target = this.target;
        // The first call nulls target, so a second unbind reaches this check and throws instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        // Removing listeners before dropping the references stops later taps from calling into a
        // dialog whose field is now null.
        viewContent.setOnClickListener(null);
        viewContent = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
