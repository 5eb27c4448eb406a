/*
 * Binds news items to rows showing the title, the display time followed by the media name, an
 * optional top or hot tag, and a thumbnail. Read state is looked up in ImportantNewsFragment on
 * every bind and turns the title and time grey. Because of this, a row changes colour only when it
 * is rebound.
 */
package com.quaroza.futures.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.data.network.rest.response.news.NewsItem;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;

import java.util.ArrayList;
import java.util.List;
import unnamed.ResourceUtils;


public class ImportantNewsAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    public ImportantNewsAdapter() {
        super(R.layout.important_news_item, new ArrayList<>(0));
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        // Queried per bind instead of stored on the item, so the adapter must be notified before a
        // newly read item greys out.
        boolean isRead = ImportantNewsFragment.isNewsRead(item.getId());
        helper.setText(R.id.item_title, item.getTitle());
        helper.setTextColor(R.id.item_title, isRead ? ResourceUtils.getColor(R.color.textGray) : ResourceUtils.getColor(R.color.text_option_unselected));
        TextView timeView = helper.getView(R.id.item_time);
        // The text is set first and the media name appended after a space, so a recycled row does
        // not keep the old time.
        timeView.setText(item.getDisplayTime());
        timeView.append(" " + item.getMedia());
        timeView.setTextColor(isRead ? ResourceUtils.getColor(R.color.textGray) : ResourceUtils.getColor(R.color.textSection));

        // Top takes precedence over hot. In this library setGone(id, true) makes the view visible,
        // so true shows the tag and false removes it from the layout.
        if (item.isTop()) {
            helper.setGone(R.id.topTag, true);
            helper.setImageResource(R.id.topTag, R.mipmap.info_news_top_tag_red_point);
        } else if (item.isHot()) {
            helper.setGone(R.id.topTag, true);
            helper.setImageResource(R.id.topTag, R.mipmap.info_hotpot_news_icon);
        } else {
            helper.setGone(R.id.topTag, false);
        }

        SimpleDraweeView thumbView = helper.getView(R.id.item_thumb);
        // An empty thumbnail URL falls back to a local placeholder image. Setting it explicitly
        // also replaces any image left from the recycled row.
        if (!TextUtils.isEmpty(item.getThumbnail())) {
            thumbView.setImageURI(Uri.parse(item.getThumbnail()));
        } else {
            thumbView.setImageResource(R.mipmap.info_img_news_no_img);
        }
    }

    /**
     * Only null is ignored, so unlike several other adapters here an empty list does clear the
     * rows.
     */
    public void setDirectly(List<NewsItem> mData) {
        if(mData == null) return;
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the current list, so that list must be mutable.
     */
    public void addAll(List<NewsItem> list) {
        if(list == null) return;
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
