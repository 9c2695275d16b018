/*
 * Lazily created singleton holding the SDK's shared state. WFApplication calls onAppCreate first
 * to load the config and run the channel application proxy; WFSDK later sets the listener and
 * fills the plugin fields, and channel code calls onInitSuccess to report init.
 */
package com.wf.sdk.internal;

import android.app.Application;

import com.wf.sdk.adapter.ApplicationAdapter;
import com.wf.sdk.adapter.PluginAcdAdapter;
import com.wf.sdk.adapter.PluginPayAdapter;
import com.wf.sdk.adapter.PluginUserAdapter;
import com.wf.sdk.base.factory.PluginFactory;
import com.wf.sdk.base.model.SdkConfig;
import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.itfaces.WFISDKListener;
import com.wf.sdk.obj.WFInitResult;

/**
 * Holds the SDK's state: the application, the config, the listener and the plugins.
 */
public class CnSdkImpl {
    private static final String TAG = "CnSdkImpl";
    private static CnSdkImpl instance;
    private Application application;
    private SdkConfig sdkParams;
    private WFISDKListener listener;
    /**
     * Null until WFSDK.initSDK fills them and again after WFSDK.release.
     */
    public PluginUserAdapter userPlugin;
    public PluginPayAdapter payPlugin;
    public PluginAcdAdapter acdPlugin;

    public static CnSdkImpl getInstance() {
        if (instance == null) {
            instance = new CnSdkImpl();
        }
        return instance;
    }

    public void onAppCreate(Application application) {
        this.application = application;
        sdkParams = SdkConfig.load(application);
        // A null activity selects the no-argument constructor.
        ApplicationAdapter proxy = PluginFactory.getInstance().createPlugin(sdkParams.getString("ApplicationProxy"), null);
        LogUtil.iT(TAG, "application proxy:" + proxy);
        // Runs after the config is stored, so the proxy can read getSdkParams.
        proxy.onProxyCreate();
    }

    public Application getApplication() {
        return application;
    }

    public SdkConfig getSdkParams() {
        return sdkParams;
    }

    public WFISDKListener getListener() {
        return listener;
    }

    public void setListener(WFISDKListener listener) {
        this.listener = listener;
    }

    public void onInitSuccess() {
        LogUtil.iT(TAG, "onInitSuccess");
        // The listener must be set by now; there is no null check.
        listener.onInitResult(new WFInitResult());
    }
}
