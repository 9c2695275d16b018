/*
 * Reads the app's version name and code from the package manager and the device model from Build;
 * a missing package gives "" or 0 instead of throwing.
 */
package com.wf.sdk.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceInfoUtil {

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // getLongVersionCode packs versionCodeMajor into the high 32 bits and versionCode into the
        // low.
        return info == null ? 0 : info.getLongVersionCode();
    }

    public static String getMobileModel() {
        return Build.MODEL;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
