/*
 * Gson fills these public fields by name from the verify reply.
 */
package com.wf.sdk.base.model;

public class ChannelUserVerifyResponseData {
    public String userId;
    public String token;
    public boolean bindPhone;
    public int authStatus;
    public int age;
}
