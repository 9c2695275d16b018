// Stand-in for the MSA OAID SDK (a device's id service): it accepts the request and answers on
// the main thread through OnSupport, with the device's ids.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    // The device's id service; a test may put another in its place, or null: it never answers.
    public static IdSupplier device = new Device(true, UUID.randomUUID().toString());

    // 1008614: the result comes later through OnSupport.
    public static int InitSdk(Context context, boolean isLog, final IIdentifierListener listener) {
        final IdSupplier supplier = device;
        if (supplier != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.OnSupport(supplier.isSupported(), supplier);
                }
            });
        }
        return 1008614;
    }

    public static class Device implements IdSupplier {
        private final boolean supported;
        private final String oaid;

        public Device(boolean supported, String oaid) {
            this.supported = supported;
            this.oaid = oaid;
        }

        @Override
        public boolean isSupported() {
            return supported;
        }

        @Override
        public String getOAID() {
            return oaid;
        }

        @Override
        public String getVAID() {
            // This stub always returns an empty string, where the real supplier returns the
            // device's VAID. getAAID below does the same.
            return "";
        }

        @Override
        public String getAAID() {
            return "";
        }
    }
}
