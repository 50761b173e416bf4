/*
 * The U8 order server's answer to an order request: its state (1 = order made), the server's order id and the
 * extension the channel pay call takes.
 */
package com.elnovik.sdk.impl;

public class U8Order {
    private final int state;
    private final String order;
    private final String extension;

    public U8Order(int state, String order, String extension) {
        this.state = state;
        this.order = order;
        this.extension = extension;
    }

    public int getState() {
        return state;
    }

    public String getOrder() {
        return order;
    }

    public String getExtension() {
        return extension;
    }
}
