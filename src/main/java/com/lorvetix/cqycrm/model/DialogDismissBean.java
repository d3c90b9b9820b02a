/*
 * Wraps one dismiss flag; the constructor always overwrites the false initializer.
 */
package com.lorvetix.cqycrm.model;

public class DialogDismissBean {
    private boolean isDiss=false;

    public DialogDismissBean(boolean b) {
        isDiss=b;
    }

    public boolean isDiss() {
        return isDiss;
    }

    public void setDiss(boolean diss) {
        isDiss = diss;
    }
}
