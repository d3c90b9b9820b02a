package com.lorvetix.cqycrm.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SingleCustomerModel implements Serializable {

    /** 客户编号 */
    private String id;
    private String employeeCustomerId;
    private String realname;
    private String mobile;
    private String headImgUrl;
    private String workPlace;
    private String dataSource;
    private String typeName;
    private String grade;
    /** 数字文本, 大于 0 显示客户类型标签 */
    private String isStudent;
    /** 0 回公海, 1 留私海 */
    private int isPrivateFolder;
    private ArrayList<String> labelList;
    private String comment;
    private List<ListColumnBean> listColumn;

    public String getId() {
        return id;
    }

    public String getEmployeeCustomerId() {
        return employeeCustomerId;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getGrade() {
        return grade;
    }

    public String getIsStudent() {
        return isStudent;
    }

    public int getIsPrivateFolder() {
        return isPrivateFolder;
    }

    public ArrayList<String> getLabelList() {
        return labelList;
    }

    public String getComment() {
        return comment;
    }

    public List<ListColumnBean> getListColumn() {
        return listColumn;
    }

    public static class ListColumnBean implements Serializable {

        private String groupName;
        private ArrayList<LabelBean> list;

        public String getGroupName() {
            return groupName;
        }

        public ArrayList<LabelBean> getList() {
            return list;
        }
    }
}
