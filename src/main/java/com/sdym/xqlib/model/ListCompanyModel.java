/*
 * Company dialing options response: status, message and a data block with the phone numbers the
 * company can dial from and its network dial lines. Each line pairs a display name with an address
 * string; nothing here validates or sets these values.
 */
package com.sdym.xqlib.model;

import java.util.List;

public class ListCompanyModel {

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

        /** 公司可选的拨号手机号码 */
        private List<String> phoneList;
        /** 网络拨号线路 */
        private List<LineBean> lineList;

        public List<String> getPhoneList() {
            return phoneList;
        }

        public List<LineBean> getLineList() {
            return lineList;
        }

        /**
         * One dial line; getLinkurl returns the address exactly as received.
         */
        public static class LineBean {

            private String name;
            /** 线路地址 */
            private String linkurl;

            public String getName() {
                return name;
            }

            public String getLinkurl() {
                return linkurl;
            }
        }
    }
}
