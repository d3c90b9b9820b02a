/*
 * Wraps a server reply: status and message describe the outcome, data carries a payload of type T,
 * and count gives the list total.
 */
package com.lorvetix.cqycrm.model;

/**
 * 接口通用返回: status "0" 成功, "2" 需要重新登录, 其它为失败; message 为提示信息.
 */
public class BaseModel<T> {

    private String status;
    private String message;
    private T data;
    /** 列表接口的总条数 */
    private int count;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getCount() {
        return count;
    }
}
