/*
 * Binds economic indicator cards and picks the visible fields from the card's state. State 1 shows
 * the release date, actual value, judgement text, the new-data tag when flagged, and the next
 * release date. State 2 shows the same without the next date. State 3 hides the values and shows
 * the summary view on a fixed background. In states 1 and 2 the background follows the judgement
 * side through TrendColors.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.network.rest.response.info.InfoImpEconCard;
import com.github.mikephil.charting.mod.R;

import java.util.List;

import unnamed.TrendColors;

public class InfoDataAdapter extends BaseQuickAdapter<InfoImpEconCard, BaseViewHolder> {

    public InfoDataAdapter() {
        // Unlike the other adapters here, no starting list is passed; isEmpty still guards against
        // a null list.
        super(R.layout.info_data_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoImpEconCard item) {
        // states 1 and 2 show released values, state 3 only the summary
        switch (item.getState()) {
            case 1:
                // Every case sets the visibility of all toggled views, because a recycled row may
                // come from a card in another state.
                helper.setVisible(R.id.detailYms, true);
                helper.setVisible(R.id.nextCd, true);
                helper.setVisible(R.id.judge, true);
                helper.setVisible(R.id.actual, true);
                helper.setVisible(R.id.summary, false);
                helper.setVisible(R.id.newTag, item.showNewData());
                // The background comes from the judgement side, so the trend colour matches the
                // judgement text.
                helper.setBackgroundRes(R.id.background, TrendColors.getChangeBgRes(item.getJudgementSide()));
                helper.setText(R.id.categoryName, item.getCategoryName());
                helper.setText(R.id.detailYms, item.getYearMonthDay());
                helper.setText(R.id.actual, item.getActualValueText());
                helper.setText(R.id.judge, item.getJudgementText());
                // The next release date is shown with a "Next:" prefix.
                helper.setText(R.id.nextCd, "Next:" + item.getNextYearMonthDay());
                break;
            case 2:
                helper.setVisible(R.id.detailYms, true);
                helper.setVisible(R.id.nextCd, false);
                helper.setVisible(R.id.judge, true);
                helper.setVisible(R.id.actual, true);
                helper.setVisible(R.id.summary, false);
                helper.setVisible(R.id.newTag, item.showNewData());
                helper.setBackgroundRes(R.id.background, TrendColors.getChangeBgRes(item.getJudgementSide()));
                helper.setText(R.id.categoryName, item.getCategoryName());
                helper.setText(R.id.detailYms, item.getYearMonthDay());
                helper.setText(R.id.actual, item.getActualValueText());
                helper.setText(R.id.judge, item.getJudgementText());
                break;
            case 3:
                helper.setVisible(R.id.detailYms, false);
                helper.setVisible(R.id.nextCd, false);
                helper.setVisible(R.id.judge, false);
                helper.setVisible(R.id.actual, false);
                helper.setVisible(R.id.summary, true);
                helper.setVisible(R.id.newTag, false);
                // State 3 uses a fixed card background instead of a trend colour and never shows
                // the new-data tag.
                helper.setBackgroundRes(R.id.background, R.mipmap.info_bg_card_r4);
                helper.setText(R.id.categoryName, item.getCategoryName());
                helper.setText(R.id.nextCd, "Next:" + item.getNextYearMonthDay());
                break;
        }

    }

    /**
     * Only null is ignored, so an empty list clears the cards.
     */
    public void setDirectly(List<InfoImpEconCard> mData) {
        if(mData == null) return;
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Counts the data list directly and treats a null list as empty.
     */
    public boolean isEmpty() {
        return (mData==null?0:mData.size()) <= 0;
    }
}
