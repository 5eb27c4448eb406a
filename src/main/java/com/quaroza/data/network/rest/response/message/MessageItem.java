/*
 * Holds one message from a REST response; Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.quaroza.data.network.rest.response.message;

import java.util.Map;

import lombok.Data;

@Data
public class MessageItem {

    private String messageId;
    private String categoryId;
    private String title;
    private String content;
    private String businessType;
    private Map<String, String> attribs;
    private Map<String, String> extras;

    private boolean ackRequired;
    /**
     * For boolean fields Lombok drops the "is" prefix, so the accessors are isRead() and
     * setRead().
     */
    private boolean isRead;

    private long messageTime;
    private long sendTime;

}
