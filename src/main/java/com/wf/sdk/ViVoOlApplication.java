/*
 * Runs the channel's per-process startup for VivoUnionSDK. onProxyCreate does its work once per
 * process and only in the main process, which it detects by comparing the process name with the
 * package name. There it records whether the privacy terms were accepted, a flag ViVoOlSdk reads
 * later, and it also registers the missed-order handler and starts push. Missed orders received by
 * the handler are parked in ViVoOlSdk.infoList and passed to AppPay, and deliverySuccess reports
 * them later.
 */
package com.wf.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.wf.sdk.adapter.ApplicationAdapter;
import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.base.utils.file.SpUtil;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.plug.AppPay;

import java.util.ArrayList;
import java.util.List;

public class ViVoOlApplication extends ApplicationAdapter {
    private static final String TAG = ViVoOlApplication.class.getSimpleName();
    /**
     * Static, so the guard holds for the whole process even if several instances of this class are
     * created.
     */
    private static boolean init;
    /**
     * Any non-zero stored terms version counts as accepted; ViVoOlSdk checks this flag to decide
     * whether it must call onPrivacyAgreed itself.
     */
    public static boolean mIsPassPrivacy;
    // 用于处理漏单回调
    private MissOrderEventHandler mMissOrderEventHandler;
    public static List<OrderResultInfo> mOrderResultInfos = new ArrayList<OrderResultInfo>();

    public ViVoOlApplication() {
        mMissOrderEventHandler = new MissOrderEventHandler() {
            @Override
            public void process(List<OrderResultInfo> orderResults) {
                LogUtil.iT(TAG,"收到要补单：" + "registerOrderResultEventHandler: orderResults = " + orderResults);
                // The new list replaces any earlier list not yet reported;
                // ViVoOlSdk.deliverySuccess(2) reports these transaction numbers and then clears
                // the list.
                ViVoOlSdk.getInstance().infoList = orderResults;
                AppPay.getInstance().onCompleteOrder();
            }
        };
    }

    @Override
    public void onProxyCreate() {
        if (init) {
            return;
        }
        // The guard is set before any work, so a failure later in this method is not retried by a
        // second call.
        init = true;
        LogUtil.iT(TAG, "ViVoOnlineApplication.onProxyCreate.......");

        if (isMainProcess()) {
            String viVoAppId = CnSdkImpl.getInstance().getSdkParams().getString("ViVoAppId");
            LogUtil.iT(TAG,
                    "ViVoOnlineApplication.onProxyCreate.......isMainProcess ViVoAppId === " + viVoAppId);

            mIsPassPrivacy = (0 != SpUtil.getTermsVersion(CnSdkImpl.getInstance().getApplication()));
            LogUtil.iT(TAG, "mIsPassPrivacy:" + mIsPassPrivacy);
            if (mIsPassPrivacy) {
                // 用户已同意隐私协议,通知sdk
                VivoUnionSDK.onPrivacyAgreed(CnSdkImpl.getInstance().getApplication());
            }
            // 注册补单回调
            VivoUnionSDK.registerMissOrderEventHandler(CnSdkImpl.getInstance().getApplication(), mMissOrderEventHandler);

            ViVoPushUtils.initPush(CnSdkImpl.getInstance().getApplication());
        }

    }


    /**
     * 判断当前是否为主进程
     */
    private boolean isMainProcess() {
        String curProcessName = getCurProcessName(CnSdkImpl.getInstance().getApplication());
        String packageName = CnSdkImpl.getInstance().getApplication().getPackageName();
        LogUtil.iT(TAG, "ViVoOnlineApplication.curProcessName == " + curProcessName);
        LogUtil.iT(TAG, "ViVoOnlineApplication.packageName == " + packageName);
        // A null process name never equals the package name, so an unknown name counts as not
        // main; a process named "pkg:push" under package "pkg" also gives false.
        if (packageName.equals(curProcessName)) {
            LogUtil.iT(TAG, "ViVoOnlineApplication......主进程");
            return true;
        } else {
            LogUtil.iT(TAG, "ViVoOnlineApplication......不是主进程");
            return false;
        }
    }

    /**
     * Returns null when the current pid is not among the running app processes, or when there is
     * no list and the system is older than Android 9.
     */
    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            // Some devices give no list: ask the process itself where it can.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
