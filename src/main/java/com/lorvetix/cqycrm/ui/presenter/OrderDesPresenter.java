/*
 * Loads a single order's details and sends two kinds of change requests for it, reporting the
 * results to an IOrderDesView. Each method shows the loading indicator, sends its parameter map
 * through apiStores, and hides the indicator in onFinish. Detail data goes to onSuccessData.
 * updateStatus and operaOrder both report through the same onSuccessOpera, so the view cannot tell
 * from the callback which one completed. A status other than "0" and any request failure both go
 * to onFailed with a message.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.OrderDesBean;

import java.util.Map;

public class OrderDesPresenter extends BasePresenter<OrderDesPresenter.IOrderDesView> {

    public OrderDesPresenter(IOrderDesView mView) {
        attachView(mView);
    }

    public void getOrderDes(Map<String, String> map) {
        mView.showLoading();
        addSubscription(apiStores.orderSingle(map), new ApiCallback<BaseModel<OrderDesBean>>() {
            @Override
            public void onSuccess(BaseModel<OrderDesBean> model) {
                if (model.getStatus().equals("0")) {
                    mView.onSuccessData(model.getData());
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
     * The map goes to updateStatus unchanged, and the raw BaseModel is enough because only its
     * status and message are read.
     */
    public void updateStatus(Map<String, String> map) {
        mView.showLoading();
        addSubscription(apiStores.updateStatus(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onSuccessOpera();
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
     * Follows the same flow as updateStatus but sends the map to ordersOpera.
     */
    public void operaOrder(Map<String, String> map) {
        mView.showLoading();
        addSubscription(apiStores.ordersOpera(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onSuccessOpera();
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

    public interface IOrderDesView extends XBaseView {
        void onSuccessData(OrderDesBean data);

        void onSuccessOpera();
    }
}
