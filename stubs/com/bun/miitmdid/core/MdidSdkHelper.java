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
    private static final String OAID = UUID.randomUUID().toString();
    // The device's id service; a test may put another in its place, or null: it never answers.
    public static IdSupplier device = new IdSupplier() {
        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public String getOAID() {
            return OAID;
        }

        @Override
        public String getVAID() {
            return "";
        }

        @Override
        public String getAAID() {
            return "";
        }
    };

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
}
