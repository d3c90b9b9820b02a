/*
 * Holds customer query parameters as mutable properties: seven String fields, an int page and a
 * nested SaveLabelBean, each with a plain getter and setter and no checks.
 */
package com.lorvetix.cqycrm.model;

public class CustomerDataBean {
    private String token;
    /**
     * Flag-like values are Strings, so whatever text the caller sets is stored unchanged.
     */
    private String isPrivateFolder;
    private String labelId;
    private String issort;
    private String isdial;
    private String condition;
    /**
     * The primitive page reads 0 until set, while every other field reads null.
     */
    private int page;
    private String searchLabelId;
    private SaveLabelBean vo;

    public SaveLabelBean getVo() {
        return vo;
    }

    public void setVo(SaveLabelBean vo) {
        // Stores the caller's reference, so later changes to that object show through getVo.
        this.vo = vo;
    }

    public String getSearchLabelId() {
        return searchLabelId;
    }

    public void setSearchLabelId(String searchLabelId) {
        this.searchLabelId = searchLabelId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsPrivateFolder() {
        return isPrivateFolder;
    }

    public void setIsPrivateFolder(String isPrivateFolder) {
        this.isPrivateFolder = isPrivateFolder;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getIssort() {
        return issort;
    }

    public void setIssort(String issort) {
        this.issort = issort;
    }

    public String getIsdial() {
        return isdial;
    }

    public void setIsdial(String isdial) {
        this.isdial = isdial;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
