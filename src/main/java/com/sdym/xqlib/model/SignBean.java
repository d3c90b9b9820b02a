/*
 * Sign-in record: image, name, token, place, time, remark and type, as public fields.
 */
package com.sdym.xqlib.model;

public class SignBean {

    public String imgUrl;
    public String realname;
    public String token;
    public String signInPlace;
    public long signInTime;
    public String remark;
    public String type;
}
