/*
 * Holds one read flag, which is set only in the constructor.
 */
package com.lorvetix.cqycrm.model;

public class OrderMsgReadBean {

    private boolean read;

    public OrderMsgReadBean(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }
}
