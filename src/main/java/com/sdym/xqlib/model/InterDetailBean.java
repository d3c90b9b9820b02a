/*
 * One points record: remark, in/out flag, timestamp and points amount.
 */
package com.sdym.xqlib.model;

public class InterDetailBean {

    public String remark;
    /** "1" 收入, "2" 支出 */
    public String status;
    public long addtime;
    public String integral;
}
