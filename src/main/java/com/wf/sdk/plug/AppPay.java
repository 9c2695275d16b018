/*
 * Passes the missed-order signal on to the game. onCompleteOrder calls onConsume on the
 * ICompleteOrder the game stored on WFPay, and only logs when none is stored.
 */
package com.wf.sdk.plug;

import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.itfaces.ICompleteOrder;

public class AppPay {
    private static final String TAG = "AppPay";
    private static AppPay instance;

    public static AppPay getInstance() {
        if (instance == null) {
            instance = new AppPay();
        }
        return instance;
    }

    /**
     * Missed orders came back: the game delivers them through the ICompleteOrder given to WFPay.
     */
    public void onCompleteOrder() {
        // The field is read at each call, so a listener set on WFPay after this singleton was
        // created is still seen.
        ICompleteOrder completeOrder = WFPay.getInstance().completeOrder;
        LogUtil.iT(TAG, "onCompleteOrder:" + completeOrder);
        if (completeOrder != null) {
            completeOrder.onConsume();
        }
    }
}
