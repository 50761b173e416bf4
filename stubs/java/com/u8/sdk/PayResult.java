/*
 * Stand-in for the U8 SDK's pay result (com.u8.sdk.PayResult). The pay stand-in answers unpaid, so none is made.
 */
package com.u8.sdk;

public class PayResult {
    private String productID;
    private String productName;
    private String extension;

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return "PayResult{productID=" + productID + ", productName=" + productName + ", extension=" + extension + "}";
    }
}
