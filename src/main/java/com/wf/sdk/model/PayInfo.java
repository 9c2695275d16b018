/*
 * Mutable order request filled through setters; Gson posts the private fields under their own
 * names, so renaming one changes the posted key.
 */
package com.wf.sdk.model;

/**
 * What the game pays for; posted as it is to the WF server as the order request.
 */
public class PayInfo {
    private String wfProductId;
    private String cpProductName;
    private int cpPrice;// 分
    private String cpExtension;
    private String cpPayNotifyUrl;
    /**
     * A JSON string, so it is posted as one escaped string value, not a nested object.
     */
    private String purchaseSdkInfo;

    public String getWfProductId() {
        return wfProductId;
    }

    public void setWfProductId(String wfProductId) {
        this.wfProductId = wfProductId;
    }

    public void setCpProductName(String cpProductName) {
        this.cpProductName = cpProductName;
    }

    public void setCpPrice(int cpPrice) {
        this.cpPrice = cpPrice;
    }

    public void setCpExtension(String cpExtension) {
        this.cpExtension = cpExtension;
    }

    public void setCpPayNotifyUrl(String cpPayNotifyUrl) {
        this.cpPayNotifyUrl = cpPayNotifyUrl;
    }

    public void setPurchaseSdkInfo(String purchaseSdkInfo) {
        this.purchaseSdkInfo = purchaseSdkInfo;
    }
}
