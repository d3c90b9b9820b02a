package com.lorvetix.cqycrm.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectSystemModel implements Serializable {

    private String name;
    private ArrayList<ListBean> list;

    public String getName() {
        return name;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String ordersName;

        public String getId() {
            return id;
        }

        public String getOrdersName() {
            return ordersName;
        }
    }
}
