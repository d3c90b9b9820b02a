/*
 * Fetches a WorkStaticBean by token and passes it to IWorkView when the status is "0". Any other
 * status calls onLoadFailed, which carries no message.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.WorkStaticBean;

/**
 * Loads the work summary for the user identified by token. IWorkView does not extend XBaseView.
 */
public class WorkPresenter extends BasePresenter<WorkPresenter.IWorkView> {

    public WorkPresenter(IWorkView workView) {
        this.attachView(workView);
    }

    public void getWork(String token) {

        addSubscription(apiStores.listWork(token), new ApiCallback<BaseModel<WorkStaticBean>>() {
            @Override
            public void onSuccess(BaseModel<WorkStaticBean> model) {
                // Status is compared as an exact string, so only "0" counts as success; "00" or "
                // 0" would go to onLoadFailed.
                if (model.getStatus().equals("0")) {
                    mView.onLoadSuccess(model.getData());
                } else {
                    mView.onLoadFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }
        });

    }

    public interface IWorkView {
        void onLoadSuccess(WorkStaticBean bean);

        /**
         * Takes no message, unlike the XBaseView onFailed that the other presenters here use.
         */
        void onLoadFailed();
    }
}
