/*
 * Wraps the ids of the messages to mark as read.
 */
package com.quaroza.data.network.rest.request.message;

import java.util.List;

/**
 * 标记消息已读
 *
 */

public class MessageReadMsgRequest {

    private List<String> messageIdList;

    public MessageReadMsgRequest(List<String> messageIdList) {
        // The caller's list is stored by reference, so later changes to it show up here.
        this.messageIdList = messageIdList;
    }

}
