/*
 * Drives an order-balance screen by sending apiStores requests and passing each result back to the
 * IOrderbalanceView given to the constructor. Every public method shows the loading indicator,
 * subscribes to one request through addSubscription, and hides the indicator again in onFinish. A
 * response counts as successful only when its status is the string "0". Any other status sends the
 * server message to onFailed, and transport failures send their own message to onFailed the same
 * way. All requests share the one attached view, so replies that arrive in any order each call
 * back into it on their own.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BalanceSaveBean;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.OrderDesBean;
import com.lorvetix.cqycrm.model.UploadImgModel;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

public class OrderBalancePresenter extends BasePresenter<OrderBalancePresenter.IOrderbalanceView> {

    /**
     * The view is attached here because every callback below reads mView.
     */
    public OrderBalancePresenter(IOrderbalanceView mView) {
        attachView(mView);
    }

    public void getType(Map<String, String> map) {
        mView.showLoading();
        addSubscription(apiStores.columnList(map), new ApiCallback<BaseModel<ArrayList<ColumnListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ColumnListBean>> model) {
                // The status is compared as a string, so only "0" succeeds; every other value,
                // even a numeric-looking one such as "00", goes to onFailed.
                if (model.getStatus().equals("0")) {
                    mView.onTypeSuccess(model.getData());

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

    public void saveBalance(BalanceSaveBean bean) {
        mView.showLoading();
        // The response is typed as a list of ColumnListBean, but onSuccess ignores the data and
        // reads only the status and message.
        addSubscription(apiStores.balanceSave(bean), new ApiCallback<BaseModel<ArrayList<ColumnListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ColumnListBean>> model) {
                if (model.getStatus().equals("0")) {
                    // saveBalance and updateBalance both end in onOperaSuccess with no payload, so
                    // this callback alone does not tell the view which of the two finished.
                    mView.onOperaSuccess();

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
     * The caller builds the multipart part; the string from model.getData() goes to
     * UploadImgSuccess.
     */
    public void uploadImg(MultipartBody.Part part) {
        mView.showLoading();
        addSubscription(apiStores.uploadImg(part), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                if (model.getStatus().equals("0")) {
                    mView.UploadImgSuccess(model.getData());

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
     * Works like saveBalance and takes the same bean type, but calls balanceUpdate instead of
     * balanceSave.
     */
    public void updateBalance(BalanceSaveBean bean) {
        mView.showLoading();
        addSubscription(apiStores.balanceUpdate(bean), new ApiCallback<BaseModel<ArrayList<ColumnListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ColumnListBean>> model) {
                if (model.getStatus().equals("0")) {
                    mView.onOperaSuccess();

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
     * Sends the same orderSingle request as getOrderDes in the other presenters and delivers the
     * details through onSuccessData.
     */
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
     * These are the callbacks beyond what XBaseView provides, and each one is called only when the
     * status is "0".
     */
    public interface IOrderbalanceView extends XBaseView {
        void onTypeSuccess(ArrayList<ColumnListBean> data);

        void onSuccessData(OrderDesBean data);

        void onOperaSuccess();

        void UploadImgSuccess(String data);
    }
}
