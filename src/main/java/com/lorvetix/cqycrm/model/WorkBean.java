package com.lorvetix.cqycrm.model;

public class WorkBean {

    private String propertyName;
    private int icon;
    private int id;
    private String imgurl;
    /** "1" 订单审核, 其它非空为退款审核 */
    private String types;
    private String ranks;

    public WorkBean(String propertyName, int icon, int id) {
        this.propertyName = propertyName;
        this.icon = icon;
        this.id = id;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTypes() {
        return types;
    }

    public String getRanks() {
        return ranks;
    }
}
