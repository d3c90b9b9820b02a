/*
 * Course category response: a status, a message and a list of categories, each with a type name
 * and a list of subclasses that carry only a subclass name. DataBean and SublistBean implement
 * Serializable, so a category can be serialized together with its subclasses; MajorModel itself
 * cannot.
 */
package com.sdym.xqlib.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MajorModel {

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

        private String courseTypeName;
        private ArrayList<SublistBean> sublist;

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public ArrayList<SublistBean> getSublist() {
            return sublist;
        }

        public static class SublistBean implements Serializable {

            private String courseTypeSubclassName;

            public String getCourseTypeSubclassName() {
                return courseTypeSubclassName;
            }
        }
    }
}
