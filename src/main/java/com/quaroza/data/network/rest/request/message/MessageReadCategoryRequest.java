/*
 * Holds one category id, fixed by the constructor, as the body of a mark-category-read request.
 */
package com.quaroza.data.network.rest.request.message;

/**
 * 标记某一类消息已读
 *
 */

public class MessageReadCategoryRequest {

    private String categoryId;

    public MessageReadCategoryRequest(String categoryId) {
        this.categoryId = categoryId;
    }

}
