/*
 * One entry of a timeline list, either a header row holding a title or an item row holding a
 * LiveTimelineItem. The constructor used fixes the item type, which the adapter reads through
 * getItemType. Each entry also keeps its own expanded flag, which starts false.
 */
package com.quaroza.data.data.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.response.news.LiveTimelineResponse;

/**
 * 7*24 时间线列表项
 */

public class SevenTwentyFourEntity implements MultiItemEntity {

    /**
     * These two values are the only ones getItemType can return, since each constructor sets one
     * of them.
     */
    public static final int SEVEN_TWENTY_FOUR_LIST_HEADER = 0;
    public static final int SEVEN_TWENTY_FOUR_LIST_ITEM = 1;

    private int itemType;
    private String headerName;
    private LiveTimelineResponse.LiveTimelineItem liveTimelineItem;
    /**
     * Package-private and per entry, so expanding one row does not affect the others.
     */
    boolean isExpand = false;

    /**
     * Null for item rows, because only the title constructor sets it.
     */
    public String getHeaderName() {
        return headerName;
    }

    /**
     * Null for header rows, because only the item constructor sets it.
     */
    public LiveTimelineResponse.LiveTimelineItem getLiveTimelineItem() {
        return liveTimelineItem;
    }

    public SevenTwentyFourEntity(LiveTimelineResponse.LiveTimelineItem liveTimelineItem) {
        this.itemType = SEVEN_TWENTY_FOUR_LIST_ITEM;
        this.liveTimelineItem = liveTimelineItem;
    }

    public SevenTwentyFourEntity(String title) {
        this.itemType = SEVEN_TWENTY_FOUR_LIST_HEADER;
        this.headerName = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
