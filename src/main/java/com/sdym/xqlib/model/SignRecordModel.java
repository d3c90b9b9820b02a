/*
 * Status string plus a list of SignInBean sign-in entries.
 */
package com.sdym.xqlib.model;

import java.util.ArrayList;

public class SignRecordModel {

    public String status;
    public ArrayList<SignInBean> data;
}
