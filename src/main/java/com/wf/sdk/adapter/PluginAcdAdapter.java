/*
 * Ad plugin contract: load ids per ad type, check readiness of a placement and show a video, with
 * events sent to the listener passed in each call.
 */
package com.wf.sdk.adapter;

import android.app.Activity;

import com.wf.sdk.itfaces.WFACdSDKListener;

import java.util.List;

/**
 * The ad plugin that the config names; it reports to the listener it is handed.
 */
public abstract class PluginAcdAdapter {

    public abstract void load(Activity activity, int adType, List<String> commonIds, List<String> rewardIds, WFACdSDKListener listener);

    public abstract boolean isADReady(Activity activity, int adType, String placeId);

    public abstract void showVideo(Activity activity, int adType, String placeId, WFACdSDKListener listener);
}
