/*
 * Loads a type list and paged entries for an ILBView. Both methods treat status "0" as success and
 * "2" as a login failure that calls loginFailed. loadLbView shows loading first and hides it in
 * onFinish, while loadDy shows none but still calls hideLoading in onFinish. Errors from loadDy go
 * to onDyFailed with no message, while loadLbView passes the message to onFailed.
 */
package com.lorvetix.cqycrm.ui.presenter;

import android.util.Log;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.LbDyBean;
import com.lorvetix.cqycrm.model.TypeListBean;

import java.util.ArrayList;

public class LBPresenter extends BasePresenter<LBPresenter.ILBView> {
    public LBPresenter(ILBView view) {
        attachView(view);
    }

    public void loadLbView(String token) {
        mView.showLoading();
        addSubscription(apiStores.lbtypelist(token), new ApiCallback<BaseModel<TypeListBean>>() {
            @Override
            public void onSuccess(BaseModel<TypeListBean> model) {

                // The status is read once into a local and compared twice, in the order "0", then
                // "2", then anything else.
                String status = model.getStatus();
                if (status.equals("0")) {
                    mView.onLbSuccess(model.getData());
                } else if (status.equals("2")) {
                    mView.loginFailed();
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
                // Writes an error-level log line each time the call finishes, before the indicator
                // is hidden.
                Log.e("ok", "onFinish: ");
                mView.hideLoading();
            }
        });
    }

    /**
     * page goes to lbdy after token. A failed page reaches onDyFailed with no message, so the text
     * shown is left to the view.
     */
    public void loadDy(String token, int page) {
        addSubscription(apiStores.lbdy(token, page), new ApiCallback<BaseModel<ArrayList<LbDyBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<LbDyBean>> model) {
                if (model.getStatus().equals("0")) {
                    mView.onDySuccess(model.getData());
                } else if (model.getStatus().equals("2")) {
                    mView.loginFailed();
                } else {
                    mView.onDyFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onDyFailed();
            }

            @Override
            public void onFinish() {
                mView.hideLoading();
            }
        });
    }

    public interface ILBView extends XBaseView {
        void onLbSuccess(TypeListBean listBean);

        void onDySuccess(ArrayList<LbDyBean> data);

        void onDyFailed();
    }
}
