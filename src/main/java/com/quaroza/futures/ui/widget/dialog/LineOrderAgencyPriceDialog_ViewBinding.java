/*
 * Connects LineOrderAgencyPriceDialog's price box, difference labels, not-mind toggle and keypad
 * to the dialog. Three views are only assigned to dialog fields. Two, the not-mind toggle and the
 * separator key, are both fields and click sources. Thirteen more are click-only keys: cancel,
 * confirm, the ten digits and delete. Each click view is kept in its own field and given a
 * debouncing listener that calls the matching dialog method. unbind nulls the five dialog fields,
 * removes all fifteen listeners and drops the kept views, and it throws if run twice.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class LineOrderAgencyPriceDialog_ViewBinding implements Unbinder {
    private LineOrderAgencyPriceDialog target;

    /**
     * These references exist so unbind can detach listeners; most of these keys have no field on
     * the dialog, so they can only be reached through here.
     */
    private View viewNotMind;
    private View viewDot;
    private View viewCancel;
    private View viewConfirm;
    private View viewZero;
    private View viewOne;
    private View viewTwo;
    private View viewThree;
    private View viewFour;
    private View viewFive;
    private View viewSix;
    private View viewSeven;
    private View viewEight;
    private View viewNine;
    private View viewDelete;

    @UiThread
    public LineOrderAgencyPriceDialog_ViewBinding(LineOrderAgencyPriceDialog target) {
        // Searches the dialog window's decor view, so setContentView must already have run or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineOrderAgencyPriceDialog_ViewBinding(final LineOrderAgencyPriceDialog target, View source) {
        this.target = target;

        View view;
        // The price box and both difference labels only need fields, so each is found and
        // type-checked in one call; a missing id or wrong type fails here at bind time.
        target.editText = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'editText'", EditText.class);
        target.tvDiffTitle = Utils.findRequiredViewAsType(source, R.id.tvDiffTitle, "field 'tvDiffTitle'", TextView.class);
        target.tvDiff = Utils.findRequiredViewAsType(source, R.id.tvDiff, "field 'tvDiff'", TextView.class);
        // The toggle is both a dialog field, whose icon clickNotMind changes, and a click source,
        // so it is found once, cast, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tvNotMind, "field 'tvNotMind' and method 'clickNotMind'");
        target.tvNotMind = Utils.castView(view, R.id.tvNotMind, "field 'tvNotMind'", TextView.class);
        viewNotMind = view;
        // Debouncing suppresses a click that arrives right after another one, so a very fast
        // repeat tap may register only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNotMind();
            }
        });
        // The separator key is also a field because initPriceInput sets its label to a point or an
        // apostrophe depending on the contract.
        view = Utils.findRequiredView(source, R.id.tvDot, "field 'tvDot' and method 'clickDot'");
        target.tvDot = Utils.castView(view, R.id.tvDot, "field 'tvDot'", TextView.class);
        viewDot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDot();
            }
        });
        // Cancel and confirm only dismiss the dialog or validate the price, so they need no dialog
        // field.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'clickConfirm'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickConfirm();
            }
        });
        // Each digit key calls its own method, and each of those methods hands one fixed digit to
        // appendDigit.
        view = Utils.findRequiredView(source, R.id.tvZero, "method 'clickZero'");
        viewZero = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickZero();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOne, "method 'clickOne'");
        viewOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTwo, "method 'clickTwo'");
        viewTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTwo();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvThree, "method 'clickThree'");
        viewThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickThree();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFour, "method 'clickFour'");
        viewFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFour();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFive, "method 'clickFive'");
        viewFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFive();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSix, "method 'clickSix'");
        viewSix = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSix();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSeven, "method 'clickSeven'");
        viewSeven = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSeven();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEight, "method 'clickEight'");
        viewEight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEight();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNine, "method 'clickNine'");
        viewNine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNine();
            }
        });
        // Delete is bound last; its handler removes the character before the cursor.
        view = Utils.findRequiredView(source, R.id.btnDel, "method 'delete'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is used for the clearing below, while the field is nulled so a repeat
        // call throws at the check.
        LineOrderAgencyPriceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any dialog code that touches these views sees null instead of a view from a
        // layout that is no longer bound.
        target.editText = null;
        target.tvDiffTitle = null;
        target.tvDiff = null;
        target.tvNotMind = null;
        target.tvDot = null;

        // Every listener is removed before its reference is dropped, so key presses after unbind
        // cannot reach the dialog.
        viewNotMind.setOnClickListener(null);
        viewNotMind = null;
        viewDot.setOnClickListener(null);
        viewDot = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewZero.setOnClickListener(null);
        viewZero = null;
        viewOne.setOnClickListener(null);
        viewOne = null;
        viewTwo.setOnClickListener(null);
        viewTwo = null;
        viewThree.setOnClickListener(null);
        viewThree = null;
        viewFour.setOnClickListener(null);
        viewFour = null;
        viewFive.setOnClickListener(null);
        viewFive = null;
        viewSix.setOnClickListener(null);
        viewSix = null;
        viewSeven.setOnClickListener(null);
        viewSeven = null;
        viewEight.setOnClickListener(null);
        viewEight = null;
        viewNine.setOnClickListener(null);
        viewNine = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
