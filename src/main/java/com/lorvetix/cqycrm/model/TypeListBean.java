package com.lorvetix.cqycrm.model;

import java.util.List;

public class TypeListBean {

    private String empname;
    private List<MessageListBean> messageList;
    private List<OrdersListBean> ordersList;

    public String getEmpname() {
        return empname;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public List<OrdersListBean> getOrdersList() {
        return ordersList;
    }

    public static class MessageListBean {

        /** 订单通知 / 待办消息 / 公告通知 / 服务消息 */
        private String label;
        private String title;
        /** 毫秒时间戳文本 */
        private String addtime;
        /** 未读数量 */
        private String unheadCount;

        public String getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getUnheadCount() {
            return unheadCount;
        }
    }
}
