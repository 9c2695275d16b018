/*
 * One no-argument callback, run by the update dialog's download button.
 */
package com.wf.sdk.base.interfaces;

public interface ICommonOneResultCallBack {

    void onResult();
}
