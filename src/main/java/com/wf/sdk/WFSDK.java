/*
 * Game-facing facade over CnSdkImpl: sets the listener, builds the configured plugins, reads the
 * sub-channel, routes exit through the user plugin and clears the plugins. Every method assumes
 * WFApplication already ran onAppCreate, since the config is read from there.
 */
package com.wf.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.wf.sdk.base.factory.PluginFactory;
import com.wf.sdk.base.model.SdkConfig;
import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.callback.IExitAppCallBack;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.itfaces.WFExitIAPListener;
import com.wf.sdk.itfaces.WFISDKListener;

public class WFSDK {
    private static final String TAG = "WFSDK";
    private static WFSDK instance;

    public static WFSDK getInstance() {
        if (instance == null) {
            instance = new WFSDK();
        }
        return instance;
    }

    /**
     * Set this before initSDK: the init ends in onInitSuccess, which calls the listener without a
     * null check.
     */
    public void setSDKListener(WFISDKListener listener) {
        CnSdkImpl.getInstance().setListener(listener);
    }

    /**
     * Creates the plugins that the config names. Creating the user plugin starts the channel's
     * init, which ends in onInitResult.
     */
    public void initSDK(Activity activity) {
        CnSdkImpl sdk = CnSdkImpl.getInstance();
        SdkConfig config = sdk.getSdkParams();
        PluginFactory factory = PluginFactory.getInstance();
        // An absent UserPlugin or PayPlugin key yields "", which createPlugin cannot load, so init
        // throws IllegalStateException; only the ad plugin is optional.
        sdk.userPlugin = factory.createPlugin(config.getString("UserPlugin"), activity);
        sdk.payPlugin = factory.createPlugin(config.getString("PayPlugin"), activity);
        String acdPlugin = config.getString("AcdPlugin");
        if (!TextUtils.isEmpty(acdPlugin)) {
            sdk.acdPlugin = factory.createPlugin(acdPlugin, activity);
        }
    }

    public int getCurrChannel() {
        // "12" gives 12; an absent key gives "" and parseInt throws NumberFormatException.
        return Integer.parseInt(CnSdkImpl.getInstance().getSdkParams().getString("SubChannel"));
    }

    public void exitGame(final WFExitIAPListener listener) {
        // Needs initSDK first, else userPlugin is null.
        CnSdkImpl.getInstance().userPlugin.exit(new IExitAppCallBack() {
            @Override
            public void onFinish() {
                listener.onFinish();
            }

            @Override
            public void onCancel() {
                listener.onCancle();
            }
        });
    }

    /**
     * Drops the plugins before the game ends.
     */
    public void release() {
        LogUtil.iT(TAG, "release");
        CnSdkImpl sdk = CnSdkImpl.getInstance();
        sdk.userPlugin = null;
        sdk.payPlugin = null;
        sdk.acdPlugin = null;
    }
}
