/*
 * Selectable-course response: status, message and a list of id-name pairs. The pair class is
 * Serializable, so a chosen entry can be handed on in serialized form.
 */
package com.sdym.xqlib.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectCourseModel {

    private String status;
    private String message;
    private ArrayList<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
