/*
 * Response pairing a total badge count with its message box categories.
 */
package com.quaroza.data.network.rest.response.message;

import java.util.List;

import lombok.Data;

@Data
public class MessageMsgBoxListResponse {

    private int badge;
    private List<MsgBoxCategoryItem> categories;

}
