/*
 * A sectioned grid of hot contracts per exchange. Before any network data arrives, it is filled
 * from a JSON cache in shared preferences that is rebuilt into headers and fixed-size grids of
 * contract cells. Each exchange gets a header followed by either 3 cells or 6 cells in rows of 3,
 * padded with empty placeholder cells. setDirectly replaces the cached content and marks the data
 * as loaded, and isEmpty counts as empty until that happens.
 */
package com.quaroza.futures.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.contract.Exchange;
import com.quaroza.data.data.market.ContractExchangeSection;
import com.quaroza.data.network.rest.response.contract.ContractExchangeHotResponse;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ContractModel;
import unnamed.GsonUtils;
import unnamed.SpUtils;
import unnamed.TrendColors;

public class ExchangeAdapter extends BaseSectionQuickAdapter<ContractExchangeSection, BaseViewHolder> {

    /**
     * This stays false while only cached rows are shown, and it is set once by setDirectly.
     */
    private boolean hasInitData = false;

    public ExchangeAdapter() {
        // getCacheData is static because it runs inside the super constructor call, before any
        // instance field can be used.
        super(R.layout.list_item_exchange_section_content, R.layout.list_item_exchange_section_header, getCacheData());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final ContractExchangeSection item) {
        helper.setText(R.id.header, item.header);
        // The separator line above a header is hidden for the first header only.
        helper.setGone(R.id.line, !item.isFirstHeader());
        helper.addOnClickListener(R.id.tv_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContractExchangeSection full) {
        // The horizontal line is hidden for cells that start a row.
        helper.setGone(R.id.line_hor, !full.isLeft());
        ContractEntity contractEntity = full.t;
        if (contractEntity != null) {
            helper.setText(R.id.tv_name, contractEntity.getContract().getSymbolName());
            helper.setText(R.id.tv_last_price, contractEntity.getLastPriceText());  //最新价
            helper.setText(R.id.tv_day_price_change, contractEntity.getPriceChangeText());  //当日涨跌
            helper.setText(R.id.tv_day_price_change_ratio, contractEntity.getPriceChangeRatioText());  //当日涨跌幅

            helper.setTextColor(R.id.tv_last_price, TrendColors.getChangeTextColor(contractEntity.getSide()));
            helper.setTextColor(R.id.tv_day_price_change, TrendColors.getChangeTextColor(contractEntity.getSide()));
            helper.setTextColor(R.id.tv_day_price_change_ratio, TrendColors.getChangeTextColor(contractEntity.getSide()));

        } else {
            // A null entity is a padding cell, so its texts are cleared to keep a recycled view
            // from showing an old contract.
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_last_price, "");  //最新价
            helper.setText(R.id.tv_day_price_change, "");  //当日涨跌
            helper.setText(R.id.tv_day_price_change_ratio, "");  //当日涨跌幅
        }
    }

    public void setDirectly(List<ContractExchangeSection> list) {
        if (list == null) {
            return;
        }
        hasInitData = true;
        mData = list;
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        // This is true while only the cache is shown, even when the cache filled the list, and
        // also after an empty list is set.
        return !hasInitData || getItemCount() <= 0;
    }

    private static List<ContractExchangeSection> getCacheData() {

        // A missing or empty cache gives an empty list, so the adapter starts with no rows.
        String json = SpUtils.getString("account", "exchange_cache", null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }

        List<ContractExchangeSection> datas = new ArrayList<>();

        List<ContractExchangeHotResponse> exchangeHotList = GsonUtils.fromJson(json, ContractExchangeHotResponse.TYPE_TOKEN_LIST);
        for (ContractExchangeHotResponse response: exchangeHotList) {
            // An exchange is skipped when it has no hot ids or when none of those ids resolve to a
            // contract, so it gets no header at all.
            if (CollectionUtils.isEmpty(response.getHots())) {
                continue;
            }

            response.setContracts(ContractModel.getContractsByIds(response.getHots()));

            if (CollectionUtils.isEmpty(response.getContracts())) {
                continue;
            }

            // The header text and exchange id come from the first resolved contract's exchange.
            Exchange exchange = response.getContracts().get(0).getExchange();
            //加分组头
            ContractExchangeSection contractExchangeSection = new ContractExchangeSection(true,
                    exchange.getName() + "(" + exchange.getCode() + ")");
            contractExchangeSection.setExchangeId(exchange.getExchangeId());
            // The first header added is flagged, so convertHead can hide its separator.
            if (datas.size() == 0) {
                contractExchangeSection.setFirstHeader(true);
            }
            datas.add(contractExchangeSection);

            // Up to 6 cells are laid out as 2 rows of 3, and contracts past the sixth are dropped.
            // With fewer than 4 contracts, indexes above 2 are skipped, so only one row is made.
            // For example, 2 contracts give two filled cells and one placeholder, and 5 contracts
            // give five filled cells and one placeholder. Indexes 0 and 3 are marked as left
            // cells.
            int count = 2;
            for (int i = 0; i < count * 3; i++) {
                if (i > count && response.getContracts().size() < 4) { //少于4个的就不填充
                    continue;
                }
                if (i < response.getContracts().size()) {
                    Contract contract = response.getContracts().get(i);
                    ContractEntity contractEntity = new ContractEntity(contract);
                    ContractExchangeSection contractExchangeItem = new ContractExchangeSection(contractEntity);
                    contractExchangeItem.setLeft(i % 3 == 0);
                    datas.add(contractExchangeItem);
                } else {
                    ContractExchangeSection contractExchangeItem = new ContractExchangeSection(null);
                    contractExchangeItem.setLeft(i % 3 == 0);
                    datas.add(contractExchangeItem);
                }
            }
        }

        return datas;
    }
}
