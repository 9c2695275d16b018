/*
 * User plugin's exit answer; WFSDK.exitGame relays onCancel as onCancle.
 */
package com.wf.sdk.callback;

public interface IExitAppCallBack {

    void onFinish();

    void onCancel();
}
