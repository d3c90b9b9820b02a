/*
 * Holds a response status and message, readable through getters only.
 */
package com.sdym.xqlib.model;

public class AppUpdateModel {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
