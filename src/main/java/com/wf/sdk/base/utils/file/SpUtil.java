/*
 * Reads from the SDK's private preferences file; a missing key or file gives the default.
 */
package com.wf.sdk.base.utils.file;

import android.content.Context;

public class SpUtil {
    private static final String FILE = "wf_sdk";

    /**
     * The version of the terms the player accepted; 0 when none.
     */
    public static int getTermsVersion(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt("terms_version", 0);
    }
}
