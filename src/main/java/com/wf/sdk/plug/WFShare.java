/*
 * A singleton whose only method always reports share support as 0.
 */
package com.wf.sdk.plug;

public class WFShare {
    private static WFShare instance;

    public static WFShare getInstance() {
        if (instance == null) {
            instance = new WFShare();
        }
        return instance;
    }

    /**
     * This build has no share plugin.
     */
    public int supportShare() {
        return 0;
    }
}
