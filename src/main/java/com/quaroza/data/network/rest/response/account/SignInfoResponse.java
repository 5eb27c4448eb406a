/*
 * Holds a signed-in user's profile fields and derives display values from them by falling back
 * through name, phone, email and userId.
 */
package com.quaroza.data.network.rest.response.account;

import android.text.TextUtils;

import lombok.Data;

@Data
public class SignInfoResponse {

    private String userId;
    private String name;
    private String nameEng;
    private String email;
    private String phone;
    private String twsUsername;
    private String brokerAccount;
    private int emailValidateStatus;
    private String inviteCode;
    private String accountStatus;
    private String bindStatus;

    // 有名称填名称，无名称填手机，无手机填邮箱
    public String getUserKey() {
        // TextUtils.isEmpty treats both null and "" as missing, so name "" with phone "138" yields
        // "138".
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else if (!TextUtils.isEmpty(phone)) {
            return phone;
        } else if (!TextUtils.isEmpty(email)) {
            return email;
        } else {
            // userId is the last resort and is returned without any check, so it may be null or
            // empty.
            return userId;
        }
    }

    // 有手机填手机，无手机填邮箱
    public String getPhoneOrEmail() {
        // Same fallback chain as getUserKey, but skips name.
        if (!TextUtils.isEmpty(phone)) {
            return phone;
        } else if (!TextUtils.isEmpty(email)) {
            return email;
        } else {
            return userId;
        }
    }
}
