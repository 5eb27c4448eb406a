/*
 * ButterKnife view binding for PnlDiffSettingDialog. The constructor looks up each bound view in
 * the given root and stores it in the dialog's package-private fields. It also routes clicks on
 * the four plus and minus icons and on the cancel and confirm buttons to the matching click
 * methods. It keeps its own references to the six clicked views so that unbind can detach their
 * listeners. unbind reverses the constructor and may run only once.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PnlDiffSettingDialog_ViewBinding implements Unbinder {
    /**
     * The clicked views are held here so that unbind can clear their listeners; cancel and confirm
     * have no field on the dialog at all.
     */
    private View cancelView;
    private View confirmView;
    private View lossMinusView;
    private View lossPlusView;
    private PnlDiffSettingDialog target;
    private View profitMinusView;
    private View profitPlusView;

    @UiThread
    public PnlDiffSettingDialog_ViewBinding(PnlDiffSettingDialog target) {
        // This binds against the window's decor view, so the dialog's content view must already be
        // set; onCreate does that before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PnlDiffSettingDialog_ViewBinding(final PnlDiffSettingDialog target, View source) {
        this.target = target;
        // Each findRequired call throws IllegalStateException, built from the given description,
        // when the id is missing from the layout. A layout that drops one of these views therefore
        // fails here at bind time rather than later at a click.
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
        // For a view that is both a field and a click target, the plain View is looked up once,
        // cast into the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.ivProfitDiffMinus, "field 'ivProfitDiffMinus' and method 'clickProfitDiffMinus'");
        target.ivProfitDiffMinus = Utils.castView(view, R.id.ivProfitDiffMinus, "field 'ivProfitDiffMinus'", ImageView.class);
        this.profitMinusView = view;
        // DebouncingOnClickListener shares one gate across all such listeners. It drops a click
        // that arrives before the previous one has been released on the main thread, so a double
        // tap reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickProfitDiffMinus();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivProfitDiffPlus, "field 'ivProfitDiffPlus' and method 'clickProfitDiffPlus'");
        target.ivProfitDiffPlus = Utils.castView(view, R.id.ivProfitDiffPlus, "field 'ivProfitDiffPlus'", ImageView.class);
        this.profitPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickProfitDiffPlus();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLossDiffMinus, "field 'ivLossDiffMinus' and method 'clickLossDiffMinus'");
        target.ivLossDiffMinus = Utils.castView(view, R.id.ivLossDiffMinus, "field 'ivLossDiffMinus'", ImageView.class);
        this.lossMinusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLossDiffMinus();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLossDiffPlus, "field 'ivLossDiffPlus' and method 'clickLossDiffPlus'");
        target.ivLossDiffPlus = Utils.castView(view, R.id.ivLossDiffPlus, "field 'ivLossDiffPlus'", ImageView.class);
        this.lossPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLossDiffPlus();
            }
        });
        target.edtProfitDiff = Utils.findRequiredViewAsType(source, R.id.edtProfitDiff, "field 'edtProfitDiff'", EditText.class);
        target.edtLossDiff = Utils.findRequiredViewAsType(source, R.id.edtLossDiff, "field 'edtLossDiff'", EditText.class);
        // Cancel and confirm are only click targets, so they are found but not cast into any
        // field.
        view = Utils.findRequiredView(source, R.id.btn_cancel_pnl_diff_setting_dialog, "method 'clickCancel'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_pnl_diff_setting_dialog, "method 'clickConfirm'");
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws.
        PnlDiffSettingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the dialog's view fields drops its references to the views; detaching the click
        // listeners below stops the views from calling back into the dialog.
        target.tvSymbol = null;
        target.ivProfitDiffMinus = null;
        target.ivProfitDiffPlus = null;
        target.ivLossDiffMinus = null;
        target.ivLossDiffPlus = null;
        target.edtProfitDiff = null;
        target.edtLossDiff = null;
        this.profitMinusView.setOnClickListener(null);
        this.profitMinusView = null;
        this.profitPlusView.setOnClickListener(null);
        this.profitPlusView = null;
        this.lossMinusView.setOnClickListener(null);
        this.lossMinusView = null;
        this.lossPlusView.setOnClickListener(null);
        this.lossPlusView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
