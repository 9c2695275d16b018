/*
 * Defines, as a nested interface, every channel-SDK call the game scripts can make: account,
 * agreements, device and user queries, ads, payment and URL opening; the outer class holds no
 * state or logic.
 */
package com.privolin.game.utils.sdk;

/**
 * The calls the game's scripts make on the channel SDK.
 */
public class QJavaSDK {

    /**
     * Action methods return void, so their outcomes cannot come back through the call itself.
     */
    public interface JavaSDKInterface {
        void init();

        void openComment();

        void login();

        void binduser();

        void logout();

        void exitGameInSdk(int i);

        void realNameAuth();

        void showAgreement(String s);

        void usercenter();

        void junmpToForum();

        void joinQQGroup(String groupJson);

        String getUdid();

        String getDeviceId();

        String getCurrency();

        int checkFeatureSupport(int feature);

        void uploadRoleInfo(int i, String s);

        void setEvent(String s);

        void showInvitation();

        void loadAcd(int adType, String commonCds, String rewardCds);

        void showVideo(int adType, String placeId);

        void pay(int payType, String orderId, String goodId, String goodName, float price, String other, String setInfo);

        String getSubChannelId();

        long getUid();

        long getTime();

        String getOpenId();

        String getAccessToken();

        void openUrl(String targetUrl, String extend);
    }
}
