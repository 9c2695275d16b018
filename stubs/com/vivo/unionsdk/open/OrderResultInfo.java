// Stand-in for the vivo union SDK: an order's result.
package com.vivo.unionsdk.open;

public class OrderResultInfo {
    private final String transNo;
    final String cpOrderNumber;
    final String extUid;

    OrderResultInfo(String transNo, String cpOrderNumber, String extUid) {
        this.transNo = transNo;
        this.cpOrderNumber = cpOrderNumber;
        this.extUid = extUid;
    }

    public String getTransNo() {
        return transNo;
    }

    @Override
    public String toString() {
        return "OrderResultInfo{transNo=" + transNo + ", cpOrderNumber=" + cpOrderNumber + "}";
    }
}
