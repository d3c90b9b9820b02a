package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.EntityView;
import com.sdym.xqlib.model.SignRecordModel;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;

/**
 * Fetches sign records for user_id over the given dates. Only a status "0" response is passed to
 * model(); a failed request is passed to Error().
 */
public class SignRecordPresenter extends BasePresenter<EntityView<SignRecordModel>> {
    public SignRecordPresenter(EntityView signRecordModelEntityView) {
        this.attachView(signRecordModelEntityView);
    }

    public  void  SignRecord(int user_id,String signs_date,String s_date){
        addSubscription(apiStores.SignRecord(user_id, signs_date, s_date), new ApiCallback<SignRecordModel>() {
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
