/*
 * Ad events carry the ad type and placement; only a failed load adds a reason.
 */
package com.wf.sdk.itfaces;

public interface WFACdSDKListener {

    void onLoadSuccess(int adType, String placeId);

    void onLoadFail(int adType, String placeId, String reason);

    void onShowAd(int adType, String placeId);

    void onCloseAd(int adType, String placeId);

    void onCompleteAd(int adType, String placeId);

    void onSkippedVideo(int adType, String placeId);
}
