/*
 * Shows a timeline of news entries under header rows, and each entry can switch between four lines
 * and a full view. The expand flag lives on the entity, and both binding and the click handler
 * read it. A recycled row is therefore rebuilt in the same state it was left in.
 */
package com.quaroza.futures.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.info.SevenTwentyFourEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.ResourceUtils;

public class SevenTwentyFourAdapter extends MyArrayAdapter<SevenTwentyFourEntity, BaseViewHolder> {

    public SevenTwentyFourAdapter() {
        super(new ArrayList<SevenTwentyFourEntity>(0));
        // Type 0 rows are headers and type 1 rows are news entries.
        addItemType(0, R.layout.item_header);
        addItemType(1, R.layout.item_seven_twenty_four);
    }

    @Override
    protected void convert(BaseViewHolder holder, SevenTwentyFourEntity item) {

        switch (item.getItemType()) {
            case 0: {
                holder.setText(R.id.item_title, item.getHeaderName());
                break;
            }

            case 1: {
                final TextView textView = holder.getView(R.id.sevenTwentyFour_content_textView);
                // 99 lines serves as the expanded limit; a collapsed entry shows 4.
                textView.setMaxLines(item.isExpand() ? 99 : 4);
                // An isHighlight of 0 sets plain text. Any other value goes through the highlight
                // helper with the highlight drawable.
                if (item.getLiveTimelineItem().getIsHighlight() == 0) {
                    textView.setText(item.getLiveTimelineItem().getContent());
                } else {
                    DensityUtils.setHighlightText(textView, R.drawable.ic_highlight, item.getLiveTimelineItem().getContent(), 0);
                }

                // Tapping the text flips the entity's flag, swaps the share and hide views, and
                // then applies the line limit again. The analytics event is sent only when an
                // entry expands.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isExpand()) {
                            item.setExpand(false);
                            holder.setGone(R.id.sevenTwentyFour_share_textView, false);
                            holder.setGone(R.id.sevenTwentyFour_hide_textView, true);
                        } else {
                            item.setExpand(true);
                            holder.setGone(R.id.sevenTwentyFour_share_textView, true);
                            holder.setGone(R.id.sevenTwentyFour_hide_textView, false);
                            MobclickAgent.onEvent(ResourceUtils.getContext(), "click_information_724_details");
                        }
                        textView.setMaxLines(item.isExpand() ? 99 : 4);
                    }
                });


                // The publish time is shown as hours and minutes in the Asia/Hong_Kong zone, not
                // the device zone.
                holder.setText(R.id.sevenTwentyFour_time_textView, DateUtils.formatInZone(item.getLiveTimelineItem().getPubTime(), "HH:mm", "Asia/Hong_Kong"));
                // An expanded entry shows the share view and hides the hide view; a collapsed one
                // does the reverse.
                if (item.isExpand()) {
                    holder.setGone(R.id.sevenTwentyFour_share_textView, true);
                    holder.setGone(R.id.sevenTwentyFour_hide_textView, false);
                } else {
                    holder.setGone(R.id.sevenTwentyFour_share_textView, false);
                    holder.setGone(R.id.sevenTwentyFour_hide_textView, true);
                }
                holder.addOnClickListener(R.id.sevenTwentyFour_copy_textView);
                holder.addOnClickListener(R.id.sevenTwentyFour_forward_textView);
                break;
            }
        }
    }

    public boolean isEmpty() {
        // A null list counts as empty.
        int length = mData == null ? 0 : mData.size();
        return length <= 0;
    }
}
