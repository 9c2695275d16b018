/*
 * The result is a boxed Boolean, so it may be null.
 */
package com.wf.sdk.itfaces;

public interface WFBindPhoneListener {

    void onBindResult(Boolean isSuccess);
}
