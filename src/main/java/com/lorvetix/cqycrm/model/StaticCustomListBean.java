package com.lorvetix.cqycrm.model;

import java.io.Serializable;

public class StaticCustomListBean implements Serializable {

    private String columnId;
    private String valuess;
    private String valuessId;

    public StaticCustomListBean(String columnId, String valuess) {
        this.columnId = columnId;
        this.valuess = valuess;
    }

    public StaticCustomListBean(String columnId, String valuess, String valuessId) {
        this.columnId = columnId;
        this.valuess = valuess;
        this.valuessId = valuessId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getValuess() {
        return valuess;
    }
}
