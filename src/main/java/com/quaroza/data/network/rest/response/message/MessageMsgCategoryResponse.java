/*
 * Response that only wraps a list of MessageItem entries.
 */
package com.quaroza.data.network.rest.response.message;

import java.util.List;

import lombok.Data;

@Data
public class MessageMsgCategoryResponse {

    private List<MessageItem> messages;

}
