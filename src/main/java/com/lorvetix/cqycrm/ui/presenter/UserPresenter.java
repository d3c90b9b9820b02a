/*
 * Logs a user in from a LoginNeedBean and requests a code through sendmobile, reporting to
 * IUserView. loginSubmit shows loading before its request and hides it in onFinish, while getCode
 * shows none. UpdateInfoPresenter's getCode sends the same request but has a code-specific failure
 * method; failures here go to the shared onFailed from XBaseView.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.LoginBean;
import com.lorvetix.cqycrm.model.LoginNeedBean;

import java.util.Map;

public class UserPresenter extends BasePresenter<UserPresenter.IUserView> {

    public UserPresenter(IUserView userView) {
        this.attachView(userView);
    }

    public void loginSubmit(LoginNeedBean needBean) {
        mView.showLoading();
        addSubscription(apiStores.login(needBean), new ApiCallback<BaseModel<LoginBean>>() {
            @Override
            public void onSuccess(BaseModel<LoginBean> model) {
                if (model.getStatus().equals("0")) {
                    // On status "0" the view receives the LoginBean from getData(), and the
                    // presenter keeps no reference to it afterwards.
                    mView.onLoginSuccess(model.getData());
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

    public void getCode(Map<String, String> map) {
        addSubscription(apiStores.sendmobile(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getStatus().equals("0")) {
                    mView.onCodeSuccess();
                } else {
                    mView.onFailed(baseModel.getMessage());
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
     * Only the two success callbacks are declared here; errors and loading go through XBaseView.
     */
    public interface IUserView extends XBaseView {
        void onLoginSuccess(LoginBean bean);

        void  onCodeSuccess();
    }
}
