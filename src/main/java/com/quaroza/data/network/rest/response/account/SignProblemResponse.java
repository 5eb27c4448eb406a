package com.quaroza.data.network.rest.response.account;

import lombok.Data;

/**
 * code is a String, so compare with "1" to "6", not integers.
 */
@Data
public class SignProblemResponse {

    /**
     * code : 1
     * 1: 身份证,
     * 2:信用卡,
     * 3:台湾居民身份证,
     * 4:台湾居民来往大陆通行证,
     * 5:港澳居民来往内地通行证,
     * 6:外国护照
     */

    private String code;

}
