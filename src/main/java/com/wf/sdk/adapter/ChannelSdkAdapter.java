/*
 * Channel bridges extend this and implement login, role reporting, exit and parseChannelPayInfo.
 * For login, a subclass gathers the channel's credentials and calls loginToSdkServer; the WF
 * answer goes to the listener, then to the subclass callback. For payment, pay creates a WF order
 * and hands its data to parseChannelPayInfo, which drives the channel payment; the subclass then
 * calls queryOrder, whose answer ends in success or failure. All these replies arrive on the main
 * thread through NetApiClient.
 */
package com.wf.sdk.adapter;

import android.app.Activity;

import com.wf.sdk.base.NetApiClient;
import com.wf.sdk.base.interfaces.ITaskListener;
import com.wf.sdk.base.model.BaseChannelUserVerifyRequestData;
import com.wf.sdk.base.model.ChannelUserVerifyResponseData;
import com.wf.sdk.base.model.ResponseResult;
import com.wf.sdk.base.model.SdkConfig;
import com.wf.sdk.base.pay.model.ThirdOrderResponseData;
import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.callback.IExitAppCallBack;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.itfaces.ChannelVerifySuccessCallBack;
import com.wf.sdk.model.PayInfo;
import com.wf.sdk.model.UserRoleInfo;
import com.wf.sdk.obj.WFLoginResult;
import com.wf.sdk.obj.WFPayResult;

/**
 * Base of a channel's SDK bridge: verifies the channel login and creates and queries orders on the
 * WF server, and reports each result to the SDK listener.
 */
public abstract class ChannelSdkAdapter {
    // onResult codes of the SDK listener
    private static final int LOGIN_FAIL = 5;
    private static final int PAY_FAIL = 11;
    /**
     * Used only as the log tag.
     */
    private final String sdkName;
    /**
     * Set by each pay call before the order request; subclasses read it when starting the channel
     * payment.
     */
    protected PayInfo payInfo;
    // the WF order of the current payment
    private String orderId;

    public ChannelSdkAdapter(String sdkName) {
        this.sdkName = sdkName;
    }

    public abstract void login();

    public abstract void submitExtraData(int type, UserRoleInfo userRoleInfo);

    public abstract void exit(IExitAppCallBack exitAppCallBack);

    protected abstract void parseChannelPayInfo(ThirdOrderResponseData thirdOrderResponseData);

    protected void loginToSdkServer(BaseChannelUserVerifyRequestData requestData, final ChannelVerifySuccessCallBack callBack) {
        NetApiClient.verifyUser(requestData, new ITaskListener<ChannelUserVerifyResponseData>() {
            @Override
            public void onSuccess(ResponseResult<ChannelUserVerifyResponseData> result) {
                // A reply with a non-zero code is a refusal: its message is reported with code 5
                // and the subclass callback never runs.
                if (!result.success()) {
                    onChannelLoginFail(result.message);
                    return;
                }
                ChannelUserVerifyResponseData data = result.data;
                SdkConfig config = CnSdkImpl.getInstance().getSdkParams();
                // The listener hears of the login before the subclass callback runs; game id and
                // channel come from the config, the rest from the reply.
                CnSdkImpl.getInstance().getListener().onLoginResult(new WFLoginResult(data.userId, data.token,
                        config.getString("GameId"), config.getString("Channel"), data.bindPhone, data.authStatus, data.age));
                callBack.onLoginChannelSuccess(data);
            }

            @Override
            public void onFailed(Throwable e) {
                onChannelLoginFail("login verify failed: " + e.getMessage());
            }
        });
    }

    protected void onChannelLoginFail(String msg) {
        LogUtil.iT(sdkName, "login fail:" + msg);
        CnSdkImpl.getInstance().getListener().onResult(LOGIN_FAIL, msg);
    }

    public void pay(PayInfo payInfo) {
        // Only one payment is tracked: a second call before the first reply replaces payInfo, and
        // whichever successful reply arrives last sets orderId.
        this.payInfo = payInfo;
        NetApiClient.createOrder(payInfo, new ITaskListener<ThirdOrderResponseData>() {
            @Override
            public void onSuccess(ResponseResult<ThirdOrderResponseData> result) {
                if (!result.success()) {
                    onChannelPayFail(result.message);
                    return;
                }
                // Stored before parseChannelPayInfo, so the subclass may query this order from
                // inside it.
                orderId = result.data.orderId;
                parseChannelPayInfo(result.data);
            }

            @Override
            public void onFailed(Throwable e) {
                onChannelPayFail("order failed: " + e.getMessage());
            }
        });
    }

    protected void onChannelPaySuccess(PayInfo payInfo) {
        CnSdkImpl.getInstance().getListener().onPayResult(new WFPayResult(payInfo.getWfProductId()));
    }

    protected void onChannelPayFail(String msg) {
        LogUtil.iT(sdkName, "pay fail:" + msg);
        CnSdkImpl.getInstance().getListener().onResult(PAY_FAIL, msg);
    }

    /**
     * Asks the WF server whether the current order is paid.
     */
    protected void queryOrder(Activity activity, final PayInfo payInfo) {
        // Queries the orderId stored by the last successful pay, not anything taken from the
        // payInfo argument, which only feeds the success report.
        NetApiClient.queryOrder(orderId, new ITaskListener<Boolean>() {
            @Override
            public void onSuccess(ResponseResult<Boolean> result) {
                if (result.success() && Boolean.TRUE.equals(result.data)) {
                    onChannelPaySuccess(payInfo);
                } else {
                    // Three outcomes: paid gives success; answered but unpaid fails with the order
                    // id plus a fixed suffix, e.g. "A1" followed by it; a server error fails with
                    // its message.
                    onChannelPayFail(result.success() ? orderId + "_未支付" : result.message);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                onChannelPayFail("order query failed: " + e.getMessage());
            }
        });
    }
}
