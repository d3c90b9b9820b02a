/*
 * Loads and updates one customer's details. singleCustomer fetches a SingleCustomerModel by
 * customer id and employee-customer id, addRecode and saveCallInfo both send a RecordBean through
 * callupdate, and saveDb sends an OperatorMessageBean. Status "0" counts as success everywhere,
 * and errors go to the view's onFailed. singleCustomer, addRecode and saveDb wrap their request in
 * showLoading and hideLoading; saveCallInfo does not.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.OperatorMessageBean;
import com.lorvetix.cqycrm.model.RecordBean;
import com.lorvetix.cqycrm.model.SingleCustomerModel;

public class CustomerDesPresenter extends BasePresenter<CustomerDesPresenter.ICustomerDesView> {
    public CustomerDesPresenter(ICustomerDesView mView) {
        attachView(mView);
    }

    /**
     * Both ids go straight into the request. The view receives the model only when the status is
     * "0".
     */
    public void singleCustomer(String customerId, String employeeCustomerId) {
        mView.showLoading();
        addSubscription(apiStores.singleCustomer(customerId,employeeCustomerId), new ApiCallback<BaseModel<SingleCustomerModel>>() {
            @Override
            public void onSuccess(BaseModel<SingleCustomerModel> model) {
                if(model.getStatus().equals("0")){
                    mView.onCustomerDesSuccess(model.getData());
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

    public void addRecode(RecordBean recordBean) {
        mView.showLoading();
        // This sends the same request as saveCallInfo but shows the loading indicator. It reports
        // onSaveSuccess and ignores the response data.
        addSubscription(apiStores.callupdate(recordBean), new ApiCallback<BaseModel<SingleCustomerModel>>() {
            @Override
            public void onSuccess(BaseModel<SingleCustomerModel> model) {
                if(model.getStatus().equals("0")){
                    mView.onSaveSuccess();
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

    public void saveDb(OperatorMessageBean operatorMessageBean) {
        mView.showLoading();
        addSubscription(apiStores.saveDb(operatorMessageBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getStatus().equals("0")){
                    // Shares onSaveSuccess with addRecode, so the view gets the same callback
                    // after either save.
                    mView.onSaveSuccess();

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

    public void saveCallInfo(RecordBean recordBean) {
        // The response is read as BaseModel<String>, and its data string is passed to
        // onUploadRecodeSuccess. No loading indicator is shown or hidden.
        addSubscription(apiStores.callupdate(recordBean), new ApiCallback<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> model) {
                if(model.getStatus().equals("0")){
                    mView.onUploadRecodeSuccess(model.getData());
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

            }
        });
    }


    /**
     * Extends XBaseView, which supplies the onFailed, showLoading and hideLoading calls used
     * above.
     */
    public interface ICustomerDesView extends XBaseView {
        void onCustomerDesSuccess(SingleCustomerModel model);

        void onSaveSuccess();

        void onUploadRecodeSuccess(String data);
    }
}
