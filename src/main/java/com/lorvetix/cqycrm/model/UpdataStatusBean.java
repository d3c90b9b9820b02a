package com.lorvetix.cqycrm.model;

public class UpdataStatusBean {

    private String token;
    private String label;
    private String messageId;
    private String isdo;
    private String isread;
    /** "1" 全部标为已读 */
    private String akeyRead;

    public void setToken(String token) {
        this.token = token;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setIsdo(String isdo) {
        this.isdo = isdo;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public void setAkeyRead(String akeyRead) {
        this.akeyRead = akeyRead;
    }
}
