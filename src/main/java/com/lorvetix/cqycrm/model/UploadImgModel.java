package com.lorvetix.cqycrm.model;

public class UploadImgModel {

    private String status;
    private String message;
    /** 上传后的图片地址 */
    private String data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
