/*
 * Pay plugin contract: run a payment and describe the purchase SDK for the order request.
 */
package com.wf.sdk.adapter;

import android.content.Context;

import com.wf.sdk.model.PayInfo;

public abstract class PluginPayAdapter {

    public abstract void pay(PayInfo payInfo);

    /**
     * JSON naming the purchase SDK, carried by the order request.
     */
    public abstract String getPurchaseSdkInfo(Context context);
}
