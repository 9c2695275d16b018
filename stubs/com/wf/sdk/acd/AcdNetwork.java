// Stand-in for the ad network behind the WF ad plugin (an ad service, not rebuilt here): loading
// makes each placeId ready, showing plays it through to the end, or skips it when a test asks.
package com.wf.sdk.acd;

import android.app.Activity;
import android.text.TextUtils;

import com.wf.sdk.adapter.PluginAcdAdapter;
import com.wf.sdk.itfaces.WFACdSDKListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AcdNetwork extends PluginAcdAdapter {
    private static final Set<String> ready = new HashSet<>();
    // A test's call: the player skips the next video.
    public static boolean skipNext;

    public AcdNetwork(Activity activity) {
    }

    @Override
    public void load(Activity activity, int adType, List<String> commonIds, List<String> rewardIds, WFACdSDKListener listener) {
        List<String> placeIds = new ArrayList<>(commonIds);
        placeIds.addAll(rewardIds);
        for (String placeId : placeIds) {
            if (TextUtils.isEmpty(placeId)) {
                listener.onLoadFail(adType, placeId, "unknown placeId");
            } else {
                ready.add(placeId);
                listener.onLoadSuccess(adType, placeId);
            }
        }
    }

    @Override
    public boolean isADReady(Activity activity, int adType, String placeId) {
        return ready.contains(placeId);
    }

    @Override
    public void showVideo(Activity activity, int adType, String placeId, WFACdSDKListener listener) {
        ready.remove(placeId);
        listener.onShowAd(adType, placeId);
        if (skipNext) {
            skipNext = false;
            listener.onSkippedVideo(adType, placeId);
        } else {
            listener.onCompleteAd(adType, placeId);
        }
        listener.onCloseAd(adType, placeId);
    }
}
