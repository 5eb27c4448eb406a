/*
 * Attaches click listeners from a TradeKeyboard's layout to its package-private handlers: close,
 * ten digits, dot, backspace and four price buttons, seventeen views in all. It assigns no view
 * fields to the keyboard and holds the views only so it can detach them later. Each lookup uses
 * findRequiredView, so the layout must contain every id or construction throws. unbind may run
 * once and removes every listener.
 */
package com.quaroza.futures.ui.widget.keyboard;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradeKeyboard_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; its null state marks the binding as released.
	 */
	private TradeKeyboard target;

	/**
	 * One field per bound view, named in no key order: for example btn_q_rival is kept in
	 * view2131298687 and btn_q_newest in view2131298685.
	 */
	private View view2131297074;
	private View view2131298673;
	private View view2131298674;
	private View view2131298675;
	private View view2131298676;
	private View view2131298677;
	private View view2131298678;
	private View view2131298679;
	private View view2131298680;
	private View view2131298681;
	private View view2131298682;
	private View view2131298683;
	private View view2131296796;
	private View view2131298684;
	private View view2131298687;
	private View view2131298686;
	private View view2131298685;

	/**
	 * Runs on the UI thread; the local view holds each newly found view just long enough to store
	 * it and attach its listener.
	 */
	@UiThread
	public TradeKeyboard_ViewBinding(TradeKeyboard target, View source) {
		this.target = target;

		View view;
		// The close button goes through close(), which notifies onClose before dismissing.
		view = Utils.findRequiredView(source, R.id.btn_close_keyboard, "method 'close'");
		view2131297074 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.close();
			}
		});
		// Digit keys key_0 to key_9 forward to click0 to click9. DebouncingOnClickListener ignores
		// further taps on any debounced view until its posted re-enable runs, so two taps before
		// that point yield one call.
		view = Utils.findRequiredView(source, R.id.key_0, "method 'click0'");
		view2131298673 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click0();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_1, "method 'click1'");
		view2131298674 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click1();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_2, "method 'click2'");
		view2131298675 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click2();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_3, "method 'click3'");
		view2131298676 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click3();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_4, "method 'click4'");
		view2131298677 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click4();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_5, "method 'click5'");
		view2131298678 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click5();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_6, "method 'click6'");
		view2131298679 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click6();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_7, "method 'click7'");
		view2131298680 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click7();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_8, "method 'click8'");
		view2131298681 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click8();
			}
		});
		view = Utils.findRequiredView(source, R.id.key_9, "method 'click9'");
		view2131298682 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.click9();
			}
		});
		// The dot key sends "." through clickDot with no check at this level.
		view = Utils.findRequiredView(source, R.id.key_dot, "method 'clickDot'");
		view2131298683 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickDot();
			}
		});
		// Backspace is bound to key_backspace and kept in view2131296796.
		view = Utils.findRequiredView(source, R.id.key_backspace, "method 'clickBackspace'");
		view2131296796 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickBackspace();
			}
		});
		// Each of the four price buttons reaches its own listener callback and nothing else.
		view = Utils.findRequiredView(source, R.id.btn_q_market, "method 'clickMarketPrice'");
		view2131298684 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickMarketPrice();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_q_rival, "method 'clickRivalPrice'");
		view2131298687 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickRivalPrice();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_q_queue, "method 'clickQueuePrice'");
		view2131298686 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickQueuePrice();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_q_newest, "method 'clickNewestPrice'");
		view2131298685 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickNewestPrice();
			}
		});
	}

	/**
	 * Checks the target field directly; with no view fields on the keyboard, only the listeners
	 * need clearing.
	 */
	@Override
	@CallSuper
	public void unbind() {
		if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each view loses its listener, which held the old target, and the reference is dropped:
		// close first, then the keys and the price buttons in binding order.
		view2131297074.setOnClickListener(null);
		view2131297074 = null;
		view2131298673.setOnClickListener(null);
		view2131298673 = null;
		view2131298674.setOnClickListener(null);
		view2131298674 = null;
		view2131298675.setOnClickListener(null);
		view2131298675 = null;
		view2131298676.setOnClickListener(null);
		view2131298676 = null;
		view2131298677.setOnClickListener(null);
		view2131298677 = null;
		view2131298678.setOnClickListener(null);
		view2131298678 = null;
		view2131298679.setOnClickListener(null);
		view2131298679 = null;
		view2131298680.setOnClickListener(null);
		view2131298680 = null;
		view2131298681.setOnClickListener(null);
		view2131298681 = null;
		view2131298682.setOnClickListener(null);
		view2131298682 = null;
		view2131298683.setOnClickListener(null);
		view2131298683 = null;
		view2131296796.setOnClickListener(null);
		view2131296796 = null;
		view2131298684.setOnClickListener(null);
		view2131298684 = null;
		view2131298687.setOnClickListener(null);
		view2131298687 = null;
		view2131298686.setOnClickListener(null);
		view2131298686 = null;
		view2131298685.setOnClickListener(null);
		view2131298685 = null;
	}
}
