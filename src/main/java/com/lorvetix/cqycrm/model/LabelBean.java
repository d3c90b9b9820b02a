/*
 * Read-only description of one custom field: its label, the order property it maps to, input form
 * and required codes, value type, current value and value id, and a list of StaticCustomListBean
 * options.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义栏目字段.
 */
public class LabelBean implements Serializable {

    private String id;
    private String lable;
    /** 字段对应的订单属性名 */
    private String names;
    /** 1 单行, 2 多行, 3 时间, 4 标签, 5 固定 */
    private int inputform;
    /** 0 必填 */
    private int nullValue;
    /** "1" 小数, "3" 手机号 */
    private String type;
    private String valuess;
    private String valuessId;
    /**
     * Has no initializer, so the list is null unless it is set by means other than this class's
     * methods.
     */
    private List<StaticCustomListBean> list;

    public String getId() {
        return id;
    }

    public String getLable() {
        return lable;
    }

    public String getNames() {
        return names;
    }

    public int getInputform() {
        return inputform;
    }

    public int getNullValue() {
        return nullValue;
    }

    public String getType() {
        return type;
    }

    public String getValuess() {
        return valuess;
    }

    public String getValuessId() {
        return valuessId;
    }

    public List<StaticCustomListBean> getList() {
        return list;
    }
}
