/*
 * Request data pairing a phone number with a captcha code; the constructor sets both fields.
 */
package com.quaroza.data.network.rest.request.account;

public class SignExistPhoneRequest {

    private String phone;

    private String captchaCode;

    public SignExistPhoneRequest(String phone, String captchaCode) {
        this.phone = phone;
        this.captchaCode = captchaCode;
    }

}
