/*
 * Connects the game SDK's account, payment, role-report, exit and order-delivery calls to
 * VivoUnionSDK through one lazily created instance. initSdk must run first, because it stores the
 * Activity that login, pay, exit and order queries use, and it registers the account callback that
 * sends each login's openId and token to server verification. Payments go from parseChannelPayInfo
 * into payV2 and come back through payResultListener. Transaction numbers from a successful
 * payment and from missed-order lists are kept until deliverySuccess reports them complete.
 */
package com.wf.sdk;

import android.app.Activity;

import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.wf.sdk.adapter.ChannelSdkAdapter;
import com.wf.sdk.base.interfaces.ICommonOneResultCallBack;
import com.wf.sdk.base.model.ChannelUserVerifyResponseData;
import com.wf.sdk.base.model.SdkConfig;
import com.wf.sdk.base.pay.model.ThirdOrderResponseData;
import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.callback.IExitAppCallBack;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.itfaces.ChannelVerifySuccessCallBack;
import com.wf.sdk.model.UserRoleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViVoOlSdk extends ChannelSdkAdapter {
    protected final static String TAG = ViVoOlSdk.class.getSimpleName();
    public static final String PAY_SDK_NAME = "vivo";
    /**
     * Null until initSdk runs; every SDK call that needs an Activity uses this field.
     */
    protected Activity context;

    /**
     * Set only when a pay result succeeds, and cleared once deliverySuccess(1) has reported it.
     */
    private String vivoTransNo;//订单号
    /**
     * Filled by the application's missed-order handler and cleared once deliverySuccess(2) has
     * reported it.
     */
    public List<OrderResultInfo> infoList;
    /**
     * Null until a vivo login succeeds; it is used as the pay extUid and for missed-order queries.
     */
    private String mOpenId;

    private static ViVoOlSdk instance;

    public static ViVoOlSdk getInstance() {
        if (instance == null) {
            instance = new ViVoOlSdk();
        }
        return instance;
    }

    private ViVoOlSdk() {
        super(PAY_SDK_NAME);
    }

    public void initSdk(Activity activity, SdkConfig sdkParams) {
        context = activity;
        parseSdkParams(sdkParams);
        initChannelSdk(activity);
    }

    private void initChannelSdk(Activity activity) {

        LogUtil.iT(TAG, "ViVoOlApplication.mIsPassPrivacy:" + ViVoOlApplication.mIsPassPrivacy);
        // Skipping the call when the application has already notified avoids calling
        // onPrivacyAgreed twice.
        if (!ViVoOlApplication.mIsPassPrivacy) {
            // Application 中未通知隐私协议同意时,在此通知sdk
            VivoUnionSDK.onPrivacyAgreed(activity);
        }
        // 初始化帐号回调
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                LogUtil.iT(TAG, "登录成功：" + userName + ",openId:" + openId);
                mOpenId = openId;
                // A login that succeeds on the channel is not final here, because the openId and
                // token go to server verification first.
                verifyLogin(openId, authToken);
            }

            @Override
            public void onVivoAccountLogout(int i) {
                LogUtil.iT(TAG, "登录注销");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                LogUtil.iT(TAG, "登录取消");
                // A cancelled login is reported as a login failure, while a logout is only logged.
                onChannelLoginFail("登录取消");
            }
        });
        // 检查版本更新
        VivoUpdateUtil.getInstance().checkUpdate(activity, new ICommonOneResultCallBack() {
            @Override
            public void onResult() {
                // Init success is signalled from the update check's callback, so the game sees
                // init as finished only after that check returns.
                CnSdkImpl.getInstance().onInitSuccess();
            }
        });
    }

    @Override
    public void login() {
        LogUtil.iT(TAG, "context:" + context);
        VivoUnionSDK.login(context);
    }

    protected void verifyLogin(String openId, String authToken) {
        loginToSdkServer(new UserVerify(openId, authToken), new ChannelVerifySuccessCallBack() {
            @Override
            public void onLoginChannelSuccess(ChannelUserVerifyResponseData channelUserVerifyResponseData) {
                // Once the server accepts the user, its userId becomes the push alias; bindUserId
                // does nothing unless push has been turned on.
                ViVoPushUtils.bindUserId(context, channelUserVerifyResponseData.userId);
            }
        });
    }


    @Override
    protected void parseChannelPayInfo(ThirdOrderResponseData thirdOrderResponseData) {

        // Every value below comes from the order server's extraParam map, and a missing key passes
        // null to the builder.
        Map<String, String> extras = thirdOrderResponseData.extraParam;
        String notifyUrl = thirdOrderResponseData.callbackUrl;

        String signature = extras.get("vivoSignature");
        String productDesc = extras.get("productDesc");
        String productName = extras.get("productName");
        String orderAmount = extras.get("orderAmount");
        String appId = extras.get("appId");
        String cpOrderNumber = extras.get("cpOrderNumber");

        LogUtil.iT(TAG, "signature:" + signature);
        LogUtil.iT(TAG, "productDesc:" + productDesc);
        LogUtil.iT(TAG, "productName:" + productName);
        LogUtil.iT(TAG, "orderAmount:" + orderAmount);
        LogUtil.iT(TAG, "cpOrderNumber:" + cpOrderNumber);
        LogUtil.iT(TAG, "notifyUrl:" + notifyUrl);
        LogUtil.iT(TAG, "appId:" + appId);
        LogUtil.iT(TAG, "openId:" + mOpenId);
        VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder()
                .setAppId(appId)
                .setCpOrderNo(cpOrderNumber)
                .setNotifyUrl(notifyUrl)
                .setOrderAmount(orderAmount)
                .setProductDesc(productDesc)
                .setProductName(productName)
                .setVivoSignature(signature)
                .setExtUid(mOpenId)
                .build();

        // The result arrives later, in payResultListener.
        VivoUnionSDK.payV2(context, vivoPayInfo, payResultListener);
    }

    VivoPayCallback payResultListener = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
            LogUtil.iT(TAG, "onVivoPayResult code=" + resultCode + ",orderResultInfo:" + orderResultInfo);
            //支付结果回调
            if (resultCode == 0) {
                // Kept so that deliverySuccess(1) can report this transaction as complete after
                // the game delivers the goods.
                vivoTransNo = orderResultInfo.getTransNo();
                paySuccess();
            } else if (resultCode == -1) {
                onChannelPayFail(resultCode + "_" + "支付取消");
            } else if (resultCode == -100) {
                // For -100 no result is decided here; the order is queried instead.
                searchOrder();
            } else {
                onChannelPayFail(resultCode + "_" + "支付失败");
            }
        }
    };

    /**
     * 主动查询订单结果
     */
    private void searchOrder() {
        // Uses the adapter's inherited payInfo together with the stored Activity.
        queryOrder(context, payInfo);
    }

    private void paySuccess() {
        onChannelPaySuccess(payInfo);
    }

    //上报补单信息
    private void reportOrderComplete(String transNo, boolean status){
        List<String> transNoList = new ArrayList<String>();
        transNoList.add(transNo);
        // The single number is wrapped in a one-element list because the SDK call takes a list.
        VivoUnionSDK.reportOrderComplete(transNoList, status);
    }

    @Override
    public void submitExtraData(int type, UserRoleInfo userRoleInfo) {
        LogUtil.iT(TAG, "submitExtraData type:" + type);
        // Types 150 and 315 both report role info, and the second switch adds the missed-order
        // query for 315 only.
        switch (type) {
            case 150:
            case 315:
                // 上报角色信息
                VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(userRoleInfo.getRoleId(), userRoleInfo.getRoleLevel(), userRoleInfo.getRoleName(), String.valueOf(userRoleInfo.getServerId()), userRoleInfo.getZoneName()));
                break;
            default:
                break;
        }

        switch (type) {
            case 315:
                LogUtil.iT(TAG, "角色进入游戏，马上执行VivoUnionSDK.queryMissOrderResult()");
                // mOpenId is null if no vivo login has succeeded in this process.
                VivoUnionSDK.queryMissOrderResult(mOpenId);
                break;
        }

    }

    // 退出接口
    @Override
    public void exit(final IExitAppCallBack exitAppCallBack) {
        LogUtil.iT(TAG, "exit");
        VivoUnionSDK.exit(context, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                LogUtil.iT(TAG, "onExitConfirm");
                // exitAppCallBack must be non-null, and it is only dereferenced when the SDK
                // reports confirm or cancel.
                exitAppCallBack.onFinish();
            }

            @Override
            public void onExitCancel() {
                LogUtil.iT(TAG, "onExitCancel");
                exitAppCallBack.onCancel();
            }
        });
    }

    //跳转论坛
    public void junmpToForum() {
        LogUtil.iT(TAG, "jumpToForum called ");
        VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
    }



    /**
     * Type 1 reports the last paid transaction with status false, and type 2 reports every
     * missed-order transaction with status true; each one clears its source, so a repeat call only
     * logs.
     */
    public void deliverySuccess(int type) {
        LogUtil.iT(TAG, "type = "+ type);
        if(1 == type){
            LogUtil.iT(TAG, "vivoTransNo = "+ vivoTransNo);
            if (vivoTransNo != null){
                reportOrderComplete(vivoTransNo, false);
                vivoTransNo = null;
            }else {
                LogUtil.iT(TAG, "vivoTransNo 为空");
            }
        }else if (2 == type){
            LogUtil.iT(TAG, "infoList = "+ infoList);
            if (infoList != null){
                List<String> transNoList = new ArrayList<String>();
                // For example, three missed orders produce a three-element list that is sent in
                // one call.
                for(int i =0; i <infoList.size();i++){
                    transNoList.add(infoList.get(i).getTransNo());
                }
                VivoUnionSDK.reportOrderComplete(transNoList, true);
                infoList = null;
            }else {
                LogUtil.iT(TAG, "infoList 为空");
            }
        }else {
            LogUtil.iT(TAG, "deliverySuccess 的 type 未定义，请cp检查接入代码");
        }
    }

    private void parseSdkParams(SdkConfig sdkParams) {
    }
}
