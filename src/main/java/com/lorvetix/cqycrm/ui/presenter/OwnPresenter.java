/*
 * Handles the user's own profile: it fetches the current user, uploads a batch of records, and
 * updates user info, reporting to an IOwnView. None of the three requests calls showLoading before
 * it starts. getUserData has three outcomes: status "0" passes the user to userSuccess, "2" calls
 * loginFailed, and any other status goes to onFailed. uploadAll reports success through onFailed
 * with a fixed message, and updateInfo reports success through imgSuccess.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.LoginBean;
import com.lorvetix.cqycrm.model.UpdateUserInfoBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;

public class OwnPresenter extends BasePresenter<OwnPresenter.IOwnView> {

    public OwnPresenter(IOwnView mView) {
        attachView(mView);
    }

    public void getUserData(String token) {
        addSubscription(apiStores.singleUser(token), new ApiCallback<BaseModel<LoginBean>>() {
            @Override
            public void onSuccess(BaseModel<LoginBean> model) {
                if (model.getStatus().equals("0")) {
                    mView.userSuccess(model.getData());

                } else if (model.getStatus().equals("2")) {
                    mView.loginFailed();
                }else {
                    mView.onFailed(model.getMessage());
                }
            }

            // Request failures are reported to the view.
            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            // Left empty because getUserData never shows the loading indicator.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the whole RecodeSaveAllBean in one recodeSaveAll request, and only the status and
     * message of the reply are read.
     */
    public void uploadAll(RecodeSaveAllBean bean) {
        addSubscription(apiStores.recodeSaveAll(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    // With status "0" this fixed text goes through onFailed, the same method that
                    // carries the server's error messages.
                    mView.onFailed("上传成功");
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

    public void updateInfo(UpdateUserInfoBean bean) {
        addSubscription(apiStores.updateuserInfo(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    // A successful user info update is reported as imgSuccess, which takes no
                    // arguments.
                    mView.imgSuccess();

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

    public interface IOwnView extends XBaseView {
        void userSuccess(LoginBean data);

        void imgSuccess();
    }
}
