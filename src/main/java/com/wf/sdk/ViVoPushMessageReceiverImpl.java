/*
 * Receives vivo push events for this app: the registration id, pass-through messages and
 * notification clicks. Each handler only logs what arrived, and the two message handlers first let
 * the base receiver handle the event.
 */
package com.wf.sdk;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.wf.sdk.base.utils.LogUtil;

public class ViVoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    private static final String TAG = ViVoPushMessageReceiverImpl.class.getSimpleName();


    @Override
    public void onReceiveRegId(Context context, String value) {
        LogUtil.iT(TAG, "onReceiveRegId:" + value);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
        LogUtil.iT(TAG, "onTransmissionMessage:  收到透传通知:" + unvarnishedMessage.getMessage());
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        super.onNotificationMessageClicked(context, upsNotificationMessage);
        LogUtil.iT(TAG, "onNotificationMessageClicked 收到通知点击回调："+upsNotificationMessage.toString());
    }

}
