/*
 * Requests the device OAID from the MdidSdkHelper library and reports one result string to an
 * AppIdsUpdater. getDeviceIds starts the SDK: a non-success code reports OAID_NONSUPPORT at once,
 * and otherwise either the OnSupport callback or a main-looper timeout delivers the result. Every
 * path ends in onFinish, where the hasCallBack flag lets only the first result through until the
 * next getDeviceIds clears it. A result is either the OAID itself or one of the three OAID_*
 * status strings.
 */
package com.wf.miitmdid.core.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 获取设备标识 OAID,结果只回调一次
 */
public class MiitHelper implements IIdentifierListener {
    private static final String TAG = "test";
    public static final String OAID_EMPTY = "oaid_empty";
    public static final String OAID_NONSUPPORT = "oaid_nonsupport";
    public static final String OAID_TIME_OUT = "oaid_time_out";
    public final int TIME_OUT_MS = 4000;//获取oaid的超时时间 单位:毫秒
    public AppIdsUpdater listener;
    private boolean hasCallBack;//是否有过回调
    private int requestCount;//timeouts of earlier requests check it

    public MiitHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    //********************************** 开启Oaid ********************************//
    public interface AppIdsUpdater {

        /**
         * Receives either a real OAID or one of OAID_EMPTY, OAID_NONSUPPORT and OAID_TIME_OUT,
         * since status values also arrive here through onFinish.
         */
        void onIdsAvalid(String ids);

        void onIdsFail();
    }

    /**
     * Starts one OAID request. Any return code other than 1008614 reports OAID_NONSUPPORT at once.
     * Otherwise the result arrives through OnSupport, or as OAID_TIME_OUT after TIME_OUT_MS,
     * which is 4000 ms.
     */
    public void getDeviceIds(Context context) {
        hasCallBack = false;
        // Each call captures its own number, so every posted timeout can tell whether it belongs
        // to the latest call; for example, two calls get 1 and 2, and the first timeout sees 1 !=
        // 2.
        final int request = ++requestCount;
        Log.i(TAG, "初始化oaid init  JLibrary.InitEntry");
        int code = initMdidSdk(context);
        Log.i(TAG, "获取oaid返回 code:" + code);
        // 1008614: 初始化成功,结果将通过 OnSupport 异步返回
        if (code != 1008614) {
            Log.i(TAG, " oaid获取失败 " + OAID_NONSUPPORT + ":");
            onFinish(OAID_NONSUPPORT);
        } else {
            // Runs on the main looper. If OnSupport has already delivered, hasCallBack makes this
            // a no-op; so does a later getDeviceIds.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!hasCallBack && request == requestCount) {
                        //获取oaid超时
                        Log.i(TAG, " oaid获取超时 " + OAID_TIME_OUT + ":");
                        onFinish(OAID_TIME_OUT);
                    }
                }
            }, TIME_OUT_MS);
        }
    }

    private int initMdidSdk(Context context) {
        // Passing this registers the helper as the SDK's listener, which is how results come back
        // through OnSupport.
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // A null supplier or an unsupported device ends the request with OAID_NONSUPPORT before
        // any id is read.
        if (supplier == null || !isSupport) {
            Log.i(TAG, "不支持获取oaId " + OAID_NONSUPPORT + ":");
            onFinish(OAID_NONSUPPORT);
            return;
        }
        String oaid = supplier.getOAID();
        supplier.getVAID();
        supplier.getAAID();

        String supportText = "support: " + (isSupport ? "true" : "false") + "\n";
        String ids = "oaId: " + oaid + "\n";
        String text = "获取oaId text:" + supportText + ids;
        Log.i(TAG, text);

        // A null or empty OAID is replaced with OAID_EMPTY, so on this path the listener always
        // gets a non-empty string.
        if (!TextUtils.isEmpty(oaid)) {
            Log.i(TAG, "oaid获取成功:" + oaid);
        } else {
            Log.i(TAG, "oaid获取到的值为空 " + OAID_EMPTY + ":" + oaid);
            oaid = OAID_EMPTY;
        }
        //回调
        onFinish(oaid);
    }

    /**
     * 回调失败
     */
    private void onIdsFailCallback() {
        if (hasCallBack) return;
        hasCallBack = true;
        if (null != listener) {
            listener.onIdsFail();
        }
    }

    /**
     * 回调成功,屏蔽之前的所有合法回调,保证在结束后只回调一次
     *
     * @param result oaid或状态
     */
    private void onFinish(String result) {
        // The flag is set before the listener runs, so a later timeout or SDK callback returns
        // here, and a null listener still uses up the single result.
        if (hasCallBack) return;
        hasCallBack = true;
        if (null != listener) {
            listener.onIdsAvalid(result);
        }
    }
}
