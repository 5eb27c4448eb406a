/*
 * Lists closed-position records as expandable rows. Type 0 is a record header and type 1 is its
 * detail row, which offers detail and share buttons. The click handler, expand and setDirectly
 * share currentExpandPosition, which holds the adapter position of the open record, or -2 for
 * none, so that opening one record first closes the other. Expanding scrolls the
 * LinearLayoutManager until the revealed rows show, and a data refresh reopens the remembered
 * record when the record count is unchanged.
 */
package com.quaroza.futures.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.trade.CloseOutRecord;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

public class CloseOutRecordAdapter extends MyArrayAdapter<MultiItemEntity, BaseViewHolder> {
    private LinearLayoutManager linearLayoutManager;
    /**
     * -2 means no record is expanded. A valid adapter position is never negative, so this value
     * can't clash with one.
     */
    private int currentExpandPosition = -2;

    public CloseOutRecordAdapter(LinearLayoutManager linearLayoutManager) {
        super(new ArrayList<>());
        this.linearLayoutManager = linearLayoutManager;
        addItemType(0, R.layout.item_close_out_record_title);
        addItemType(1, R.layout.item_close_out_record_title_collapse);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                CloseOutRecord closeOutRecord = (CloseOutRecord) item;
                // The expanded record gets the header background and a collapsed one gets the
                // divider background, so the open record stands apart from its detail row.
                if (closeOutRecord.isExpanded()) {
                    helper.setBackgroundRes(R.id.content, R.drawable.background_tr_header);
                } else {
                    helper.setBackgroundRes(R.id.content, R.drawable.background_list_divider_ck);
                }
                TradeFilledCloseItemResponse filledCloseItemResponse = closeOutRecord.getFilledCloseItemResponse();
                if (filledCloseItemResponse.getContract() != null) {
                    helper.setText(R.id.contract_name, filledCloseItemResponse.getContract().getName());
                    helper.setText(R.id.contract_symbol, filledCloseItemResponse.getContract().getShowContractCode());
                }

                helper.setText(R.id.side, filledCloseItemResponse.getSideText());
                helper.setTextColor(R.id.side, ResourceUtils.getColor(filledCloseItemResponse.getSide() == 1
                        ? com.github.mikephil.charting.mod.R.color.textBuy
                        : com.github.mikephil.charting.mod.R.color.textSell));
                helper.setText(R.id.profit_loss, NumberUtils.formatNumber(filledCloseItemResponse.getRealizedPnl(), 2, 2, false));
                helper.setTextColor(R.id.profit_loss, TrendColors.getChangeTextColor(TrendColors.signOf(filledCloseItemResponse.getRealizedPnl())));
                // The quantity is truncated to an int before display, so 3.0 shows as "3".
                helper.setText(R.id.volume, "" + ((int) filledCloseItemResponse.getQuantity()));
                // Date and time are both formatted in the Asia/Hong_Kong zone, whatever the
                // device's own zone is.
                helper.setText(R.id.date, DateUtils.formatInZone(filledCloseItemResponse.getCloseTime(), "MM/dd", "Asia/Hong_Kong"));
                helper.setText(R.id.time, DateUtils.formatInZone(filledCloseItemResponse.getCloseTime(), "HH:mm:ss", "Asia/Hong_Kong"));
                // The position is read at click time and not at bind time, because expanding and
                // collapsing insert and remove rows and so shift positions.
                helper.itemView.setOnClickListener(v -> {
                    int position = helper.getAdapterPosition();
                    if (closeOutRecord.isExpanded()) {
                        collapse(position);
                        currentExpandPosition = -2;
                    } else {
                        // Collapsing the open record first removes its detail row. If that record
                        // sat below the clicked one, the clicked index stays the same. If it sat
                        // above, the index drops by one: for example, open at 2 and tapped at 5
                        // leads to collapse(2) and then expand(4).
                        if (currentExpandPosition != -2) {
                            collapse(currentExpandPosition);
                            if (currentExpandPosition > position) {
                                currentExpandPosition = position;
                            } else {
                                currentExpandPosition = position - 1;
                            }
                        } else {
                            currentExpandPosition = position;
                        }
                        expand(currentExpandPosition);
                    }
                });
                break;
            case 1:
                helper.addOnClickListener(R.id.btnDetail).addOnClickListener(R.id.btnShare);
                break;
        }
    }

    @Override
    public int expand(int position) {
        // super.expand returns how many sub rows it inserted. If the last of them lies past the
        // last fully visible row, the list scrolls to it: for example, position 8 with 1 sub row
        // and last visible 8 scrolls to 9.
        int subItemCount = super.expand(position);
        int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        if (position + subItemCount > lastVisible) {
            linearLayoutManager.scrollToPosition(position + subItemCount);
        }
        return subItemCount;
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    @Override
    public void setDirectly(List<MultiItemEntity> data) {
        // While a record is open the list holds one extra detail row, so the record count is the
        // size minus one. If the new list's count differs, the remembered record is dropped;
        // otherwise it is expanded again after the swap, with expand's second argument false.
        int currentSize = currentExpandPosition == -2 ? getData().size() : getData().size() - 1;
        if (currentSize != data.size()) {
            currentExpandPosition = -2;
        }
        super.setDirectly(data);
        if (currentExpandPosition != -2) {
            expand(currentExpandPosition, false);
        }
    }
}
