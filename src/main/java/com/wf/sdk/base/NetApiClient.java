/*
 * Sends JSON requests to the WF server and delivers typed replies. Each public call builds a body,
 * from a model through Gson or by hand, and names the path and reply type; post then adds the game
 * id and channel, runs the request on its own thread, parses the reply into a ResponseResult and
 * hands it over on the main thread. A parsed reply always goes to onSuccess, whatever its code;
 * any thrown exception goes to onFailed.
 */
package com.wf.sdk.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wf.sdk.base.interfaces.ITaskListener;
import com.wf.sdk.base.model.BaseChannelUserVerifyRequestData;
import com.wf.sdk.base.model.ChannelUserVerifyResponseData;
import com.wf.sdk.base.model.ResponseResult;
import com.wf.sdk.base.model.SdkConfig;
import com.wf.sdk.base.pay.model.ThirdOrderResponseData;
import com.wf.sdk.base.update.model.ChannelUpdateRequestData;
import com.wf.sdk.base.update.model.ChannelUpdateResponseData;
import com.wf.sdk.base.utils.LogUtil;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.model.PayInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts JSON to the WF server on a background thread; the answer reaches the listener on the main
 * thread.
 */
public class NetApiClient {
    private static final String TAG = "NetApiClient";
    /**
     * Gson instances are thread-safe, so the worker threads may share this one for parsing.
     */
    private static final Gson GSON = new Gson();

    public static void verifyUser(BaseChannelUserVerifyRequestData requestData, ITaskListener<ChannelUserVerifyResponseData> listener) {
        post("/user/verify", GSON.toJsonTree(requestData).getAsJsonObject(),
                new TypeToken<ResponseResult<ChannelUserVerifyResponseData>>() {}.getType(), listener);
    }

    public static void createOrder(PayInfo payInfo, ITaskListener<ThirdOrderResponseData> listener) {
        post("/order/create", GSON.toJsonTree(payInfo).getAsJsonObject(),
                new TypeToken<ResponseResult<ThirdOrderResponseData>>() {}.getType(), listener);
    }

    /**
     * The answer's data is true when the order is paid.
     */
    public static void queryOrder(String orderId, ITaskListener<Boolean> listener) {
        JsonObject body = new JsonObject();
        body.addProperty("orderId", orderId);
        post("/order/query", body, new TypeToken<ResponseResult<Boolean>>() {}.getType(), listener);
    }

    public static void checkChannelUpdate(Context context, int type, String channel, ChannelUpdateRequestData requestData,
                                          ITaskListener<ChannelUpdateResponseData> listener) {
        JsonObject body = GSON.toJsonTree(requestData).getAsJsonObject();
        // Setting channel here makes post keep this value instead of the configured one.
        body.addProperty("type", type);
        body.addProperty("channel", channel);
        post("/update/check", body, new TypeToken<ResponseResult<ChannelUpdateResponseData>>() {}.getType(), listener);
    }

    // Every request carries the game id, and the configured channel unless it names its own.
    private static <T> void post(String path, final JsonObject body, final Type type, final ITaskListener<T> listener) {
        SdkConfig config = CnSdkImpl.getInstance().getSdkParams();
        // addProperty replaces any existing member, so gameId always comes from the config.
        body.addProperty("gameId", config.getString("GameId"));
        if (!body.has("channel")) {
            body.addProperty("channel", config.getString("Channel"));
        }
        // An absent ServerUrl leaves only the path, which new URL rejects on the worker thread,
        // ending in onFailed.
        final String url = config.getString("ServerUrl") + path;
        final Handler main = new Handler(Looper.getMainLooper());
        LogUtil.iT(TAG, "post " + url + " " + body);
        // Each call gets a fresh thread with no queue, so parallel requests may answer in any
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ResponseResult<T> result = GSON.fromJson(request(url, body.toString()), type);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    LogUtil.iT(TAG, "post " + url + " failed: " + e);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(e);
                        }
                    });
                }
            }
        }).start();
    }

    private static String request(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 5 s to connect, 10 s per read; a timeout throws and ends in onFailed.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // Enabling output makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for HTTP status 400 or above, so error replies never reach Gson
        // and end in onFailed.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
