/*
 * Sends the game's ad calls on to the ad plugin that CnSdkImpl holds. The single listener stored
 * here goes with every load and show, so the plugin's results reach the game. load and isADReady
 * handle a missing plugin by logging or by returning false.
 */
package com.wf.sdk.plug;

import android.app.Activity;

import com.wf.sdk.adapter.PluginAcdAdapter;
import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.itfaces.WFACdSDKListener;

import java.util.List;

/**
 * The game's ad calls, through the ad plugin that the config names.
 */
public class WFACD {
    private static final String TAG = "WFACD";
    private static WFACD instance;
    private WFACdSDKListener listener;

    public static WFACD getInstance() {
        if (instance == null) {
            instance = new WFACD();
        }
        return instance;
    }

    /**
     * This field is only read when load or showVideo runs, so it must be set before those calls. A
     * null listener is handed to the plugin as it is.
     */
    public void setaCdSDKListener(WFACdSDKListener listener) {
        this.listener = listener;
    }

    public void load(Activity activity, int adType, List<String> commonIds, List<String> rewardIds) {
        // The plugin is looked up on every call rather than kept here, so each call uses whatever
        // plugin CnSdkImpl holds at that moment.
        PluginAcdAdapter plugin = CnSdkImpl.getInstance().acdPlugin;
        if (plugin == null) {
            LogUtil.iT(TAG, "no ad plugin");
            return;
        }
        plugin.load(activity, adType, commonIds, rewardIds, listener);
    }

    public boolean isADReady(Activity activity, int adType, String placeId) {
        PluginAcdAdapter plugin = CnSdkImpl.getInstance().acdPlugin;
        // When no ad plugin is configured this returns false without asking anything.
        return plugin != null && plugin.isADReady(activity, adType, placeId);
    }

    public void showVideo(Activity activity, int adType, String placeId) {
        CnSdkImpl.getInstance().acdPlugin.showVideo(activity, adType, placeId, listener);
    }
}
