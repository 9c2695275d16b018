/*
 * A singleton that sends each account call on to the user plugin. The plugin is looked up again in
 * CnSdkImpl on every call, and its results are returned unchanged. setEvent logs its type and name
 * but passes only the type and role to submitExtraData. supportAcd reads the AcdPlugin config key
 * instead of asking any plugin. The real-name and bind-phone listeners are only stored here;
 * nothing in this class calls them.
 */
package com.wf.sdk.plug;

import android.app.Activity;
import android.text.TextUtils;

import com.wf.sdk.adapter.PluginUserAdapter;
import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.itfaces.WFBindPhoneListener;
import com.wf.sdk.itfaces.WFRealNameCallback;
import com.wf.sdk.obj.WFUserRoleInfo;

/**
 * The game's account calls, forwarded to the user plugin.
 */
public class WFUser {
    private static final String TAG = "WFUser";
    private static WFUser instance;
    private WFRealNameCallback realNameCallback;
    private WFBindPhoneListener bindPhoneListener;

    public static WFUser getInstance() {
        if (instance == null) {
            instance = new WFUser();
        }
        return instance;
    }

    /**
     * Every forwarder below goes through this lookup, so it relies on CnSdkImpl already holding a
     * user plugin when the call is made.
     */
    private PluginUserAdapter plugin() {
        return CnSdkImpl.getInstance().userPlugin;
    }

    public void login() {
        plugin().login();
    }

    public void logout() {
        plugin().logout();
    }

    public void realNameAuth(Activity activity) {
        plugin().realNameAuth(activity);
    }

    public void showAgreement(Activity activity, String type) {
        plugin().showAgreement(activity, type);
    }

    public void showAccountCenter() {
        plugin().showAccountCenter();
    }

    public void junmpToForum() {
        plugin().junmpToForum();
    }

    /**
     * name is only logged. The plugin receives just the type and roleInfo.
     */
    public void setEvent(int type, String name, WFUserRoleInfo roleInfo) {
        LogUtil.iT(TAG, "setEvent type:" + type + " name:" + name);
        plugin().submitExtraData(type, roleInfo);
    }

    public boolean isSupportLogout() {
        return plugin().isSupportLogout();
    }

    public boolean isSupportAccountCenter() {
        return plugin().isSupportAccountCenter();
    }

    public boolean supportRealNameAuth() {
        return plugin().supportRealNameAuth();
    }

    public int supportQQ() {
        return plugin().supportQQ();
    }

    public int supportBindPhone() {
        return plugin().supportBindPhone();
    }

    public int supportForum() {
        return plugin().supportForum();
    }

    /**
     * 1 when the config names an ad plugin.
     */
    public int supportAcd() {
        // A missing or empty AcdPlugin value gives 0 and any other value gives 1. Whether the ad
        // plugin actually loaded is not checked here.
        return TextUtils.isEmpty(CnSdkImpl.getInstance().getSdkParams().getString("AcdPlugin")) ? 0 : 1;
    }

    /**
     * Only stored. No code in this class calls it.
     */
    public void setRealNameCallBack(WFRealNameCallback realNameCallback) {
        this.realNameCallback = realNameCallback;
    }

    public void setBindPhoneListener(WFBindPhoneListener bindPhoneListener) {
        this.bindPhoneListener = bindPhoneListener;
    }
}
