/*
 * Response with a status and a list of rows pairing a course subclass name with an int student
 * count, read through getters only.
 */
package com.sdym.xqlib.model;

import java.util.List;

public class TypeNameDataModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String courseTypeSubclassName;
        private int studentCount;

        public String getCourseTypeSubclassName() {
            return courseTypeSubclassName;
        }

        public int getStudentCount() {
            return studentCount;
        }
    }
}
