/*
 * Sign-in entry: long time, place, remark and image URL.
 */
package com.sdym.xqlib.model;

public class SignInBean {

    public long signInTime;
    public String signInPlace;
    public String remark;
    public String imgUrl;
}
