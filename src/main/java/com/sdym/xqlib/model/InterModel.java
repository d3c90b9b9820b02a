/*
 * Combines a public badge list with one employee summary; the summary's name, head image URL and
 * points string are read-only through getters.
 */
package com.sdym.xqlib.model;

import java.util.ArrayList;

public class InterModel {

    public ArrayList<BadgeBean> badgeList;
    public EmployeeBean employee;

    public static class EmployeeBean {

        private String name;
        private String headImgUrl;
        private String integral;

        public String getName() {
            return name;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
