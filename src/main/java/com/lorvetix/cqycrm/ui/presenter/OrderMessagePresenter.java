/*
 * Fetches order messages and marks single messages as read for an IOrderMessageView. orderMessage
 * shows the loading indicator and returns the list together with the count field of the response.
 * readMessage sends an UpdataStatusBean without any indicator and passes back the position the
 * caller gave it. Status "0" means success; any other status and any request failure go to
 * onFailed.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.OrderMessageBean;
import com.lorvetix.cqycrm.model.UpdataStatusBean;

import java.util.ArrayList;
import java.util.Map;

public class OrderMessagePresenter extends BasePresenter<OrderMessagePresenter.IOrderMessageView> {

    public OrderMessagePresenter(IOrderMessageView mView) {
        attachView(mView);
    }

    public void orderMessage(Map<String, String> map) {
        mView.showLoading();
        addSubscription(apiStores.msgSelect(map), new ApiCallback<BaseModel<ArrayList<OrderMessageBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<OrderMessageBean>> model) {
                if (model.getStatus().equals("0")) {
                    // getCount() comes from the same response and is passed to the view beside the
                    // list without change.
                    mView.onOrderMessageSuccess(model.getData(), model.getCount());

                } else {
                    mView.onFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {
                mView.hideLoading();
            }
        });
    }

    /**
     * postion is never sent to the server; it is only passed back to onReadSuccess so the view
     * knows which item the reply belongs to.
     */
    public void readMessage(UpdataStatusBean bean, int postion) {
        addSubscription(apiStores.updateStatus(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onReadSuccess(postion);

                } else {
                    mView.onFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            // Left empty because readMessage never calls showLoading, so there is no indicator to
            // hide.
            @Override
            public void onFinish() {

            }
        });
    }

    public interface IOrderMessageView extends XBaseView {
        void onOrderMessageSuccess(ArrayList<OrderMessageBean> data, int count);

        void onReadSuccess(int postion);
    }
}
