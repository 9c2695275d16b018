// Stand-in for the vivo push SDK (a push service that cannot be had here): it turns push on once
// initialized, makes a registration id once and keeps the bound alias.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private boolean initialized;
    private String regId;
    private String alias;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() throws VivoPushException {
        initialized = true;
    }

    // 0: push is on; it needs initialize first.
    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(initialized ? 0 : 1);
    }

    /**
     * Makes an id even without initialize; vivo push gives none until registration succeeds.
     */
    public String getRegId() {
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
        return regId;
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        this.alias = alias;
        listener.onStateChanged(0);
    }

    public String getAlias() {
        return alias;
    }
}
