/*
 * Successes come as typed results, failures as onResult codes; ChannelSdkAdapter calls it on the
 * main thread.
 */
package com.wf.sdk.itfaces;

import com.wf.sdk.obj.WFInitResult;
import com.wf.sdk.obj.WFLoginResult;
import com.wf.sdk.obj.WFPayResult;

public interface WFISDKListener {

    void onInitResult(WFInitResult wfInitResult);

    void onLoginResult(WFLoginResult wfLoginResult);

    void onLogout();

    void onPayResult(WFPayResult wfPayResult);

    /**
     * 2: init failed, 5: login failed, 11: pay failed
     */
    void onResult(int code, String msg);
}
