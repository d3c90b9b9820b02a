/*
 * Drives a customer edit screen: each public method hands one apiStores request and an ApiCallback
 * to addSubscription, and the callback maps the reply onto one ICustomerEditView method. A status
 * of "0" passes the data to the matching success method, while any other status or a transport
 * failure goes to onFailed with a message. submit, update, listLab, typeCustomer and
 * singleCustomer call showLoading before the request, while getType and uploadImg show no
 * indicator. submit and update both end in onSaveSuccess, so the view gets the same callback for a
 * new save and for an update.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.CustomerLaberBean;
import com.lorvetix.cqycrm.model.CustomerSaveBean;
import com.lorvetix.cqycrm.model.SelectSystemModel;
import com.lorvetix.cqycrm.model.SingleCustomerModel;
import com.lorvetix.cqycrm.model.UploadImgModel;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

public class CustomerEditPresenter extends BasePresenter<CustomerEditPresenter.ICustomerEditView> {
    /**
     * The view is attached here, once, before any request method can be called on this presenter.
     */
    public CustomerEditPresenter(ICustomerEditView view) {
        attachView(view);
    }

    /**
     * Fetches column entries for the query in map, which goes to columnList unchanged. No loading
     * indicator is shown and onFinish is empty, so the view only ever sees onTypeSuccess or
     * onFailed from this call.
     */
    public void getType(Map<String,String> map) {
        addSubscription(apiStores.columnList(map), new ApiCallback<BaseModel<ArrayList<ColumnListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ColumnListBean>> model) {
                // Only the exact string "0" counts as success; a status such as "1" or "00" routes
                // the server's message to onFailed instead.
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

            }
        });
    }

    /**
     * Uploads one multipart file part with no loading indicator around it. On status "0" the
     * reply's data reaches the view as a plain String through UploadImgSuccess.
     */
    public void uploadImg(MultipartBody.Part file) {
        addSubscription(apiStores.uploadImg(file), new ApiCallback<UploadImgModel>() {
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

            }
        });
    }

    /**
     * Saves a new customer from bean. showLoading runs before the request is queued, and the
     * matching hideLoading sits in onFinish rather than in the success or failure branches.
     */
    public void submit(CustomerSaveBean bean) {
        mView.showLoading();
        addSubscription(apiStores.saveCustomer(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onSaveSuccess();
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
     * Both token and type are forwarded to listlabel as given.
     */
    public void listLab(String token,int type) {
        mView.showLoading();
        // The label list reaches onLabelSuccess as the raw data list, and hideLoading is left to
        // onFinish.
        addSubscription(apiStores.listlabel(token,type), new ApiCallback<BaseModel<ArrayList<CustomerLaberBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerLaberBean>> model) {

                if (model.getStatus().equals("0")) {
                    mView.onLabelSuccess(model.getData());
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
     * token and types go to selectSystem unchanged. The result arrives in onCustomTypeSuccess.
     */
    public void typeCustomer(String token,int types){
        mView.showLoading();
        addSubscription(apiStores.selectSystem(token,types), new ApiCallback<BaseModel<ArrayList<SelectSystemModel>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<SelectSystemModel>> model) {
                if (model.getStatus().equals("0")) {
                    mView.onCustomTypeSuccess(model.getData());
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
     * Loads one customer's details. customerId and employeeCustomerId go to the API call in this
     * same order.
     */
    public void singleCustomer(String customerId,String employeeCustomerId){
        // Unlike the other methods here that show loading, onFinish is empty: hideLoading is
        // called only in the non-"0" branch and in onFailure. After onCustomerDesSuccess, the
        // indicator is not hidden by this presenter.
        mView.showLoading();
        addSubscription(apiStores.singleCustomer(customerId,employeeCustomerId), new ApiCallback<BaseModel<SingleCustomerModel>>() {
            @Override
            public void onSuccess(BaseModel<SingleCustomerModel> model) {
                if (model.getStatus().equals("0")) {
                    mView.onCustomerDesSuccess(model.getData());
                } else {
                    mView.onFailed(model.getMessage());
                    mView.hideLoading();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
                mView.hideLoading();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Follows the same flow as submit but sends bean to updateCustomer, and reports success
     * through the same onSaveSuccess.
     */
    public void update(CustomerSaveBean bean){
        mView.showLoading();
        addSubscription(apiStores.updateCustomer(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onSaveSuccess();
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
     * Callbacks this presenter drives. onFailed, showLoading and hideLoading are inherited through
     * XBaseView.
     */
    public interface ICustomerEditView extends XBaseView {

        void onTypeSuccess(ArrayList<ColumnListBean> data);

        /**
         * Receives the upload reply's data field as a plain String.
         */
        void UploadImgSuccess(String data);

        void onSaveSuccess();

        void onLabelSuccess(ArrayList<CustomerLaberBean> data);

        void onCustomTypeSuccess(ArrayList<SelectSystemModel> data);

        void onCustomerDesSuccess(SingleCustomerModel data);
    }
}
