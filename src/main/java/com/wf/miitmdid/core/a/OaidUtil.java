/*
 * Offers a static initApplication hook taking a Context; its body is empty.
 */
package com.wf.miitmdid.core.a;

import android.content.Context;

public class OaidUtil {

    public static void initApplication(final Context mainAct) {
    }

}
