/*
 * Connects a PwdKeyboard to its inflated layout. The constructor looks up three views into the
 * keyboard's fields and attaches a click listener to each of the thirteen keys, each forwarding to
 * the matching package-private handler. Every view is fetched as required, so a layout lacking any
 * of these ids fails at construction. Clicks pass through DebouncingOnClickListener, which ignores
 * further clicks until a posted re-enable runs on the main thread. unbind reverses the work once,
 * clearing the fields and listeners.
 */
package com.quaroza.futures.ui.widget.keyboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PwdKeyboard_ViewBinding implements Unbinder {
	/**
	 * The keyboard being bound; unbind sets it to null, which is how a second unbind is detected.
	 */
	private PwdKeyboard target;

	/**
	 * Each key view is kept so unbind can remove its click listener later.
	 */
	private View view2131298542;
	private View view2131298543;
	private View view2131298532;
	private View view2131298533;
	private View view2131298534;
	private View view2131298535;
	private View view2131298536;
	private View view2131298537;
	private View view2131298538;
	private View view2131298539;
	private View view2131298540;
	private View view2131298541;
	private View view2131296792;

	/**
	 * Must run on the UI thread. Fields are assigned directly, which is why PwdKeyboard keeps
	 * llayoutDialog, pwdBox and tvError non-private.
	 */
	@UiThread
	public PwdKeyboard_ViewBinding(PwdKeyboard target, View source) {
		this.target = target;

		// findRequiredViewAsType both finds and casts; a missing view or a wrong type throws,
		// naming the field in the message.
		target.llayoutDialog = Utils.findRequiredViewAsType(source, R.id.llayout_dialog, "field 'llayoutDialog'", LinearLayout.class);
		target.pwdBox = Utils.findRequiredViewAsType(source, R.id.pwd_box, "field 'pwdBox'", PwdBox.class);
		target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
		// The string argument only names the handler in a failure message; the anonymous
		// listener's doClick is what routes the tap to clickCancel.
		view2131298542 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
		view2131298542.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickCancel();
			}
		});
		view2131298543 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickConfirm'");
		view2131298543.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickConfirm();
			}
		});
		// Digit keys 0 to 9 map one-to-one to clickNumber0 through clickNumber9; any of these
		// calls submits the password when it adds the sixth digit.
		view2131298532 = Utils.findRequiredView(source, R.id.tv_number_0, "method 'clickNumber0'");
		view2131298532.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber0();
			}
		});
		view2131298533 = Utils.findRequiredView(source, R.id.tv_number_1, "method 'clickNumber1'");
		view2131298533.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber1();
			}
		});
		view2131298534 = Utils.findRequiredView(source, R.id.tv_number_2, "method 'clickNumber2'");
		view2131298534.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber2();
			}
		});
		view2131298535 = Utils.findRequiredView(source, R.id.tv_number_3, "method 'clickNumber3'");
		view2131298535.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber3();
			}
		});
		view2131298536 = Utils.findRequiredView(source, R.id.tv_number_4, "method 'clickNumber4'");
		view2131298536.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber4();
			}
		});
		view2131298537 = Utils.findRequiredView(source, R.id.tv_number_5, "method 'clickNumber5'");
		view2131298537.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber5();
			}
		});
		view2131298538 = Utils.findRequiredView(source, R.id.tv_number_6, "method 'clickNumber6'");
		view2131298538.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber6();
			}
		});
		view2131298539 = Utils.findRequiredView(source, R.id.tv_number_7, "method 'clickNumber7'");
		view2131298539.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber7();
			}
		});
		view2131298540 = Utils.findRequiredView(source, R.id.tv_number_8, "method 'clickNumber8'");
		view2131298540.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber8();
			}
		});
		view2131298541 = Utils.findRequiredView(source, R.id.tv_number_9, "method 'clickNumber9'");
		view2131298541.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNumber9();
			}
		});
		// Backspace is wired last and shares the same debouncing, so a tap landing before the
		// previous tap's re-enable runs produces no call.
		view2131296792 = Utils.findRequiredView(source, R.id.btn_backspace, "method 'clickBackspace'");
		view2131296792.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickBackspace();
			}
		});
	}

	/**
	 * Callable once: the target is captured locally and the field cleared, so a repeat call throws
	 * IllegalStateException.
	 */
	@Override
	@CallSuper
	public void unbind() {
		PwdKeyboard target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Releases the keyboard's views so the keyboard no longer points into the layout.
		target.llayoutDialog = null;
		target.pwdBox = null;
		target.tvError = null;

		// Detaching each listener drops the anonymous class's link to the old target; then the
		// view field itself is cleared.
		view2131298542.setOnClickListener(null);
		view2131298542 = null;
		view2131298543.setOnClickListener(null);
		view2131298543 = null;
		view2131298532.setOnClickListener(null);
		view2131298532 = null;
		view2131298533.setOnClickListener(null);
		view2131298533 = null;
		view2131298534.setOnClickListener(null);
		view2131298534 = null;
		view2131298535.setOnClickListener(null);
		view2131298535 = null;
		view2131298536.setOnClickListener(null);
		view2131298536 = null;
		view2131298537.setOnClickListener(null);
		view2131298537 = null;
		view2131298538.setOnClickListener(null);
		view2131298538 = null;
		view2131298539.setOnClickListener(null);
		view2131298539 = null;
		view2131298540.setOnClickListener(null);
		view2131298540 = null;
		view2131298541.setOnClickListener(null);
		view2131298541 = null;
		view2131296792.setOnClickListener(null);
		view2131296792 = null;
	}
}
