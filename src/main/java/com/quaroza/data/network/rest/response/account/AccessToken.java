/*
 * Wraps an access token string; isNew starts false because the constructor sets only the token.
 */
package com.quaroza.data.network.rest.response.account;

import lombok.Data;

@Data
public class AccessToken {
    private String accessToken;
    private boolean isNew;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
