/*
 * Channel startup hook, built through its no-argument constructor and run once from onAppCreate.
 */
package com.wf.sdk.adapter;

/**
 * The channel's share of the application start, created from the config by CnSdkImpl.
 */
public abstract class ApplicationAdapter {

    public abstract void onProxyCreate();
}
