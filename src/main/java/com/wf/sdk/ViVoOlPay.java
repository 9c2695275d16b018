/*
 * Forwards the payment plugin's pay call to the ViVoOlSdk singleton and reports purchase SDK info
 * under the name "vivo".
 */
package com.wf.sdk;

import android.app.Activity;
import android.content.Context;

import com.wf.sdk.adapter.PluginPayAdapter;
import com.wf.sdk.model.PayInfo;
import com.wf.sdk.model.PurchaseSdkParam;

public class ViVoOlPay extends PluginPayAdapter {

    /**
     * The Activity is not stored; payments use the Activity that was given to ViVoOlSdk.initSdk.
     */
    public ViVoOlPay(Activity activity) {

    }

    @Override
    public void pay(PayInfo payInfo) {
        ViVoOlSdk.getInstance().pay(payInfo);
    }

    @Override
    public String getPurchaseSdkInfo(Context context) {
        return PurchaseSdkParam.getPurchaseSdkInfo(context, ViVoOlSdk.PAY_SDK_NAME);
    }
}
