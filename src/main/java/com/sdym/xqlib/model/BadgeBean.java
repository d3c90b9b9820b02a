/*
 * Public fields for a badge image, a badge name and the isget flag, read and written directly.
 */
package com.sdym.xqlib.model;

public class BadgeBean {

    public String badgeImage;
    public String badgeName;
    public boolean isget;
}
