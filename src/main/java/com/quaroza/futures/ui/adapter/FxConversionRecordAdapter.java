/*
 * Binds FX conversion records to list rows, showing the update date in Hong Kong time, the source
 * and target currencies, and both quantities to two decimals. The currency pair comes from the
 * contract symbol split on a dot, and the side decides which half is the source. Each half is then
 * swapped for its CN name from the currency list given to the constructor. setDirectly replaces
 * the backing list and addAll appends to it; both ignore empty input and refresh the whole list.
 */
package com.quaroza.futures.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.response.trade.FXConvItem;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionCurrencyListResponse;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.NumberUtils;

public class FxConversionRecordAdapter extends BaseQuickAdapter<FXConvItem, BaseViewHolder> {
    /**
     * Lookup table for currency display names. It is held by reference, so later changes to the
     * caller's list show up in rows bound afterwards.
     */
    private List<TradeFxconversionCurrencyListResponse> fxconversionCurrencyList;

    public FxConversionRecordAdapter(List<TradeFxconversionCurrencyListResponse> fxconversionCurrencyList) {
        // Starts with an empty list; rows arrive through setDirectly or addAll.
        super(R.layout.fx_conversion_record_item, new ArrayList<>());
        this.fxconversionCurrencyList = fxconversionCurrencyList;
    }

    @Override
    protected void convert(BaseViewHolder helper, FXConvItem item) {
        // The date is always formatted in the Hong Kong zone, whatever zone the device uses.
        helper.setText(R.id.fxConvAdapterTime, DateUtils.formatInZone(item.getLastUpdateTime(), "yyyy/MM/dd", "Asia/Hong_Kong"));
        helper.setText(R.id.fxConvAdapterFromCurrency, getFromCurrency(item.getContract(), item.getSide()));
        helper.setText(R.id.fxConvAdapterToCurrency, getToCurrency(item.getContract(), item.getSide()));
        helper.setText(R.id.fxConvAdapterToQauntity, NumberUtils.formatNumber(item.getToQuantity(), 2, 2, false));
        helper.setText(R.id.fxConvAdapterFormQauntity, NumberUtils.formatNumber(item.getFromQuantity(), 2, 2, false));
    }

    private String getFromCurrency(Contract contract, short side) {
        if (contract == null) {
            return "";
        }
        String symbol = contract.getSymbol();

        if (TextUtils.isEmpty(symbol)) {
            return "";
        }

        // Example: "USD.HKD" splits to ["USD", "HKD"]. With side 1 the source is HKD, and with any
        // other side it is USD. A symbol with no dot, or with more than one, gives an empty
        // string.
        String[] split = symbol.split("\\.");
        if (split != null && split.length == 2) {
            // side 1 swaps which part of the symbol is the source currency
            if (side == 1) {
                return getCurrecyCN(split[1]);
            } else {
                return getCurrecyCN(split[0]);
            }
        } else {
            return "";
        }
    }

    /**
     * Mirrors getFromCurrency. For the same side it returns the other half, so the two columns
     * never show the same part of the symbol.
     */
    private String getToCurrency(Contract contract, short side) {
        if (contract == null) {
            return "";
        }
        String symbol = contract.getSymbol();

        if (TextUtils.isEmpty(symbol)) {
            return "";
        }

        String[] split = symbol.split("\\.");
        if (split != null && split.length == 2) {
            if (side == 1) {
                return getCurrecyCN(split[0]);
            } else {
                return getCurrecyCN(split[1]);
            }
        } else {
            return "";
        }
    }

    /**
     * Searches by exact, case-sensitive code. An empty table or no match returns the code itself,
     * so an unknown currency still shows as its raw code.
     */
    private String getCurrecyCN(String currency) {
        if (CollectionUtils.isEmpty(fxconversionCurrencyList)) {
            return currency;
        }
        for (TradeFxconversionCurrencyListResponse r : fxconversionCurrencyList) {
            if (currency.equals(r.getCurrency())) {
                // If codes repeat in the table, the first matching entry wins.
                return r.getCurrencyNameCN();
            }
        }

        return currency;
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    /**
     * An empty list is ignored, so this cannot clear the rows. Otherwise the given list itself
     * becomes the adapter's list.
     */
    public void setDirectly(List<FXConvItem> mData) {
        if(CollectionUtils.isEmpty(mData)) return;
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the current list must be mutable. The constructor's ArrayList is, but a
     * list handed to setDirectly may not be.
     */
    public void addAll(List<FXConvItem> list) {
        if(CollectionUtils.isEmpty(list)) return;
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
