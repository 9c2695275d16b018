/*
 * At process start, makes CnSdkImpl load the config and run the channel application proxy.
 */
package com.wf.sdk;

import android.app.Application;

import com.wf.sdk.internal.CnSdkImpl;

public class WFApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CnSdkImpl.getInstance().onAppCreate(this);
    }
}
