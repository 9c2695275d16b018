/*
 * Order reply data; ChannelSdkAdapter.pay keeps orderId for later queries.
 */
package com.wf.sdk.base.pay.model;

import java.util.Map;

/**
 * A WF order with the purchase SDK's own fields in extraParam.
 */
public class ThirdOrderResponseData {
    public String orderId;
    public String callbackUrl;
    public Map<String, String> extraParam;
}
