/*
 * Carries the vivo openId and auth token as the request data for server-side login verification.
 */
package com.wf.sdk;

import com.wf.sdk.base.model.BaseChannelUserVerifyRequestData;

public class UserVerify extends BaseChannelUserVerifyRequestData {

    private String openId;
    private String openToken;

    public UserVerify(String openId, String openToken) {
        this.openId = openId;
        this.openToken = openToken;
    }
}
