/*
 * Wraps a list of recommendation items.
 */
package com.quaroza.data.network.rest.response.news;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RecommendListResponse {
    private List<RecommendItem> items;

    /**
     * Null items yields a new unstored empty list, so the field itself stays null.
     */
    public List<RecommendItem> getItems() {
        return items != null ? items : new ArrayList<>();
    }
}
