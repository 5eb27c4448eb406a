/*
 * A bottom-sliding popup with one spinner wheel for choosing a trading symbol or an "all" entry at
 * the top; the choice is reported with its display name through OnSymbolCompleteListener. The
 * constructor only stores the context. Content exists only after setAssetStatistics or
 * setContractSymbols runs, and each of them rebuilds the names, inflates and binds a new layout,
 * and sets up its wheel. The wheel listener keeps selectedSymbol, selectedSymbolName and
 * selectedIndex in step, and complete hands the first two on.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.data.contract.ContractSymbol;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;
import com.quaroza.futures.R;

import java.util.List;
import unnamed.ResourceUtils;

import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

public class ChooseSymbolWindow extends PopupWindow {
    private Drawable backgroundDrawable;
    private OnSymbolCompleteListener listener;

    /**
     * Two possible sources of entries. Asset statistics are used whenever they are non-null, even
     * after a later setContractSymbols call.
     */
    private List<TradeAssetStatisticAllTradesResponse> assetStatistics;
    private List<ContractSymbol> contractSymbols;

    private String[] symbolNames;
    /**
     * For entry 0 both fields hold the "all" label itself; for other entries the symbol comes from
     * the list item and the name from symbolNames.
     */
    private String selectedSymbol;
    private String selectedSymbolName;
    /**
     * Kept across setter calls, so rebuilding the wheel reopens it at the last chosen position.
     */
    private int selectedIndex = 0;

    @BindView(R.id.wheel) WheelVerticalView wheel;

    private Context context;

    public interface OnSymbolCompleteListener {
        void onComplete(String symbol, String symbolName);
    }

    public void setOnCompleteListener(OnSymbolCompleteListener listener) {
        this.listener = listener;
    }

    public ChooseSymbolWindow(Context context) {
        super(context);
        this.context = context;
    }

    public void setAssetStatistics(List<TradeAssetStatisticAllTradesResponse> assetStatistics) {
        this.assetStatistics = assetStatistics;
        buildSymbolNames();
        // Inflates and binds a fresh view each time, so setupWheel works on the new wheel.
        initView();
        setupWheel();
    }

    public void setContractSymbols(List<ContractSymbol> contractSymbols) {
        this.contractSymbols = contractSymbols;
        buildSymbolNames();
        initView();
        setupWheel();
    }

    @Override
    public void setContentView(View contentView) {
        // As in ChooseDateWindow, a null view is ignored, and the back key dismisses the popup
        // while other keys go on to default handling.
        if (contentView == null) { return; }
        super.setContentView(contentView);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) { return false; }
            dismiss();
            return true;
        });
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        // A transparent background is used while outside touches are allowed, and no background
        // otherwise.
        if (touchable) {
            if (backgroundDrawable == null) {
                backgroundDrawable = new ColorDrawable(0x00000000);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    private void initView() {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(R.layout.popup_choose_symbol, null);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.PopupAnimBottom);
        this.setFocusable(true);
        // Goes through the override above, so the popup starts without a background.
        this.setOutsideTouchable(false);

        ButterKnife.bind(this, view);
    }

    // The first entry stands for all symbols; the list entries follow it
    private void buildSymbolNames() {
        // contractSymbols must be set when assetStatistics is null. The array is one longer than
        // the list, so three items give four names.
        if (assetStatistics != null) {
            symbolNames = new String[assetStatistics.size() + 1];
            symbolNames[0] = ResourceUtils.getString(R.string.choose_symbol_all);
            for (int i = 0; i < assetStatistics.size(); i++) {
                symbolNames[i + 1] = assetStatistics.get(i).getSymbolName();
            }
        } else {
            symbolNames = new String[contractSymbols.size() + 1];
            symbolNames[0] = ResourceUtils.getString(R.string.choose_symbol_all);
            for (int i = 0; i < contractSymbols.size(); i++) {
                symbolNames[i + 1] = contractSymbols.get(i).getSymbolName();
            }
        }
    }

    private void setupWheel() {
        wheel.setVisibleItems(3);
        wheel.setCyclic(false);

        wheel.setViewAdapter(createWheelAdapter(symbolNames));
        // These start values match entry 0 before the wheel moves.
        selectedSymbol = symbolNames[0];
        selectedSymbolName = symbolNames[0];

        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // Wheel index n maps to list item n - 1 because of the leading "all" entry; for
                // example, index 3 takes item 2's symbol.
                if (newValue == 0) {
                    selectedSymbol = symbolNames[0];
                } else if (assetStatistics != null) {
                    selectedSymbol = assetStatistics.get(newValue - 1).getSymbol();
                } else {
                    selectedSymbol = contractSymbols.get(newValue - 1).getSymbol();
                }
                selectedSymbolName = symbolNames[newValue];
                selectedIndex = newValue;
            }
        });
        // Set after the listener, so that a kept index also sets the symbol that complete hands on.
        wheel.setCurrentItem(selectedIndex);
    }

    /**
     * Builds a new styled adapter on each call, with the same layout, colour, size and typeface as
     * the date window's wheels.
     */
    private ArrayWheelAdapter<String> createWheelAdapter(String[] labels) {
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(context, labels);
        adapter.setItemResource(R.layout.item_wheel_text);
        adapter.setItemTextResource(R.id.tvItem);
        adapter.setTextColor(ResourceUtils.getColor(R.color.text_accent));
        adapter.setTextSize(17);
        adapter.setTextTypeface(Typeface.DEFAULT);
        return adapter;
    }

    @OnClick(R.id.btn_cancel_choose_symbol_window)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.btn_complete_choose_symbol_window)
    void complete() {
        if (listener != null) {
            // With no listener the choice is dropped and the popup only closes.
            listener.onComplete(selectedSymbol, selectedSymbolName);
        }
        dismiss();
    }
}
