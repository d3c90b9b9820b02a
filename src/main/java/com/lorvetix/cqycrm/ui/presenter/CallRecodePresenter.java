/*
 * Handles call records. loadData fetches a record list with a count, submit edits one record's
 * remark, uploadAll sends a RecodeSaveAllBean, and saveCallInfo saves a full RecordBean. Every
 * request treats status "0" as success and sends errors through the view's onFailed. submit and
 * saveCallInfo show a loading indicator first. submit, uploadAll and saveCallInfo all call
 * hideLoading in onFinish.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.RecodeCallBean;
import com.lorvetix.cqycrm.model.RecordBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;

import java.util.ArrayList;
import java.util.Map;

public class CallRecodePresenter extends BasePresenter<CallRecodePresenter.ICallRecodeView> {

    public CallRecodePresenter(ICallRecodeView mView) {
        attachView(mView);
    }



    public void loadData(Map<String, String> map) {
        addSubscription(apiStores.recordCall(map), new ApiCallback<BaseModel<ArrayList<RecodeCallBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<RecodeCallBean>> model) {
                // On success, the view receives the list and the response's count together in one
                // call.
                if(model.getStatus().equals("0")){
                    ((ICallRecodeView)mView).onRecodeSuccess(model.getData(),model.getCount());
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
     * Extends XBaseView for onFailed, showLoading and hideLoading.
     */
    public interface ICallRecodeView extends XBaseView {
        void onRecodeSuccess(ArrayList<RecodeCallBean> recodeCallBeans,int count);
        void onUploadSuccess();
    }

    /**
     * Sends only the edited remark text for one record, identified by recordId.
     */
    public void submit(String remark, String recordId) {
        // Loading is shown before the request starts and is hidden again in onFinish.
        mView.showLoading();
        addSubscription(apiStores.callupdate(remark,recordId), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Both outcomes reach the view through onFailed. Status "0" sends the fixed text
                // "edit succeeded", and any other status sends the server message, so the view
                // shows a message either way.
                if(model.getStatus().equals("0")){
                    mView.onFailed("编辑成功");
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

    public void uploadAll(RecodeSaveAllBean saveAllBean) {
        addSubscription(apiStores.recodeSaveAll(saveAllBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getStatus().equals("0")){
                    // The batch upload and saveCallInfo both report success through
                    // onUploadSuccess.
                    mView.onUploadSuccess();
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
                // This method calls hideLoading at the end but never calls showLoading. A caller
                // that wants the indicator visible during the upload must show it first.
                mView.hideLoading();
            }
        });

    }

    public void saveCallInfo(RecordBean recordBean) {

        mView.showLoading();
        // Uses the RecordBean overload of callupdate, not the remark-and-id form that submit uses.
        addSubscription(apiStores.callupdate(recordBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getStatus().equals("0")){
                    mView.onUploadSuccess();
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
}
