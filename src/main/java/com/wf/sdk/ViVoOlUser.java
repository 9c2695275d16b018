/*
 * Exposes the user plugin to the game by forwarding each call to the ViVoOlSdk singleton. Creating
 * this object initializes that singleton with its Activity and the shared SDK params, so it must
 * exist before login, role reports, exit or deliverySuccess are used.
 */
package com.wf.sdk;

import android.app.Activity;

import com.wf.sdk.adapter.PluginUserAdapter;
import com.wf.sdk.callback.IExitAppCallBack;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.model.UserRoleInfo;

public class ViVoOlUser extends PluginUserAdapter {

    private Activity context;

    public ViVoOlUser(Activity context) {
        this.context = context;
        ViVoOlSdk.getInstance().initSdk(this.context,CnSdkImpl.getInstance().getSdkParams());
    }

    /**
     * 登录
     */
    @Override
    public void login() {
        ViVoOlSdk.getInstance().login();
    }

    @Override
    public void submitExtraData(int type, UserRoleInfo userRoleInfo) {
        ViVoOlSdk.getInstance().submitExtraData(type, userRoleInfo);
    }

    @Override
    public void exit(IExitAppCallBack exitAppCallBack) {
        ViVoOlSdk.getInstance().exit(exitAppCallBack);
    }

    @Override
    public int supportForum() {
        // Returning 1 tells the caller that this channel supports forum jumps.
        return 1;
    }

    @Override
    public void junmpToForum() {
        ViVoOlSdk.getInstance().junmpToForum();
    }

    @Override
    public void deliverySuccess(int type) {
        ViVoOlSdk.getInstance().deliverySuccess(type);
    }
}
