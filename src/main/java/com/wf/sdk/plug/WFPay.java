/*
 * The singleton the game pays through. pay stamps the params with the pay plugin's purchase-SDK
 * info and hands them to that plugin. deliverySuccess reports delivery to the user plugin. The
 * ICompleteOrder stored here is the one AppPay calls when missed orders come back.
 */
package com.wf.sdk.plug;

import com.wf.sdk.adapter.PluginPayAdapter;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.itfaces.ICompleteOrder;
import com.wf.sdk.obj.WFPayParams;

public class WFPay {
    private static WFPay instance;
    /**
     * Package-private so that AppPay, in the same package, can read it directly.
     */
    ICompleteOrder completeOrder;

    public static WFPay getInstance() {
        if (instance == null) {
            instance = new WFPay();
        }
        return instance;
    }

    public void pay(WFPayParams params) {
        PluginPayAdapter plugin = CnSdkImpl.getInstance().payPlugin;
        // This changes the caller's params object before paying, so the purchase-SDK info travels
        // with the order request.
        params.setPurchaseSdkInfo(plugin.getPurchaseSdkInfo(CnSdkImpl.getInstance().getApplication()));
        plugin.pay(params);
    }

    /**
     * 1: the last payment was delivered, 2: the missed orders were delivered.
     */
    public void deliverySuccess(int type) {
        CnSdkImpl.getInstance().userPlugin.deliverySuccess(type);
    }

    public void setCompleteOrder(ICompleteOrder completeOrder) {
        this.completeOrder = completeOrder;
    }
}
