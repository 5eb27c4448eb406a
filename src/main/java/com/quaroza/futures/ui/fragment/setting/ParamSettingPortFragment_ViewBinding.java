/*
 * Wires a parameter-settings fragment to its layout. The constructor looks up nine clickable
 * images, nine text labels, nine edit fields and three more views inside the given root and stores
 * them in the fragment's fields. Each image forwards debounced clicks to its own clickIvN method
 * on the fragment. The images are also kept in this object so that unbind can detach their
 * listeners after it has cleared the fragment's references. The constructor runs on the UI thread
 * once the layout exists, and unbind may be called only once per instance.
 */
package com.quaroza.futures.ui.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ParamSettingPortFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment being bound. unbind sets it to null, and that is how a second unbind call is
	 * detected.
	 */
	private ParamSettingPortFragment target;

	/**
	 * Private copies of the nine clickable images. unbind nulls the fragment's own iv fields
	 * before it removes the click listeners from these views, so it needs these references.
	 */
	private View iv1View;
	private View iv2View;
	private View iv3View;
	private View iv4View;
	private View iv5View;
	private View iv6View;
	private View iv7View;
	private View iv8View;
	private View iv9View;
	/**
	 * A lookup throws IllegalStateException when the id is absent from source, and castView throws
	 * the same way when the view is not the requested type; the description string only feeds that
	 * message. A layout change therefore fails here at bind time rather than later as a null
	 * field. The fragment fields are assigned directly, so they cannot be private in the fragment.
	 */
	@UiThread
	public ParamSettingPortFragment_ViewBinding(final ParamSettingPortFragment target, View source) {
		this.target = target;

		View view;
		// One view serves as both the iv1 field and the click target. The debouncing listener
		// drops further clicks on any debounced view until the main thread runs the re-enable step
		// it posts, so a fast double tap calls clickIv1 only once.
		view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'clickIv1'");
		target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
		iv1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv1();
			}
		});
		// Images two through nine repeat the same pattern. Each id is paired with its own field
		// and its own clickIvN handler, and both must change together.
		view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'clickIv2'");
		target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
		iv2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv2();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'clickIv3'");
		target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
		iv3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv3();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'clickIv4'");
		target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
		iv4View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv4();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'clickIv5'");
		target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
		iv5View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv5();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_6, "field 'iv6' and method 'clickIv6'");
		target.iv6 = Utils.castView(view, R.id.iv_6, "field 'iv6'", ImageView.class);
		iv6View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv6();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_7, "field 'iv7' and method 'clickIv7'");
		target.iv7 = Utils.castView(view, R.id.iv_7, "field 'iv7'", ImageView.class);
		iv7View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv7();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_8, "field 'iv8' and method 'clickIv8'");
		target.iv8 = Utils.castView(view, R.id.iv_8, "field 'iv8'", ImageView.class);
		iv8View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv8();
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_9, "field 'iv9' and method 'clickIv9'");
		target.iv9 = Utils.castView(view, R.id.iv_9, "field 'iv9'", ImageView.class);
		iv9View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickIv9();
			}
		});

		// Labels and edit fields get no listeners, so they are only looked up, cast and assigned,
		// and nothing about them is kept here.
		target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
		target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
		target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
		target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
		target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
		target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
		target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
		target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
		target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);

		target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
		target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
		target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'edt3'", EditText.class);
		target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt4, "field 'edt4'", EditText.class);
		target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt5, "field 'edt5'", EditText.class);
		target.edt6 = Utils.findRequiredViewAsType(source, R.id.edt6, "field 'edt6'", EditText.class);
		target.edt7 = Utils.findRequiredViewAsType(source, R.id.edt7, "field 'edt7'", EditText.class);
		target.edt8 = Utils.findRequiredViewAsType(source, R.id.edt8, "field 'edt8'", EditText.class);
		target.edt9 = Utils.findRequiredViewAsType(source, R.id.edt9, "field 'edt9'", EditText.class);

		// A missing one of these three views aborts the whole constructor, just like the clickable
		// images.
		target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
		target.tvNotSupport = Utils.findRequiredViewAsType(source, R.id.tv_not_support, "field 'tvNotSupport'", TextView.class);
		target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);

	}

	/**
	 * Clears every reference given to the fragment so the old view hierarchy can be released. A
	 * second call finds target null and throws IllegalStateException instead of repeating the
	 * work.
	 */
	@Override
	@CallSuper
	public void unbind() {
		ParamSettingPortFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields below, so any later call hits the guard above.
		this.target = null;

		target.iv1 = null;
		target.iv2 = null;
		target.iv3 = null;
		target.iv4 = null;
		target.iv5 = null;
		target.iv6 = null;
		target.iv7 = null;
		target.iv8 = null;
		target.iv9 = null;

		target.tv1 = null;
		target.tv2 = null;
		target.tv3 = null;
		target.tv4 = null;
		target.tv5 = null;
		target.tv6 = null;
		target.tv7 = null;
		target.tv8 = null;
		target.tv9 = null;


		target.edt1 = null;
		target.edt2 = null;
		target.edt3 = null;
		target.edt4 = null;
		target.edt5 = null;
		target.edt6 = null;
		target.edt7 = null;
		target.edt8 = null;
		target.edt9 = null;

		target.llayoutContainer = null;
		target.tvNotSupport = null;
		target.tvTips = null;

		// The retained images still reach the fragment through their anonymous listeners. Removing
		// the listeners and dropping the views lets both be released.
		iv1View.setOnClickListener(null);
		iv1View = null;
		iv2View.setOnClickListener(null);
		iv2View = null;
		iv3View.setOnClickListener(null);
		iv3View = null;
		iv4View.setOnClickListener(null);
		iv4View = null;
		iv5View.setOnClickListener(null);
		iv5View = null;
		iv6View.setOnClickListener(null);
		iv6View = null;
		iv7View.setOnClickListener(null);
		iv7View = null;
		iv8View.setOnClickListener(null);
		iv8View = null;
		iv9View.setOnClickListener(null);
		iv9View = null;
	}
}
