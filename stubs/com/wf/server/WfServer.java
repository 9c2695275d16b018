// Stand-in for the WF SDK server (login verify, orders, order query, update check): a small HTTP
// server on 127.0.0.1, started in-process by the tests and the start run. It keeps its users and
// orders in memory and, as a billing stand-in, never sees an order paid.
package com.wf.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class WfServer {
    private final HttpServer http;
    private final String gameId;
    private final String vivoAppId;
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, JSONObject> orderRequests = new HashMap<>();
    private long latestVersionCode;

    public WfServer(int port, String gameId, String vivoAppId) throws IOException {
        this.gameId = gameId;
        this.vivoAppId = vivoAppId;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    // A test's call: the version that the update check offers.
    public synchronized void setLatestVersionCode(long versionCode) {
        latestVersionCode = versionCode;
    }

    // The order request that created an order.
    public synchronized JSONObject orderRequest(String orderId) {
        return orderRequests.get(orderId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            try {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (!gameId.equals(request.optString("gameId"))) {
                    throw new IllegalArgumentException("unknown game " + request.optString("gameId"));
                }
                answer.put("data", answer(exchange.getRequestURI().getPath(), request)).put("code", 0).put("message", "ok");
            } catch (JSONException | IllegalArgumentException e) {
                answer.put("code", 400).put("message", e.getMessage());
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Object answer(String path, JSONObject request) throws JSONException {
        switch (path) {
            case "/user/verify":
                return verify(request);
            case "/order/create":
                return createOrder(request);
            case "/order/query":
                if (!orderRequests.containsKey(request.getString("orderId"))) {
                    throw new IllegalArgumentException("no order " + request.getString("orderId"));
                }
                return false;
            case "/update/check":
                request.getString("packageName");
                return new JSONObject().put("versionCode", latestVersionCode).put("token", UUID.randomUUID().toString());
            default:
                throw new IllegalArgumentException("no such api " + path);
        }
    }

    // One user id for each openId; no real-name record or bound phone is kept for anyone.
    private JSONObject verify(JSONObject request) throws JSONException {
        String openId = request.getString("openId");
        if (openId.isEmpty() || request.getString("openToken").isEmpty()) {
            throw new IllegalArgumentException("openId and openToken are required");
        }
        String userId = userIds.get(openId);
        if (userId == null) {
            userId = String.valueOf(10001 + userIds.size());
            userIds.put(openId, userId);
        }
        return new JSONObject().put("userId", userId).put("token", UUID.randomUUID().toString())
                .put("bindPhone", false).put("authStatus", 0).put("age", 0);
    }

    // The order's fields for the purchase SDK that the request names, signed over all of them.
    private JSONObject createOrder(JSONObject request) throws JSONException {
        JSONObject purchaseSdk = new JSONObject(request.getString("purchaseSdkInfo"));
        if (!"vivo".equals(purchaseSdk.getString("sdkName"))) {
            throw new IllegalArgumentException("unsupported purchase sdk " + purchaseSdk.getString("sdkName"));
        }
        String orderId = "WF" + System.currentTimeMillis() + orderRequests.size();
        Map<String, String> fields = new TreeMap<>();
        fields.put("appId", vivoAppId);
        fields.put("cpOrderNumber", orderId);
        fields.put("orderAmount", String.valueOf(request.getInt("cpPrice")));
        fields.put("productName", request.getString("cpProductName"));
        fields.put("productDesc", request.getString("cpProductName"));
        JSONObject extraParam = new JSONObject(fields);
        extraParam.put("vivoSignature", sign(fields));
        orderRequests.put(orderId, request);
        return new JSONObject().put("orderId", orderId).put("callbackUrl", request.optString("cpPayNotifyUrl"))
                .put("extraParam", extraParam);
    }

    private static String sign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
