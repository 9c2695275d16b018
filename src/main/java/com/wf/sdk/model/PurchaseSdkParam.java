/*
 * Serializes the SDK name and the app's package name into a JSON string with keys sdkName and
 * packageName.
 */
package com.wf.sdk.model;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Names the purchase SDK and the app, so the WF server answers with that SDK's order fields.
 */
public class PurchaseSdkParam {
    private final String sdkName;
    private final String packageName;

    /**
     * Private: only getPurchaseSdkInfo builds one, just to serialize it.
     */
    private PurchaseSdkParam(String sdkName, String packageName) {
        this.sdkName = sdkName;
        this.packageName = packageName;
    }

    public static String getPurchaseSdkInfo(Context context, String sdkName) {
        return new Gson().toJson(new PurchaseSdkParam(sdkName, context.getPackageName()));
    }
}
