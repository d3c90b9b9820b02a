/*
 * Sends message-related requests for an IDbView and maps each reply to a view callback. loadCal
 * and orderMessage read lists, while delete, doDbMessage and saveDb change data on the server. All
 * three of those report success through the single onDeleteSuccess. Status "0" means success in
 * every method, and only loadCal also treats "2" as a login failure and calls loginFailed. The
 * four methods other than loadCal show a loading indicator before the request and hide it in
 * onFinish.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.OperatorMessageBean;
import com.lorvetix.cqycrm.model.OrderMessageBean;
import com.lorvetix.cqycrm.model.UpdataStatusBean;

import java.util.ArrayList;
import java.util.Map;

public class DbPresenter extends BasePresenter<DbPresenter.IDbView> {
    public DbPresenter(IDbView view) {
        attachView(view);
    }

    /**
     * Fetches a list of strings for token with no loading indicator. Its empty onFinish leaves the
     * view's loading state untouched.
     */
    public void loadCal(String token) {
        addSubscription(apiStores.newslist(token), new ApiCallback<BaseModel<ArrayList<String>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<String>> model) {
                if (model.getStatus().equals("0")) {
                    mView.onCalSuccess(model.getData());
                } else if (model.getStatus().equals("2")) {
                    mView.loginFailed();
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

            }
        });
    }

    public void orderMessage(Map<String,String> map){
        mView.showLoading();
        addSubscription(apiStores.msgSelect(map), new ApiCallback<BaseModel<ArrayList<OrderMessageBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<OrderMessageBean>> model) {
                if (model.getStatus().equals("0")) {
                    // count is read from the BaseModel envelope next to the list, for example 10
                    // rows on this page with a count of 37, and both reach onDbMessageSuccess in
                    // one call.
                    mView.onDbMessageSuccess(model.getData(),model.getCount());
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
     * Sends bean to operatorMessage. saveDb takes the same OperatorMessageBean type but uses a
     * different endpoint.
     */
    public void delete(OperatorMessageBean bean){
        mView.showLoading();
        addSubscription(apiStores.operatorMessage(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onDeleteSuccess();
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
     * Sends a status update. Its success is reported through onDeleteSuccess, the same as delete,
     * so one view handler serves both.
     */
    public void doDbMessage(UpdataStatusBean bean){
        mView.showLoading();
        addSubscription(apiStores.updateStatus(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onDeleteSuccess();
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
     * Posts messageBean to saveDb and, on status "0", also calls onDeleteSuccess.
     */
    public void saveDb(OperatorMessageBean messageBean){
        mView.showLoading();
        addSubscription(apiStores.saveDb(messageBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onDeleteSuccess();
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
     * onFailed, loginFailed and the loading methods called above are inherited through XBaseView.
     */
    public interface IDbView extends XBaseView {
        void onCalSuccess(ArrayList<String> data);
        void onDbMessageSuccess(ArrayList<OrderMessageBean> data,int count);
        void onDeleteSuccess();
    }

}
