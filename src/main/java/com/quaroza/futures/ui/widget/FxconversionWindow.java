/*
 * Shows a bottom popup with two non-cyclic wheels for picking a source and a target currency from
 * a list of responses. setCurrencies copies each response's code and getCurrencyNameCN name into
 * parallel arrays and records the USD and HKD positions. The wheels start at those positions, and
 * their change listeners keep usdIndex and hkdIndex at the current selections. Done reports the
 * code and name at both indexes to the listener and closes the window. Cancel and the back key
 * only close it.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import antistatic.spinnerwheel.WheelVerticalView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.network.rest.response.trade.TradeFxconversionCurrencyListResponse;
import com.quaroza.futures.R;

import java.util.List;

import unnamed.CurrencyWheelAdapter;
import unnamed.ResourceUtils;

public class FxconversionWindow extends PopupWindow {
    /**
     * Codes matched to choose the two wheels' starting positions.
     */
    private static final String CODE_USD = "USD";
    private static final String CODE_HKD = "HKD";
    @BindView(R.id.wheel_fx_from)
    WheelVerticalView wheelFxFrom;
    @BindView(R.id.wheel_fx_to)
    WheelVerticalView wheelFxTo;

    private Context context;
    private Drawable backgroundDrawable;

    private String[] currencyNames;
    private String[] currencyCodes;

    /**
     * usdIndex holds the from wheel's selection and hkdIndex the to wheel's. They start as the USD
     * and HKD positions, or 0 when that code is not in the list.
     */
    private int usdIndex = 0;
    private int hkdIndex = 0;

    private OnCompleteListener listener;

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public FxconversionWindow(Context context, List<TradeFxconversionCurrencyListResponse> responses) {
        super(context);
        this.context = context;
        // The order matters: the arrays must exist before setupWheels builds adapters from them,
        // and initView must bind the wheels before setupWheels uses them.
        setCurrencies(responses);
        initView();
        setupWheels();
    }

    /**
     * Both arrays share indexes with responses, so index i gives the code and name of the same
     * entry. If a code appears twice, the later match wins. For example, codes CNY, USD, HKD give
     * usdIndex 1 and hkdIndex 2. A response with a null currency throws NullPointerException at
     * equals.
     */
    public void setCurrencies(List<TradeFxconversionCurrencyListResponse> responses) {
        currencyNames = new String[responses.size()];
        currencyCodes = new String[responses.size()];

        for (int i = 0; i < responses.size(); i++) {
            currencyNames[i] = responses.get(i).getCurrencyNameCN();
            currencyCodes[i] = responses.get(i).getCurrency();
            if (responses.get(i).getCurrency().equals(CODE_USD)) {
                usdIndex = i;
            }
            if (responses.get(i).getCurrency().equals(CODE_HKD)) {
                hkdIndex = i;
            }
        }
    }

    @Override
    public void setContentView(View contentView) {
        // A null view is ignored and super is not called.
        if (contentView != null) {
            super.setContentView(contentView);
            // Back key dismisses the window
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            // Back dismisses on its first key event, normally the key down, and marks it handled;
            // other keys pass through.
            contentView.setOnKeyListener((v, keyCode, event) -> {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        dismiss();
                        return true;
                }
                return false;
            });
        }
    }

    /**
     * Enabling outside touches also sets a transparent background, created once and reused;
     * disabling them removes the background.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable) {
            if (backgroundDrawable == null) {
                backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    private void initView() {
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_fx_conversion, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopupAnimBottom);
        setFocusable(true);
        // Through the override above, this also clears the popup's background.
        setOutsideTouchable(false);
        // Binds against the same inflated view, which fills both wheels for setupWheels.
        ButterKnife.bind(this, contentView);
    }

    private void setupWheels() {
        // Each wheel shows three rows and stops at the ends of the list instead of wrapping.
        wheelFxFrom.setVisibleItems(3);
        wheelFxFrom.setCyclic(false);
        CurrencyWheelAdapter adapterCurrency = new CurrencyWheelAdapter(context, currencyNames);
        adapterCurrency.setItemResource(R.layout.item_wheel_text);
        adapterCurrency.setItemTextResource(R.id.tvItem);
        adapterCurrency.setTextColor(ResourceUtils.getColor(R.color.text_accent));
        adapterCurrency.setTextGravity(Gravity.CENTER);
        adapterCurrency.setTypeface(Typeface.DEFAULT);
        wheelFxFrom.setViewAdapter(adapterCurrency);

        wheelFxTo.setVisibleItems(3);
        wheelFxTo.setCyclic(false);
        // Each wheel gets its own adapter over the same names array.
        CurrencyWheelAdapter adapterCurrency2 = new CurrencyWheelAdapter(context, currencyNames);
        adapterCurrency2.setItemResource(R.layout.item_wheel_text);
        adapterCurrency2.setItemTextResource(R.id.tvItem);
        adapterCurrency2.setTextColor(ResourceUtils.getColor(R.color.text_accent));
        adapterCurrency2.setTextGravity(Gravity.CENTER);
        adapterCurrency2.setTypeface(Typeface.DEFAULT);
        wheelFxTo.setViewAdapter(adapterCurrency2);

        // The starting positions are set before the listeners are added, so this does not fire
        // them; the index fields already hold these values.
        wheelFxFrom.setCurrentItem(usdIndex);
        wheelFxFrom.addChangingListener((wheel1, oldValue, newValue) -> {
            usdIndex = newValue;
        });

        wheelFxTo.setCurrentItem(hkdIndex);
        wheelFxTo.addChangingListener((wheel, oldValue, newValue) -> {
            hkdIndex = newValue;
        });
    }

    @OnClick(R.id.tvCancel)
    void cancel () {
        dismiss();
    }

    @OnClick(R.id.tvDone)
    void complete() {
        // Reads both arrays at the tracked indexes, so from and to may be the same currency. With
        // an empty response list this throws ArrayIndexOutOfBoundsException at index 0.
        if (listener != null) {
            listener.onComplete(currencyCodes[usdIndex], currencyNames[usdIndex],
                    currencyCodes[hkdIndex], currencyNames[hkdIndex]);
        }
        // Closes whether or not a listener is set.
        dismiss();
    }

    /**
     * Receives the code and display name of the from selection, then those of the to selection.
     */
    public interface OnCompleteListener {
        void onComplete(String currencyFrom, String currencyFromNameCN,
                        String currencyTo, String currencyToNameCN);
    }
}
