/*
 * Handles two profile requests for IUpdateInfoView: asking for a code through sendmobile and
 * saving an UpdateUserInfoBean through updateuserInfo. Each request has its own success and
 * failure pair, so a code error and a save error reach different methods. A failure carries the
 * server message for a non-"0" status and the transport message otherwise. No loading state is
 * shown, and IUpdateInfoView does not extend XBaseView.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.UpdateUserInfoBean;

import java.util.Map;

public class UpdateInfoPresenter extends BasePresenter<UpdateInfoPresenter.IUpdateInfoView> {

    public UpdateInfoPresenter(IUpdateInfoView IUpdateInfoView) {
        this.attachView(IUpdateInfoView);
    }

    /**
     * Requests a code via sendmobile with the fields in map. A non-"0" status goes to
     * onCodeFailed, and so does a transport failure.
     */
    public void getCode(Map<String, String> map) {
        addSubscription(apiStores.sendmobile(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getStatus().equals("0")) {
                    mView.onCodeSuccess();
                } else {
                    mView.onCodeFailed(baseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onCodeFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * The bean is sent as given. Only status "0" counts as a saved change, and any other status
     * passes the server message to onChangeFailed.
     */
    public void updateInfo(UpdateUserInfoBean bean) {
        addSubscription(apiStores.updateuserInfo(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getStatus().equals("0") ) {
                    mView.onChangeSuccess();
                } else {
                    mView.onChangeFailed(baseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onChangeFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }


    public interface IUpdateInfoView {
        void onCodeSuccess();

        void onCodeFailed(String msg);

        void onChangeSuccess();

        void onChangeFailed(String msg);
    }
}
