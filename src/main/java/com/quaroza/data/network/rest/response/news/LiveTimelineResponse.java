/*
 * Holds one page of live timeline entries and adds null-safe reads of the list, its size and its
 * end time.
 */
package com.quaroza.data.network.rest.response.news;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.Data;
import unnamed.CollectionUtils;

/**
 * Description : 获取直播 直播消息分页 返回的数据
 */
@Data
public class LiveTimelineResponse {

    private int pageSize;
    private int pageCount;
    private List<LiveTimelineItem> items;

    public List<LiveTimelineItem> getItems() {
        // A null list gives a new empty list, so writes to it don't reach this object.
        return items != null ? items : new ArrayList<>();
    }

    public long getEndTime() {
        if (!CollectionUtils.isEmpty((Collection) items)) {
            // Entries at 100 then 200 give 200: this is the last item's time, not the largest; no
            // items give 0.
            return items.get(items.size() - 1).getPubTime();
        }
        return 0L;
    }

    public int getTotalSize() {
        if (!CollectionUtils.isEmpty((Collection) items)) {
            return items.size();
        }
        return 0;
    }

    @Data
    public static class LiveTimelineItem {

        private long pubTime;
        private String content;
        private int isHighlight;
    }
}
