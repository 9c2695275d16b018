/*
 * Device details Gson places in the update-check body beside type and channel.
 */
package com.wf.sdk.base.update.model;

public class ChannelUpdateRequestData {
    public String packageName;
    public String androidVersion;
    public String model;
}
