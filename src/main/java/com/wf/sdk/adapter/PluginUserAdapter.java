/*
 * Base for user plugins: subclasses must implement login, role reporting and exit and may override
 * the optional features, whose defaults report no support, so callers can check a support query
 * before offering that feature.
 */
package com.wf.sdk.adapter;

import android.app.Activity;

import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.callback.IExitAppCallBack;
import com.wf.sdk.model.UserRoleInfo;

/**
 * The user plugin. What a channel does not override is not offered by it: queries answer 0 or
 * false, actions only log so.
 */
public abstract class PluginUserAdapter {
    private static final String TAG = "PluginUserAdapter";

    public abstract void login();

    public abstract void submitExtraData(int type, UserRoleInfo userRoleInfo);

    public abstract void exit(IExitAppCallBack exitAppCallBack);

    public void logout() {
        notOffered("logout");
    }

    public void showAccountCenter() {
        notOffered("showAccountCenter");
    }

    public void realNameAuth(Activity activity) {
        notOffered("realNameAuth");
    }

    public void showAgreement(Activity activity, String type) {
        notOffered("showAgreement " + type);
    }

    public void junmpToForum() {
        notOffered("junmpToForum");
    }

    public void deliverySuccess(int type) {
        notOffered("deliverySuccess " + type);
    }

    public boolean isSupportLogout() {
        return false;
    }

    public boolean isSupportAccountCenter() {
        return false;
    }

    public boolean supportRealNameAuth() {
        return false;
    }

    /**
     * The int support queries default to 0, the boolean ones to false.
     */
    public int supportQQ() {
        return 0;
    }

    public int supportBindPhone() {
        return 0;
    }

    public int supportForum() {
        return 0;
    }

    /**
     * One shared tag; the message names the call and any argument, e.g. deliverySuccess(3) logs
     * "deliverySuccess 3: not offered by this channel".
     */
    private void notOffered(String call) {
        LogUtil.iT(TAG, call + ": not offered by this channel");
    }
}
