/*
 * Connects the customer screen to the backend: each public method hands one apiStores request and
 * a callback to addSubscription, and the callback turns the reply into a call on the attached
 * view. Replies carry a status string that is compared with AppUtils.STATUS_SUCCESS. Only the
 * customer list also checks AppUtils.NEED_LOGIN to send the user back to login. The constructor
 * attaches the view, and the callbacks write to mView. Label and recent-view requests report
 * failures through their own callbacks without the error text, while list, save, update and upload
 * requests pass the server or transport message to onFailed.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.CustomerDataBean;
import com.lorvetix.cqycrm.model.CustomerLaberBean;
import com.lorvetix.cqycrm.model.CustomerListModel;
import com.lorvetix.cqycrm.model.CustomerSaveBean;
import com.lorvetix.cqycrm.model.RecordBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.util.ArrayList;

public class XMainCustomerPresenter extends BasePresenter<XMainCustomerPresenter.IXMainCustomerView> {


    /**
     * Attaches the view at construction so mView is set before any request can answer.
     */
    public XMainCustomerPresenter(IXMainCustomerView customerView) {
        attachView(customerView);
    }

    /**
     * Callbacks the presenter drives. Replies from both customer-label and task-label requests
     * arrive on the same onLabelSuccess/onLabelFailed pair, so a view that issues both cannot tell
     * from the callback alone which reply it received.
     */
    public interface IXMainCustomerView extends XBaseView {
        void onCustomerSuccess(ArrayList<CustomerListModel> mCustomerLIsts, int count);
        void onLabelSuccess(ArrayList<CustomerLaberBean> mListBeans);
        void onLabelFailed();
        void onRecentySuccess(ArrayList<CustomerListModel> mCustomerLIsts);
        void onRecentyFailed();

        void onSaveCallSuccess(String string);
        void onUpdateSuccess();
    }
    /**
     * 加载客户列表
     * @param customerDataBean
     */
    public void loadTask(CustomerDataBean customerDataBean) {
        // Dispatches on the reply status: "0" delivers the list with its total count, "2" asks the
        // view to log in again, and any other status shows the server message. Nothing here calls
        // showLoading, yet onFinish hides it, so a caller that wants a spinner shows it before
        // calling.
        addSubscription(apiStores.customerList(customerDataBean), new ApiCallback<BaseModel<ArrayList<CustomerListModel>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerListModel>> model) {
                if (model.getStatus().equals(AppUtils.STATUS_SUCCESS)) {
                    mView.onCustomerSuccess(model.getData(),model.getCount());

                }else if(model.getStatus().equals(AppUtils.NEED_LOGIN)){
                    mView.loginFailed();
                }else {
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
     * 获取客户标签
     * @param token
     */
    public void getCustomerLabel(String token) {
        // Any non-success status and any transport failure both end in onLabelFailed, and the
        // error text is dropped. onFinish leaves the loading state untouched.
        addSubscription(apiStores.customerLaber(token), new ApiCallback<BaseModel<ArrayList<CustomerLaberBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerLaberBean>> model) {
                if (model.getStatus().equals(AppUtils.STATUS_SUCCESS)) {
                    mView.onLabelSuccess(model.getData());
                }else {
                    mView.onLabelFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onLabelFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取任务标签
     * @param token
     */
    public void getTaskLabel(String token, int type) {
        // Same handling as getCustomerLabel, but asks for labels filtered by type and reports
        // through the same callback pair.
        addSubscription(apiStores.listlabel(token,type), new ApiCallback<BaseModel<ArrayList<CustomerLaberBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerLaberBean>> model) {
                if (model.getStatus().equals(AppUtils.STATUS_SUCCESS)) {
                    mView.onLabelSuccess(model.getData());
                }else {
                    mView.onLabelFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onLabelFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 最近查看
     *
     * @param token
     */
    public void getRecently(String token) {
        // A NEED_LOGIN status is not singled out here; it lands in onRecentyFailed like any other
        // non-success status.
        addSubscription(apiStores.recentlyList(token), new ApiCallback<BaseModel<ArrayList<CustomerListModel>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerListModel>> model) {
                if (model.getStatus().equals(AppUtils.STATUS_SUCCESS)) {
                    mView.onRecentySuccess(model.getData());
                }else{
                    mView.onRecentyFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onRecentyFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }
    public void saveCallInfo(RecordBean recordBean) {
        // Loading is shown before the request is queued and hidden in onFinish, pairing the two
        // calls around this upload.
        mView.showLoading();
        addSubscription(apiStores.callupdate(recordBean), new ApiCallback<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> model) {
                if (model.getStatus().equals(AppUtils.STATUS_SUCCESS)) {
                    // The string payload of the reply is passed to the view unchanged.
                    mView.onSaveCallSuccess(model.getData());
                }else{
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

    public void uploadAll(RecodeSaveAllBean saveAllBean) {
        // Reports both outcomes through onFailed as a message: on status "0" the fixed text 上传成功
        // (upload succeeded), otherwise the server message. No showLoading precedes the request,
        // but onFinish hides the indicator.
        addSubscription(apiStores.recodeSaveAll(saveAllBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals(AppUtils.STATUS_SUCCESS)) {
                    mView.onFailed("上传成功");
                }else{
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

    public void updateCs(CustomerSaveBean customerSaveBean) {
        // Same show/hide pairing as saveCallInfo. A success carries no data, only the
        // onUpdateSuccess signal.
        mView.showLoading();
        addSubscription(apiStores.updateCustomer(customerSaveBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals(AppUtils.STATUS_SUCCESS)) {
                    mView.onUpdateSuccess();
                }else{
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

}
