/*
 * Holds one page of news items together with its paging counts, with Lombok @Data supplying the
 * remaining accessors.
 */
package com.quaroza.data.network.rest.response.news;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class NewsListResponse {
    private List<NewsItem> items;
    private int totalSize;
    private int pageSize;
    private int totalPage;
    private int pageCount;

    /**
     * When items is null a fresh empty list is returned but not stored, so additions to it are
     * lost.
     */
    public List<NewsItem> getItems() {
        return items != null ? items : new ArrayList<>();
    }
}
