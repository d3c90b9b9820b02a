/*
 * Minimal response: status plus data as one plain string.
 */
package com.sdym.xqlib.model;

public class SubscriberRes {

    public String status;
    public String data;
}
