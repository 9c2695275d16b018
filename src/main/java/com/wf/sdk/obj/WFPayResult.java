/*
 * An immutable holder of one product id. toString prints it as WFPayResult{productID=...}, and a
 * null id prints as null.
 */
package com.wf.sdk.obj;

public class WFPayResult {
    private final String productID;

    public WFPayResult(String productID) {
        this.productID = productID;
    }

    public String getProductID() {
        return productID;
    }

    @Override
    public String toString() {
        return "WFPayResult{productID=" + productID + "}";
    }
}
