/*
 * Bridges the game's Java SDK interface to the WF platform SDK and passes platform results back to
 * the game through QSDKObserverWrapper. doInitSdk registers the platform listeners and starts
 * platform initialization. The game's own init call and the platform's init result are joined by
 * two flags, so the game is notified whichever of the two comes last. Login results are kept on
 * this single instance and read back through getOpenId and getAccessToken. Ad, payment, real-name
 * and phone-binding results flow in through the listeners registered in doInitSdk, and many
 * game-facing calls tag the current crash-report scene before delegating.
 */
package com.privolin.game.utils.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.privolin.game.main.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.wf.sdk.WFSDK;
import com.wf.sdk.itfaces.ICompleteOrder;
import com.wf.sdk.itfaces.WFACdSDKListener;
import com.wf.sdk.itfaces.WFBindPhoneListener;
import com.wf.sdk.itfaces.WFExitIAPListener;
import com.wf.sdk.itfaces.WFISDKListener;
import com.wf.sdk.itfaces.WFRealNameCallback;
import com.wf.sdk.obj.WFInitResult;
import com.wf.sdk.obj.WFLoginResult;
import com.wf.sdk.obj.WFPayParams;
import com.wf.sdk.obj.WFPayResult;
import com.wf.sdk.obj.WFUserRoleInfo;
import com.wf.sdk.plug.WFACD;
import com.wf.sdk.plug.WFPay;
import com.wf.sdk.plug.WFShare;
import com.wf.sdk.plug.WFUser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WFSdk implements QJavaSDK.JavaSDKInterface {
    private final String TAG = "WFSdk";
    /**
     * Created lazily by getInstance; the init flags and login data live on this one object, so
     * code that builds its own WFSdk would not see them.
     */
    private static WFSdk instance;
    /**
     * Set by onInitResult once the platform finishes initializing; read by init to decide whether
     * to notify the game at once.
     */
    private  boolean hasSdkInit = false;
    /**
     * Set by init and read by onInitResult, so whichever of the two runs second sends the init
     * notification.
     */
    private boolean hasGameCallInit = false;
    /**
     * Holds the platform uid after a successful login and is returned by getOpenId; stays empty
     * until then.
     */
    private String userName = "";
    /**
     * Holds the JSON token string built in onLoginResult and is returned by getAccessToken; empty
     * before the first successful login.
     */
    private String accessToken = "";

    public static WFSdk getInstance(){
        if (instance == null){
            instance = new WFSdk();
        }
        return instance;
    }

    /**
     * Records that the game asked for initialization; if the platform already reported success the
     * game is notified here with status 1, otherwise onInitResult does it later.
     */
    @Override
    public void init() {
        Log.i(TAG,"Call init");
        hasGameCallInit = true;
        if (hasSdkInit){
            QSDKObserverWrapper.onInitNotify(MainActivity.instance,1);
        }
    }
    @Override
    public void openComment() {
    }

    /**
     * Sets up crash reporting with the channel and sub-channel before starting the platform login;
     * the outcome arrives asynchronously in onLoginResult, or in onResult with code 5.
     */
    @Override
    public void login() {
        CrashReport.initCrashReport(MainActivity.instance,"YOUR_BUGLY_APP_ID",false);
        CrashReport.setAppChannel(MainActivity.instance,Cocos2dxHelper.getChannelID());
        CrashReport.putUserData(MainActivity.instance,"sub_channel",WFSDK.getInstance().getCurrChannel()+"");
        Log.i(TAG,"Call login");
        CrashReport.setUserSceneTag(MainActivity.instance,166441);
        WFUser.getInstance().login();
    }

    @Override
    public void binduser() {

    }

    /**
     * Completion is reported to the game by the onLogout listener registered in doInitSdk, not
     * here.
     */
    @Override
    public void logout() {
        Log.i(TAG,"Call logout");
        CrashReport.setUserSceneTag(MainActivity.instance,166456);
        WFUser.getInstance().logout();
    }

    /**
     * The argument is only logged. The platform decides how the exit goes: showExit hands the exit
     * dialog to the game with status 0, onFinish shuts everything down, and a cancel leaves the
     * game running untouched.
     */
    @Override
    public void exitGameInSdk(int i) {
        Log.i(TAG,"Call exitGameInSdk  "+i);
        CrashReport.setUserSceneTag(MainActivity.instance,166454);
        WFSDK.getInstance().exitGame(new WFExitIAPListener() {
            @Override
            public void showExit() {
                Log.i(TAG, "exit dialog in game");
                QSDKObserverWrapper.onExitGame(MainActivity.instance,0);
            }

            @Override
            public void onFinish() {
                //调用SDK协议退出接口
                WFSDK.getInstance().release();
                // The platform SDK is released before the activity finishes and System.exit runs,
                // since nothing executes after exit terminates the process.
                MainActivity.instance.finish();
                System.exit(0);
            }

            @Override
            public void onCancle() {

            }
        });
    }

    /**
     * The result comes back through the real-name callback registered in doInitSdk, which forwards
     * status and age as JSON.
     */
    @Override
    public void realNameAuth() {
        Log.i(TAG,"Call realNameAuth");
        CrashReport.setUserSceneTag(MainActivity.instance,166451);
        WFUser.getInstance().realNameAuth(MainActivity.instance);
    }

    @Override
    public void showAgreement(String type) {
        Log.i(TAG,"call showAgreement:"+type);
        WFUser.getInstance().showAgreement(MainActivity.instance,type);
    }

    @Override
    public void usercenter() {
        Log.i(TAG,"Call userCenter");
        CrashReport.setUserSceneTag(MainActivity.instance,166455);
        WFUser.getInstance().showAccountCenter();
    }

    @Override
    public void junmpToForum() {
        Log.i(TAG,"call junmpToForum");
        WFUser.getInstance().junmpToForum();
    }

    /**
     * Expects JSON with a groupKey field; the key is appended as the final k value of the
     * pre-encoded QQ URL. A missing key, malformed JSON or no app able to open the URL all end in
     * the catch, which only logs.
     */
    @Override
    public void joinQQGroup(String groupJson) {
        try {
            JSONObject jsonObject = new JSONObject(groupJson);
            String groupKey = jsonObject.getString("groupKey");
            Intent intent = new Intent();
            intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"+groupKey));
            MainActivity.instance.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG,"joinQQGroup exception msg = "+e.getMessage());
        }
    }

    /**
     * Returns a per-install identifier. When no value is stored, or the stored value is empty, a
     * random UUID is created and saved under "uuid" in the private "AppOpt" preferences; later
     * calls read it back. apply writes in the background but updates the in-memory preferences at
     * once, so an immediate second call sees the same value.
     */
    @Override
    public String getUdid() {
        final String APP_OPTION_FILE = "AppOpt";
        final String KEY_UUID = "uuid";
        SharedPreferences prefs = MainActivity.instance.getSharedPreferences(APP_OPTION_FILE, Context.MODE_PRIVATE);
        String uuId = prefs.getString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuId)) {
            uuId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuId).apply();
        }
        return uuId;
    }

    /**
     * Reads and writes the same preference key as getUdid, so both methods return the same
     * identifier for an install.
     */
    @Override
    public String getDeviceId() {
        final String APP_OPTION_FILE = "AppOpt";
        final String KEY_UUID = "uuid";
        SharedPreferences prefs = MainActivity.instance.getSharedPreferences(APP_OPTION_FILE, Context.MODE_PRIVATE);
        String uuId = prefs.getString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuId)) {
            uuId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuId).apply();
        }
        return uuId;
    }

    @Override
    public String getCurrency() {
        return "CNY";
    }

    /**
     * Maps the game's feature code to a platform capability check and returns 1 or 0. Codes 3, 4,
     * 5, 7 and 10 compare an int result with 1, while 1, 2 and 6 use a boolean directly. Codes 8
     * and 9 and any unknown code fall to the default and report 0. For example, feature 3 with
     * supportShare() returning 2 yields 0.
     */
    @Override
    public int checkFeatureSupport(int feature) {
        Log.i(TAG,"Call checkFeatureSupport feature = "+feature);
        boolean support;
        switch (feature){
            case 1:
                support = WFUser.getInstance().isSupportLogout();
                break;
            case 2:
                support = WFUser.getInstance().isSupportAccountCenter();
                break;
            case 3:
                support = WFShare.getInstance().supportShare() == 1;
                break;
            case 4:
                support = WFUser.getInstance().supportAcd() == 1;
                break;
            case 5:
                support = WFUser.getInstance().supportQQ() == 1;
                break;
            case 6:
                support = WFUser.getInstance().supportRealNameAuth();
                break;
            case 7:
               support = WFUser.getInstance().supportBindPhone() == 1;
               break;
            case 10:
                support = WFUser.getInstance().supportForum() == 1;
                break;
            default:
                support = false;
                break;
        }
        Log.i(TAG,"support = "+(support?1:0));
        return support?1:0;
    }

    @Override
    public void uploadRoleInfo(int i, String s) {

    }

    /**
     * Parses the role snapshot from JSON. Every field except eventName uses a throwing getter, so
     * one missing or mistyped field logs a parse error and returns before anything reaches the
     * platform.
     */
    @Override
    public void setEvent(String eventJson) {
        Log.i(TAG,"Call setEvent ："+eventJson);
        WFUserRoleInfo wfUserRoleInfo = new WFUserRoleInfo();
        int eventId = 0;
        String eventName = null;
        try {
            JSONObject jsonObject = new JSONObject(eventJson);
            eventId = jsonObject.getInt("type");
            // optString yields an empty string for a missing key; the check after parsing turns
            // that into null before the platform call.
            eventName = jsonObject.optString("eventName");
            wfUserRoleInfo.setRoleID(String.valueOf(jsonObject.getLong("roleId")));
            wfUserRoleInfo.setRoleName(jsonObject.getString("roleName"));
            wfUserRoleInfo.setRoleCTime(jsonObject.getLong("roleCTime"));
            wfUserRoleInfo.setZoneId(jsonObject.getInt("zoneId"));
            wfUserRoleInfo.setZoneName(jsonObject.getString("zoneName"));
            wfUserRoleInfo.setServerID(jsonObject.getInt("serverId"));
            wfUserRoleInfo.setServerName(jsonObject.getString("serverName"));
            wfUserRoleInfo.setVip(jsonObject.getInt("vipLv"));
            wfUserRoleInfo.setRemainingSum(jsonObject.getLong("remainingSum"));
            wfUserRoleInfo.setRoleLevel(jsonObject.getString("roleLv"));
            wfUserRoleInfo.setPower(jsonObject.getLong("power"));
            wfUserRoleInfo.setPartyid(jsonObject.getInt("partyId"));
            wfUserRoleInfo.setPartyname(jsonObject.getString("partyName"));
            wfUserRoleInfo.setProfessionid(jsonObject.getString("professionId"));
            wfUserRoleInfo.setProfession(jsonObject.getString("profession"));
            wfUserRoleInfo.setGender(jsonObject.getString("sex"));
            wfUserRoleInfo.setFriendCount(jsonObject.getInt("friendCount"));
            // Only event type 312 also records the role id as the crash reporter's user id.
            if (eventId == 312){
                CrashReport.setUserId(String.valueOf(jsonObject.getLong("roleId")));
            }
        } catch (JSONException e) {
            Log.e(TAG,"json parse error");
            return;
        }
        if (TextUtils.isEmpty(eventName)){
            eventName = null;
        }
        CrashReport.setUserSceneTag(MainActivity.instance,166452);
        WFUser.getInstance().setEvent(eventId,eventName,wfUserRoleInfo);
    }

    @Override
    public void showInvitation() {

    }

    /**
     * Game ad types 1 and 2 pass through unchanged; every other value, such as 0 or 7, becomes 3.
     */
    @Override
    public void loadAcd(int adType, String commonCds, String rewardCds) {
        Log.i(TAG,"Call loadAcd  adType :"+adType);
        int acdType = 1;
        switch (adType){
            case 1:
                acdType = 1;
                break;
            case 2:
                acdType = 2;
                break;
            default:
                acdType = 3;
        }
        // Each list is parsed on its own. A malformed JSON string logs an error and leaves that
        // list empty, or holding the entries read before the error, and loading still goes ahead
        // with whatever was collected.
        List<String> commonList = new ArrayList<>();
        List<String> rewardList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(commonCds);
            for (int i =0; i < jsonArray.length();i++){
                commonList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            Log.e(TAG,"commonCds json parse error");
        }
        try {
            JSONArray jsonArray = new JSONArray(rewardCds);
            for (int i =0; i < jsonArray.length();i++){
                rewardList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            Log.e(TAG,"rewardCds json parse error");
        }
        Log.i(TAG,"loadAcd :commonList :"+commonList.toString()+"  rewardList :"+rewardList.toString());
        CrashReport.setUserSceneTag(MainActivity.instance,166443);
        WFACD.getInstance().load(MainActivity.instance,acdType,commonList,rewardList);
    }

    /**
     * The video is shown only when the platform reports the placement ready. Otherwise the game is
     * sent ad code 5 with an empty reason, the same code onCloseAd sends, so the game gets a
     * closing notice even though no video played.
     */
    @Override
    public void showVideo(int adType, String placeId) {
        Log.i(TAG,"Call showVideo  adType :"+adType+"  placeId :  "+placeId);
        boolean isReady = WFACD.getInstance().isADReady(MainActivity.instance,adType,placeId);
        if (isReady){
            WFACD.getInstance().showVideo(MainActivity.instance,adType,placeId);
        }else {
            Log.i(TAG,"Call isADReady  false");
            QSDKObserverWrapper.onAcdNotify(MainActivity.instance,5,adType,placeId,"");
        }
    }

    /**
     * setInfo must be JSON, and only its callback_url is used. If parsing fails, the notify URL
     * stays empty and payment still proceeds. orderId is passed to the platform as the CP
     * extension.
     */
    @Override
    public void pay(int payType, String orderId, String goodId, String goodName, float price, String other, String setInfo) {
        Log.d(TAG, String.format("Call pay orderId = %s,productId = %s,cash = %f,payServer = %s",orderId,goodId,price,setInfo));
        String callbackUrl = "";
        try {
            JSONObject jsonObject = new JSONObject(setInfo);
            callbackUrl = jsonObject.optString("callback_url");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parse payServer error");
        }

        WFPayParams wfPayParams = new WFPayParams();
        wfPayParams.setWfProductId(goodId);
        // Converts the price to hundredths as an int. Going through String.valueOf keeps the short
        // decimal form of the float, so 0.99f becomes "0.99" and then 99, whereas new
        // BigDecimal(float) would carry the binary error. intValue drops any remaining fraction:
        // 1.005 becomes 100.5 and then 100.
        BigDecimal tempPrice = new BigDecimal(String.valueOf(price));
        tempPrice = tempPrice.multiply(new BigDecimal("100"));
        int wfPrice = tempPrice.intValue();
        Log.i(TAG,String.format("price %d",wfPrice));
        wfPayParams.setCpPrice(wfPrice);
        wfPayParams.setCpProductName(goodName);
        wfPayParams.setCpExtension(orderId);// 游戏服务器的订单生成规则
        wfPayParams.setCpPayNotifyUrl(callbackUrl);
        CrashReport.setUserSceneTag(MainActivity.instance,166450);
        WFPay.getInstance().pay(wfPayParams);
    }

    /**
     * The same channel value is sent as subChannel in the login token and as the crash reporter's
     * sub_channel.
     */
    @Override
    public String getSubChannelId() {
        Log.i(TAG,"getSubChannelId  = "+WFSDK.getInstance().getCurrChannel());
        return String.valueOf(WFSDK.getInstance().getCurrChannel());
    }

    /**
     * Registers the platform listeners and starts initialization. The main listener and the
     * real-name, bind-phone and order-completion handlers are set before initSDK, so the init
     * result has a receiver. The ad listener is set afterwards.
     */
    public void doInitSdk() {
        WFSDK.getInstance().setSDKListener(new WFISDKListener() {
            @Override
            public void onInitResult(WFInitResult wfInitResult) {
                // 表示SDK初始化完成，之后才能走login流程
                Log.i(TAG,"init success");
                hasSdkInit = true;
                if (hasGameCallInit){
                    QSDKObserverWrapper.onInitNotify(MainActivity.instance,1);
                }
            }

            @Override
            public void onLoginResult(WFLoginResult wfLoginResult) {
                // 登录回调，loginResult包含登录成功的token
                Log.d(TAG, "lonLoginResult uid = " + wfLoginResult.getUid());
                CrashReport.setUserSceneTag(MainActivity.instance,166442);
                // Builds the access token the game reads via getAccessToken: the platform token,
                // game id, channel, current sub-channel, and bind-phone status as 1 or 0.
                JSONObject tokenJson = new JSONObject();
                try {
                    tokenJson.put("token",wfLoginResult.getToken());
                    tokenJson.put("gameId",wfLoginResult.getGameId());
                    tokenJson.put("channel",wfLoginResult.getChannel());
                    tokenJson.put("subChannel",WFSDK.getInstance().getCurrChannel());
                    tokenJson.put("bindPhoneStatus",wfLoginResult.isBindPhone()?1:0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On failure the stored uid and token keep their previous values, and no
                    // real-name notice is sent.
                    QSDKObserverWrapper.onLoginNotify(MainActivity.instance,0,"parse login result fail");
                    return;
                }
                // Both values are stored before the game is notified, so getOpenId and
                // getAccessToken already return them when the game reacts to the login notice.
                userName = wfLoginResult.getUid();
                accessToken = tokenJson.toString();
                QSDKObserverWrapper.onLoginNotify(MainActivity.instance,1,"login success");
                // Right after login, the auth status and age from the login result go to the game
                // in the same JSON shape the real-name callback uses.
                int authStatus = wfLoginResult.getAuthStatus();
                int age = wfLoginResult.getAge();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("status",authStatus);
                    jsonObject.put("age",age);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                QSDKObserverWrapper.onRealNameBackNotify(MainActivity.instance,jsonObject.toString());
            }

            @Override
            public void onLogout() {
                // 登出回调
                Log.d(TAG, "SDK onLogout succ, msg : " + "退出登陆 ");
                CrashReport.setUserSceneTag(MainActivity.instance,166458);
                QSDKObserverWrapper.onLogoutNotify(MainActivity.instance,1);
            }

            @Override
            public void onPayResult(WFPayResult wfPayResult) {
                Log.d(TAG, "SDK pay succ, msg : " + wfPayResult);
                // Success is reported to the game before the platform is told delivery succeeded
                // with 1; the order-completion handler below makes the same call with 2.
                QSDKObserverWrapper.onPayNotify(MainActivity.instance,1,wfPayResult.getProductID());
                WFPay.getInstance().deliverySuccess(1);
            }

            // Only codes 5 and 11 reach the game: 5 as a failed login with the platform message,
            // and 11 as a failed pay with the message passed where a product id normally goes.
            // Code 2 and any other code are only logged.
            @Override
            public void onResult(int code, String s) {
                String msg = "";
                // 2: init failed, 5: login failed, 11: pay failed
                switch (code) {
                    case 2:
                        msg = "SDK Init failed, msg : " + s;
                        break;
                    case 5:
                        QSDKObserverWrapper.onLoginNotify(MainActivity.instance,0,s);
                        msg = "login falied code  " + code + "msg " + s;
                        break;
                    case 11:
                        Log.e(TAG, "pay falied code  " + code + "msg " + s);
                        QSDKObserverWrapper.onPayNotify(MainActivity.instance,0,s);
                        // Returns early because this case already logged its own error line.
                        return;
                    default:
                        msg = "code  " + code + "msg " + s;
                        break;
                }
                Log.e(TAG, msg);
            }
        });

        // Fires after realNameAuth completes and sends status and age as a JSON object with
        // "status" and "age" keys.
        WFUser.getInstance().setRealNameCallBack(new WFRealNameCallback() {
            @Override
            public void onFinish(int status, int age){
                Log.d(TAG,"WFRealNameCallback status="+status+" age="+age);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("status",status);
                    jsonObject.put("age",age);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                QSDKObserverWrapper.onRealNameBackNotify(MainActivity.instance,jsonObject.toString());
            }
        });
        WFUser.getInstance().setBindPhoneListener(new WFBindPhoneListener() {
            @Override
            public void onBindResult(Boolean isSuccess) {
                Log.i(TAG, "onBindResult:" + isSuccess);
                // The result is passed on as 1 or 0, with an empty message.
                QSDKObserverWrapper.onBindPhoneCallback(MainActivity.instance,isSuccess?1:0,"");
            }
        });
        WFPay.getInstance().setCompleteOrder(new ICompleteOrder() {
            @Override
            public void onConsume() {
                //完成补单
                WFPay.getInstance().deliverySuccess(2);
            }
        });
        // The ad listener below is registered only after this call.
        WFSDK.getInstance().initSDK(MainActivity.instance);

        // Ad events map to game codes: load success 1, load failure 2, completed or skipped 3
        // (with "1" or "0" as the last value), shown 4 and closed 5.
        WFACD.getInstance().setaCdSDKListener(new WFACdSDKListener() {
            @Override
            public void onLoadSuccess(int adType, String placeId) {
                Log.i(TAG," onLoadSuccess "+" adType:"+adType+",placeId:"+placeId);
                CrashReport.setUserSceneTag(MainActivity.instance,166444);
                QSDKObserverWrapper.onAcdNotify(MainActivity.instance,1,adType,placeId,"1");
            }

            @Override
            public void onLoadFail(int adType, String placeId, String reason) {
                Log.e(TAG," onLoadFail  "+" adType:"+adType+",placeId:"+placeId);
                CrashReport.setUserSceneTag(MainActivity.instance,166445);
                // The game receives an empty string instead of null when the platform gives no
                // reason.
                if (reason == null){
                    reason = "";
                }
                QSDKObserverWrapper.onAcdNotify(MainActivity.instance,2,adType,placeId,reason);
            }

            @Override
            public void onShowAd(int adType, String placeId) {
                Log.i(TAG,"onShowAd "+"adType:"+adType+",placeId:"+placeId);
                CrashReport.setUserSceneTag(MainActivity.instance,166446);
                QSDKObserverWrapper.onAcdNotify(MainActivity.instance,4,adType,placeId,"");
            }

            @Override
            public void onCloseAd(int adType, String placeId) {
                Log.i(TAG,"onCloseAd "+"adType:"+adType+",placeId:"+placeId);
                CrashReport.setUserSceneTag(MainActivity.instance,166447);
                QSDKObserverWrapper.onAcdNotify(MainActivity.instance,5,adType,placeId,"");
            }

            @Override
            public void onCompleteAd(int adType, String placeId) {
                Log.i(TAG,"onCompleteAd "+"adType:"+adType+",placeId:"+placeId);
                CrashReport.setUserSceneTag(MainActivity.instance,166449);
                QSDKObserverWrapper.onAcdNotify(MainActivity.instance,3,adType,placeId,"1");
            }

            @Override
            public void onSkippedVideo(int adType, String placeId) {
                Log.i(TAG,"onSkippedVideo "+"adType:"+adType+",placeId:"+placeId);
                CrashReport.setUserSceneTag(MainActivity.instance,166448);
                QSDKObserverWrapper.onAcdNotify(MainActivity.instance,3,adType,placeId,"0");
            }
        });
    }

    /**
     * No numeric uid or time is kept; the platform uid string is exposed through getOpenId
     * instead.
     */
    @Override
    public long getUid() {
        return 0;
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public String getOpenId() {
        return userName;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Hands the URL to whichever app handles a view intent for it; nothing is reported back to the
     * game.
     */
    @Override
    public void openUrl(String targetUrl, String extend) {
        Log.i(TAG,"call open url:"+targetUrl);
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
        MainActivity.instance.startActivity(intent);
    }
}
