/*
 * Renders the portrait contract-detail info list, choosing among six layouts by view type. Types 0
 * to 2 are title/content layouts that share bindItem, 3 is news, 4 is a related contract row and 5
 * is a COT chart. bindItem adds an optional main-contract line, underlines and links content that
 * has a URL, attaches a hint icon and dialog when a description exists, and applies a custom
 * content colour when one is set. Every optional branch also clears its listener or icon, so
 * recycled views drop what a previous item set.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractBaseData;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;
import com.quaroza.futures.ui.widget.chart.COTCombined;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;
import unnamed.TrendColors;

public class ContractDetailPortAdapter extends MyArrayAdapter<ContractBaseData, BaseViewHolder> {
    private Context context;

    public ContractDetailPortAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        // Each numeric view type is tied to its layout here, and convert switches on the same
        // numbers.
        addItemType(5, R.layout.item_contract_detail_info_group_cot);
        addItemType(4, R.layout.item_contract_detail_info_group_contract);
        addItemType(3, R.layout.item_contract_detail_info_group_news);
        addItemType(0, R.layout.item_contract_detail_info_group_normal);
        addItemType(1, R.layout.item_contract_detail_info_group_com);
        addItemType(2, R.layout.item_contract_detail_info_group_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBaseData item) {
        switch (helper.getItemViewType()) {
            case 0:
                bindItem(helper, R.id.normal_title, R.id.normal_content, item);
                break;
            case 1:
                bindItem(helper, R.id.com_title, R.id.com_content, item);
                break;
            case 2:
                bindItem(helper, R.id.all_title, R.id.all_content, item);
                break;
            case 3:
                helper.setText(R.id.news_title, item.getNewsItem().getTitle());
                helper.setText(R.id.news_time, item.getNewsItem().getPubTime());
                break;
            case 4:
                ContractEntity contractEntity = item.getContractEntity();
                helper.setText(R.id.sub_port_contract_name, contractEntity.getContract().getName());
                helper.setText(R.id.sub_port_contract_symbol, contractEntity.getContract().getShowContractCode());
                helper.setImageResource(R.id.sub_port_icon, contractEntity.getRegionIcon());

                helper.setText(R.id.sub_port_latest_price, contractEntity.getLastPriceText());
                helper.setText(R.id.sub_port_price_change_ratio, contractEntity.getPriceChangeRatioText());
                helper.setTextColor(R.id.sub_port_price_change_ratio, TrendColors.getChangeTextColor(contractEntity.getSide()));
                break;
            // One COT data set feeds both the bar chart and the line chart.
            case 5:
                COTCombined cotCombined = helper.getView(R.id.cot_combined_port);
                cotCombined.setBarData(item.getInfoCOTData());
                cotCombined.setLineData(item.getInfoCOTData());
                break;
        }
    }

    private void bindItem(BaseViewHolder helper, int titleRes, int contentRes, ContractBaseData item) {
        // The main-contract line shows only when a main contract code is present, and its text is
        // formatted from that code.
        if(null!=item.getMainContractCode()) {
            helper.setGone(R.id.main_contract_code, true);
            helper.setText(R.id.main_contract_code, ResourceUtils.getFormattedString(R.string.contract_main_contract_belong_to, new Object[]{item.getMainContractCode()}));
        } else {
            helper.setGone(R.id.main_contract_code, false);
        }
        helper.setText(titleRes, item.getTitle());
        // Titles longer than 6 characters use size 13 and others 14; a 7-character title gets 13.
        // Both branches set a size, so a recycled view never keeps the wrong one.
        if(item.getTitle().length()>6) {
            ((TextView)helper.getView(titleRes)).setTextSize(13);
        }else{
            ((TextView)helper.getView(titleRes)).setTextSize(14);
        }
        // Content with a URL is wrapped in <u> through fromHtml so it looks like a link, and
        // tapping it opens the URL in an HTML5 page. Without a URL the listener is cleared.
        if (!TextUtils.isEmpty(item.getUrl())) {
            helper.setText(contentRes, TextViewUtils.fromHtml("<u>" + item.getContent() + "</u>"));
            helper.getView(contentRes).setOnClickListener(v -> {
                ActivityNavigator.openHtml5(context, item.getUrl(), ResourceUtils.getString(R.string.contract_constituent_url_title));
            });
        } else {
            helper.setText(contentRes, item.getContent());
            helper.getView(contentRes).setOnClickListener(null);
        }
        // A description adds the hint icon to the title, and tapping the title shows a dialog with
        // that description. The contract_com title is swapped for the tip_title_com string.
        // Without a description, drawable 0 removes the icon and the listener is cleared.
        if (!TextUtils.isEmpty(item.getDesc())) {
            TextViewUtils.setDrawableAt((TextView) helper.getView(titleRes), R.drawable.ic_contract_info_quoted, 2);
            helper.getView(titleRes).setOnClickListener(v -> {
                String title = item.getTitle();
                if (title.equals(ResourceUtils.getString(R.string.contract_com))) {
                    title = ResourceUtils.getString(R.string.tip_title_com);
                }
                CustomHintDialog dialog = new CustomHintDialog(context, null);
                dialog.setTexts(title, item.getDesc(), null, null, ResourceUtils.getString(R.string.ok));
                dialog.show();
            });
        } else {
            TextViewUtils.setDrawableAt((TextView) helper.getView(titleRes), 0, 2);
            helper.getView(titleRes).setOnClickListener(null);
        }
        // A colour of 0 means no custom colour, so the layout's colour is kept.
        if (item.getColor() != 0) {
            helper.setTextColor(contentRes, item.getColor());
        }
    }


    public boolean isEmpty() {
        // Null data counts as size 0, so it reports empty.
        int size = mData == null ? 0 : mData.size();
        return size <= 0;
    }
}
