package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.EntityView;
import com.sdym.xqlib.model.SignRecordModel;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;

/**
 * Fetches one page of sign records for the user identified by token, for the given time. Only a
 * status "0" response is passed to model(); a failed request is passed to Error().
 */
public class SignRecordPresenter extends BasePresenter<EntityView<SignRecordModel>> {
    public SignRecordPresenter(EntityView signRecordModelEntityView) {
        this.attachView(signRecordModelEntityView);
    }

    public  void  SignRecord(int page,String token,String time){
        addSubscription(apiStores.SignRecord(page, token, time), new ApiCallback<SignRecordModel>() {
            @Override
            public void onSuccess(SignRecordModel signRecordModel) {
                if (signRecordModel.status.equals("0")){
                    mView.model(signRecordModel);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.Error(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
