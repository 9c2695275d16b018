/*
 * Decides whether to send the user to an app store to update this app, and reports through a
 * single stored callback whenever no store jump happens. checkUpdate first checks that the store
 * package is installed, then asks the server for the latest version code and download token.
 * dealResultUpdate compares that version with the installed one and shows a dialog when an update
 * is needed. Pressing the dialog's button opens the store through a deep link.
 */
package com.wf.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.wf.sdk.base.NetApiClient;
import com.wf.sdk.base.interfaces.ICommonOneResultCallBack;
import com.wf.sdk.base.interfaces.ITaskListener;
import com.wf.sdk.base.model.ResponseResult;
import com.wf.sdk.base.update.dialog.ChannelUpdateAppDialog;
import com.wf.sdk.base.update.model.ChannelUpdateRequestData;
import com.wf.sdk.base.update.model.ChannelUpdateResponseData;
import com.wf.sdk.base.utils.DeviceInfoUtil;
import com.wf.sdk.base.utils.LogUtil;

public class VivoUpdateUtil {
    private static final String TAG = VivoUpdateUtil.class.getSimpleName();

    private static final String VIVO_APPSTORE = "com.vivo.game";

    private static VivoUpdateUtil instance = null;

    /**
     * Replaced on every checkUpdate call. onUpdateResult calls it for each exit that does not open
     * the store, including a failed jump.
     */
    private ICommonOneResultCallBack callBack;

    /**
     * Kept as a field so that jumpToVivoGameStore can dismiss the dialog if starting the store
     * fails.
     */
    private ChannelUpdateAppDialog dialog;

    private VivoUpdateUtil() {

    }

    public static VivoUpdateUtil getInstance() {
        if (instance == null) {
            instance = new VivoUpdateUtil();
        }
        return instance;
    }

    public void checkUpdate(final Activity context, ICommonOneResultCallBack callBack) {
        this.callBack = callBack;
        long version = getVersion(context, VIVO_APPSTORE);

        // getVersion returns 0 when the store package is not installed, so no request is sent and
        // the caller is told immediately.
        if (version <= 0) {
            LogUtil.iT(TAG, "商店不支持");
            onUpdateResult();
            return;
        }
        ChannelUpdateRequestData requestData = new ChannelUpdateRequestData();
        requestData.packageName = context.getPackageName();
        requestData.androidVersion = DeviceInfoUtil.getVersionName(context);
        requestData.model = DeviceInfoUtil.getMobileModel();
        // The server's answer comes back asynchronously. Every outcome except an available update
        // ends in onUpdateResult.
        NetApiClient.checkChannelUpdate(context, 1, "vivo", requestData, new ITaskListener<ChannelUpdateResponseData>() {
            @Override
            public void onSuccess(ResponseResult<ChannelUpdateResponseData> result) {
                if (result.success()) {
                    long resultVersion = result.data.versionCode;
                    String token = result.data.token;
                    dealResultUpdate(context, resultVersion, token);
                } else {
                    onUpdateResult();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                onUpdateResult();
            }
        });
    }

    /**
     * An update needs a server version strictly newer than the installed versionCode and a
     * non-null token. For example, server 12 against installed 12 reports no update, while server
     * 13 with a token shows the dialog.
     */
    public void dealResultUpdate(final Activity context, long version, final String token) {
        if (version <= DeviceInfoUtil.getVersionCode(context) || token == null) {
            LogUtil.iT(TAG, "没有更新包");
            onUpdateResult();
        } else {
            dialog = new ChannelUpdateAppDialog(context);
            // The dialog's callback opens the store instead of calling callBack, so a successful
            // jump never reaches onUpdateResult.
            dialog.setCallback(new ICommonOneResultCallBack() {
                @Override
                public void onResult() {
                    jumpToVivoGameStore(context, token);

                }
            });
            dialog.show();
        }
    }

    private void jumpToVivoGameStore(final Activity activity, final String token) {
        try {
            final String packageName = activity.getPackageName();
            // The deep link carries this app's package name in pkgName, t_from and cpPkgName, and
            // the server token as downloadToken.
            Uri vivoUri = new Uri.Builder().scheme("vivogame")
                .authority("game.vivo.com")
                .appendPath("openjump")
                .appendQueryParameter("j_type", "1")
                .appendQueryParameter("action", "1")
                .appendQueryParameter("update", "1")
                .appendQueryParameter("pkgName", packageName)
                .appendQueryParameter("t_from", packageName)
                .appendQueryParameter("spPkgName", "gamecp.vivo.com.cn")
                .appendQueryParameter("cpPkgName", packageName)
                .appendQueryParameter("downloadToken", token)
                .build();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(vivoUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the dialog is closed before reporting, so the user is not left on a
            // button that cannot work.
            if (dialog != null) {
                dialog.dismiss();
            }
            onUpdateResult();
            LogUtil.iT(TAG, "商店跳转异常");
        }

    }

    private long getVersion(Activity context, String packageName) {
        long version = 0;
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            // Devices on API 28 (P) and newer expose a long version code. Older devices only have
            // the int versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = packageInfo.getLongVersionCode();

            } else {
                version=packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Safe to call when no callback was given, because it does nothing then.
     */
    private void onUpdateResult() {
        if (callBack != null) {
            callBack.onResult();
        }
    }

}
