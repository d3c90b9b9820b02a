/*
 * Prize entry: id, name, integer points cost and change count.
 */
package com.sdym.xqlib.model;

public class PrizeBean {

    public String id;
    public String prizeName;
    public int integral;
    public String changeCount;
}
