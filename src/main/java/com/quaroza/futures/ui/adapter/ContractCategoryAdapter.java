/*
 * Shows hot contracts grouped by category as a sectioned grid. Header rows carry the category
 * title and a "more" click target, and content cells show a contract's price fields coloured by
 * its side, or blank text when a cell holds no contract. The constructor builds the first data
 * from a JSON cache read through SpUtils, and setDirectly later swaps in fresh data. hasInitData
 * records that fresh data has arrived, so isEmpty reports true until then even while cached rows
 * are on screen.
 */
package com.quaroza.futures.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractCategorySection;
import com.quaroza.data.network.rest.response.contract.ContractCategoryHotResponse;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ContractModel;
import unnamed.GsonUtils;
import unnamed.SpUtils;
import unnamed.TrendColors;

public class ContractCategoryAdapter extends BaseSectionQuickAdapter<ContractCategorySection, BaseViewHolder> {
    private boolean hasInitData = false;

    public ContractCategoryAdapter() {
        super(R.layout.item_contacts_title, R.layout.item_contract_category, getCacheData());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContractCategorySection item) {
        helper.setText(R.id.head_title, item.getHeaderCN());
        // The top line shows on every header except the first one.
        helper.setGone(R.id.top_line, !item.isFirstHeader());
        helper.addOnClickListener(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractCategorySection item) {
        if (item == null) {
            return;
        }
        // The left divider is visible only on cells that do not start a row.
        helper.setGone(R.id.left_divider, !item.isLeft());
        ContractEntity contractEntity = item.t;
        if (contractEntity != null) {
            helper.setText(R.id.name, contractEntity.getContract().getSymbolName());
            helper.setText(R.id.latest_price, contractEntity.getLastPriceText());
            helper.setText(R.id.price_change, contractEntity.getPriceChangeText());
            helper.setText(R.id.price_change_ratio, contractEntity.getPriceChangeRatioText());
            helper.setTextColor(R.id.latest_price, TrendColors.getChangeTextColor(contractEntity.getSide()));
            helper.setTextColor(R.id.price_change, TrendColors.getChangeTextColor(contractEntity.getSide()));
            helper.setTextColor(R.id.price_change_ratio, TrendColors.getChangeTextColor(contractEntity.getSide()));
        } else {
            helper.setText(R.id.name, "");
            helper.setText(R.id.latest_price, "");
            helper.setText(R.id.price_change, "");
            helper.setText(R.id.price_change_ratio, "");
        }
    }

    public void setDirectly(List<ContractCategorySection> data) {
        // Null input is ignored, which leaves the current rows and hasInitData unchanged. The
        // given list is assigned as the data without a copy.
        if (data == null) return;
        hasInitData = true;
        mData = data;
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return !hasInitData || getItemCount() <= 0;
    }

    private static List<ContractCategorySection> getCacheData() {
        // An empty or absent cache yields an empty list, so the adapter starts with no rows.
        String cache = SpUtils.getString("account", "contract_category", null);
        if (!TextUtils.isEmpty(cache)) {
            List<ContractCategorySection> localData = new ArrayList<>();
            List<ContractCategoryHotResponse> responses = GsonUtils.fromJson(cache, ContractCategoryHotResponse.TYPE_TOKEN_LIST);
            // A category is skipped when it has no hot ids, or when none of those ids resolves to
            // a contract through ContractModel. The header's title, passed twice, comes from the
            // first contract's category name.
            for (ContractCategoryHotResponse response : responses) {
                if (CollectionUtils.isEmpty(response.getHots())) {
                    continue;
                }
                response.setContracts(ContractModel.getContractsByIds(response.getHots()));
                if (CollectionUtils.isEmpty(response.getContracts())) {
                    continue;
                }
                ContractCategorySection header = new ContractCategorySection(true, response.getCategoryId(),
                        response.getContracts().get(0).getCategory().getName(), response.getContracts().get(0).getCategory().getName());
                if (localData.size() == 0) {
                    header.setFirstHeader(true);
                }
                localData.add(header);
                // up to 6 cells, only 3 when the category has fewer than 4 contracts
                for (int i = 0; i < 6 && (i <= 2 || response.getContracts().size() >= 4); i++) {
                    // Slots beyond the contract count get null cells so each grid row fills. For
                    // example, 5 contracts give 6 cells with the last one blank, and 2 contracts
                    // give 3 cells with one blank.
                    if (i < response.getContracts().size()) {
                        Contract contract = response.getContracts().get(i);
                        ContractEntity contractEntity = new ContractEntity(contract);
                        ContractCategorySection section = new ContractCategorySection(contractEntity);
                        // Indices 0 and 3 (i % 3 == 0) open a row of three and are marked left.
                        section.setLeft(i % 3 == 0);
                        localData.add(section);
                    } else {
                        ContractCategorySection section = new ContractCategorySection(null);
                        section.setLeft(i % 3 == 0);
                        localData.add(section);
                    }
                }
            }
            return localData;
        } else {
            return new ArrayList<>();
        }
    }
}
