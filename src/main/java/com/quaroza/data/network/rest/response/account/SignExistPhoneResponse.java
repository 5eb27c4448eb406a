package com.quaroza.data.network.rest.response.account;

import lombok.Data;

/**
 * An unset exist is 0, which reads as the user not existing.
 */
@Data
public class SignExistPhoneResponse {

    /**
     * exist : 1
     *
     * 用户是否存在, 1:存在, 0:不存在;
     */

    private int exist;

}
