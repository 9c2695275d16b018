/*
 * Subclass step run after a successful WF verify, once the listener has the login.
 */
package com.wf.sdk.itfaces;

import com.wf.sdk.base.model.ChannelUserVerifyResponseData;

public interface ChannelVerifySuccessCallBack {

    void onLoginChannelSuccess(ChannelUserVerifyResponseData channelUserVerifyResponseData);
}
