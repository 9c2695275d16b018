/*
 * Turns on vivo push and binds the logged-in user as a push alias. initPush runs at application
 * start and needs a non-zero app id and a non-empty api key in the metadata returned by
 * PluginFactory; the turnOnPush callback records the outcome in a shared flag. bindUserId checks
 * that flag, so it binds only after push has reported state 0.
 */
package com.wf.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.wf.sdk.base.factory.PluginFactory;
import com.wf.sdk.base.utils.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class ViVoPushUtils {
    private static final String TAG = ViVoPushUtils.class.getSimpleName();
    /**
     * Only state 0 from turnOnPush sets this to true, and any other state resets it to false.
     */
    private static AtomicBoolean initStatus = new AtomicBoolean(false);

    public static void initPush(final Context context) {
        Bundle metaData = PluginFactory.getInstance().getMetaData(context);
        LogUtil.iT(TAG,"metaData:" + metaData);

        // getInt returns 0 when the key is missing, and the check below treats that as not
        // configured.
        int vivoPushApiId = metaData.getInt("com.vivo.push.app_id");
        String vivoPushApiKey = metaData.getString("com.vivo.push.api_key");

        LogUtil.iT(TAG,"vivoPushApiId:" + vivoPushApiId);
        LogUtil.iT(TAG,"vivoPushApiKey:" + vivoPushApiKey);

        if (vivoPushApiId != 0 && !TextUtils.isEmpty(vivoPushApiKey)){
            try {
                PushClient.getInstance(context).initialize();
                PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {
                        LogUtil.iT(TAG," 打开push开关:" + (state == 0));
                        if (state == 0) {
                            String regId = PushClient.getInstance(context).getRegId();
                            LogUtil.iT(TAG,"regId:" + regId);
                            initStatus.set(true);
                        }else {
                            initStatus.set(false);
                        }
                    }
                });
            } catch (VivoPushException e) {
                // A failed initialize or turnOnPush reaches the caller, here the application's
                // onProxyCreate, as an unchecked exception.
                throw new RuntimeException(e);
            }
        }else {
            LogUtil.iT(TAG,"未配置初始化参数，不初始化推送:");
        }
    }

    public static void bindUserId(final Context context,String userId) {
        // A login verified before the turnOnPush callback has reported state 0 binds no alias.
        if (initStatus.get()) {
            LogUtil.iT(TAG,"userId:" + userId);
            PushClient.getInstance(context).bindAlias(userId, new IPushActionListener() {

                @Override
                public void onStateChanged(int state) {
                    LogUtil.iT(TAG,"onStateChanged:" + state);
                    String alias = PushClient.getInstance(context).getAlias();
                    LogUtil.iT(TAG,"alias:" + alias);
                }
            });
        }
    }
}
