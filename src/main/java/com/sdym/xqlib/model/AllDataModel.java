/*
 * Holds a response made of a status, a message and a data block. The data block has per-subclass
 * student counts, a list of earnings rows, and the largest student count and earnings. Fields have
 * getters and no setters, so values come from whatever fills the object, and any list that was not
 * filled stays null.
 */
package com.sdym.xqlib.model;

import java.util.List;

public class AllDataModel {

    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TypeNameListBean> typeNameList;
        private List<EarningsListBean> earningsList;
        private int maxStudentCount;
        /**
         * Kept as a String, unlike the int student count beside it, so callers parse it before any
         * arithmetic.
         */
        private String maxEarnings;

        public List<TypeNameListBean> getTypeNameList() {
            return typeNameList;
        }

        public List<EarningsListBean> getEarningsList() {
            return earningsList;
        }

        public int getMaxStudentCount() {
            return maxStudentCount;
        }

        public String getMaxEarnings() {
            return maxEarnings;
        }

        public static class TypeNameListBean {

            private String courseTypeSubclassName;
            private int studentCount;

            public String getCourseTypeSubclassName() {
                return courseTypeSubclassName;
            }

            public int getStudentCount() {
                return studentCount;
            }
        }

        public static class EarningsListBean {

            /**
             * One earnings row: a student count and an amount, with day, month and year labels
             * held as strings.
             */
            private int studentTotal;
            private double accountTotal;
            /** yyyy-MM-dd */
            private String dayTime;
            /** yyyy-MM */
            private String monthTime;
            private String yearTime;

            public int getStudentTotal() {
                return studentTotal;
            }

            public double getAccountTotal() {
                return accountTotal;
            }

            public String getDayTime() {
                return dayTime;
            }

            public String getMonthTime() {
                return monthTime;
            }

            public String getYearTime() {
                return yearTime;
            }
        }
    }
}
