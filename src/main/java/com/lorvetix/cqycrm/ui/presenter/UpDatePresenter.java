/*
 * Checks for an app update by version code and fetches the user's LoginBean by token, reporting
 * each result through IUpdateView. Each request ends in one view callback. Status "0" reaches the
 * success method, while any other status or a transport failure reaches the cancel or failed
 * method. Neither request touches loading state, and IUpdateView does not extend XBaseView.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.AppUpdateModel;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.LoginBean;

public class UpDatePresenter extends BasePresenter<UpDatePresenter.IUpdateView> {
    public UpDatePresenter(IUpdateView iUpdateView) {
        this.attachView(iUpdateView);
    }

    public void update(int versionCode) {
        // The second argument is always 1 here; only versionCode changes between calls.
        addSubscription(apiStores.updateApp(versionCode, 1), new ApiCallback<AppUpdateModel>() {
            @Override
            public void onSuccess(AppUpdateModel model) {
                if (model.getStatus().equals("0")) {
                    mView.onUpdateSuccess(model);
                } else {
                    mView.onUpdateCancel(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure passes an empty string, while a non-"0" status passes the
                // server's message, and that string is the only difference the view sees between
                // the two cases.
                mView.onUpdateCancel("");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void getUserData(String token) {
        addSubscription(apiStores.userInfo(token), new ApiCallback<BaseModel<LoginBean>>() {
            @Override
            public void onSuccess(BaseModel<LoginBean> model) {
                if (model.getStatus().equals("0")) {
                    mView.onUserSuccess(model.getData());
                } else {
                    // onUserFailed carries no message, so a bad status and a transport failure
                    // look the same to the view.
                    mView.onUserFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onUserFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public  interface  IUpdateView{
        void  onUpdateSuccess(AppUpdateModel model);
        void  onUpdateCancel(String msg);
        void  onUserSuccess(LoginBean bean);
        void  onUserFailed();
    }
}
