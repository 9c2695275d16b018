// Stand-in for the vivo union SDK (sign-in and billing service), which cannot be had here.
// It keeps what it is handed, signs in a local account and, as billing, answers unpaid unless a
// test's own call sets the next result.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class VivoUnionSDK {
    private static final int UNPAID = -1;
    public static boolean privacyAgreed;
    public static VivoAccountCallback accountCallback;
    public static MissOrderEventHandler missOrderHandler;
    public static VivoRoleInfo roleInfo;
    public static VivoConstants.JumpType lastJump;
    public static VivoPayInfo lastPayInfo;
    // paid orders not yet reported complete
    public static final List<OrderResultInfo> pending = new ArrayList<>();
    // each reportOrderComplete call: its transaction numbers and status
    public static final List<String> completeReports = new ArrayList<>();
    // set by a test's calls; none set: the account "player", and the next order unpaid
    private static String account;
    private static boolean cancelNextLogin;
    private static Integer nextPayResult;

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderHandler = handler;
    }

    // A test's call: the account that the next logins sign in.
    public static void useAccount(String name) {
        account = name;
    }

    // A test's call: the player cancels the next login.
    public static void cancelNextLogin() {
        cancelNextLogin = true;
    }

    // A test's call: 0 pays the next order, -100 pays it but leaves the result unknown to the app.
    public static void setNextPayResult(int code) {
        nextPayResult = code;
    }

    /**
     * Signs in at once with no vivo login screen, unlike the vivo SDK; the openId is a name-based
     * UUID without dashes, so the same name always gets the same openId.
     */
    public static void login(Activity activity) {
        if (cancelNextLogin) {
            cancelNextLogin = false;
            accountCallback.onVivoAccountLoginCancel();
            return;
        }
        String name = account == null ? "player" : account;
        String openId = UUID.nameUUIDFromBytes(name.getBytes()).toString().replace("-", "");
        accountCallback.onVivoAccountLogin(name, openId, UUID.randomUUID().toString());
    }

    /**
     * No vivo payment page is shown, unlike the vivo SDK; the callback runs at once with -1 and no
     * transaction number, unless setNextPayResult set 0 or -100.
     */
    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        lastPayInfo = payInfo;
        int code = nextPayResult == null ? UNPAID : nextPayResult;
        nextPayResult = null;
        boolean paid = code == 0 || code == -100;
        OrderResultInfo result = new OrderResultInfo(paid ? "T" + UUID.randomUUID() : null, payInfo.cpOrderNo, payInfo.extUid);
        if (paid) {
            pending.add(result);
        }
        callback.onVivoPayResult(code, result);
    }

    public static void reportOrderComplete(List<String> transNos, boolean status) {
        completeReports.add(transNos + " " + status);
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (transNos.contains(pending.get(i).getTransNo())) {
                pending.remove(i);
            }
        }
    }

    public static void reportRoleInfo(VivoRoleInfo info) {
        roleInfo = info;
    }

    // Hands the player's pending orders to the missed-order handler.
    public static void queryMissOrderResult(String openId) {
        List<OrderResultInfo> missed = new ArrayList<>();
        for (OrderResultInfo info : pending) {
            if (Objects.equals(info.extUid, openId)) {
                missed.add(info);
            }
        }
        if (!missed.isEmpty() && missOrderHandler != null) {
            missOrderHandler.process(missed);
        }
    }

    public static void jumpTo(VivoConstants.JumpType type) {
        lastJump = type;
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
