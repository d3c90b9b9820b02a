/*
 * Carries one refresh flag that the only constructor requires and setRefresh can replace.
 */
package com.lorvetix.cqycrm.model;

public class RecodeFrashBean {
    private boolean isRefresh;

    public RecodeFrashBean(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
