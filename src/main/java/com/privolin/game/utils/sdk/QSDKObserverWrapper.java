/*
 * Turns SDK results into JavaScript calls on QSDKObserver and runs them in the Cocos2d-x engine.
 * Each public notifier forwards its values, in order, to the script method of the same name, and
 * the Activity argument is never used. All of them share notifyGame, which writes the call text.
 */
package com.privolin.game.utils.sdk;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * Hands the SDK's results to the game's script object QSDKObserver.
 */
public class QSDKObserverWrapper {

    public static void onInitNotify(Activity activity, int code) {
        notifyGame("onInitNotify", code);
    }

    public static void onLoginNotify(Activity activity, int code, String msg) {
        notifyGame("onLoginNotify", code, msg);
    }

    public static void onLogoutNotify(Activity activity, int code) {
        notifyGame("onLogoutNotify", code);
    }

    public static void onPayNotify(Activity activity, int code, String msg) {
        notifyGame("onPayNotify", code, msg);
    }

    public static void onRealNameBackNotify(Activity activity, String json) {
        notifyGame("onRealNameBackNotify", json);
    }

    public static void onExitGame(Activity activity, int code) {
        notifyGame("onExitGame", code);
    }

    /**
     * Four arguments map to four script parameters; e.g. code 0, type 2, place "p1" and extra null
     * give onAcdNotify(0,2,"p1",null).
     */
    public static void onAcdNotify(Activity activity, int code, int adType, String placeId, String extra) {
        notifyGame("onAcdNotify", code, adType, placeId, extra);
    }

    public static void onBindPhoneCallback(Activity activity, int code, String msg) {
        notifyGame("onBindPhoneCallback", code, msg);
    }

    // Strings go to the script quoted, numbers as they are.
    private static void notifyGame(String method, Object... args) {
        StringBuilder js = new StringBuilder("QSDKObserver.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            // A null String is not an instance of String, so it is appended as null, the
            // JavaScript null; quote escapes quotes and backslashes inside real strings.
            js.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : args[i]);
        }
        Cocos2dxJavascriptJavaBridge.evalString(js.append(')').toString());
    }
}
