/*
 * Update-check reply data, filled by Gson by field name.
 */
package com.wf.sdk.base.update.model;

public class ChannelUpdateResponseData {
    public long versionCode;
    public String token;
}
