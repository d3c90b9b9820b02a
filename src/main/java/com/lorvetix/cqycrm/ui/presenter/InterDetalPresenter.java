/*
 * Loads one page of detail records for a user and reports them to a view that has only Success and
 * Error. The six filter arguments go to InterDetail in the same order. Status "0" delivers the
 * list, while any other status or a failure sends a message to Error.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.InterDetailBean;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.model.BaseModel;

import java.util.ArrayList;

public class InterDetalPresenter extends BasePresenter<InterDetalPresenter.InterDetalView> {
    public InterDetalPresenter(InterDetalView view) {
        attachView(view);
    }

    public void InterDetail(int page, String token, String status, String month, String startTime, String endTime) {
        addSubscription(apiStores.InterDetail(page, token, status, month, startTime, endTime), new ApiCallback<BaseModel<ArrayList<InterDetailBean>>>() {

            @Override
            public void onSuccess(BaseModel<ArrayList<InterDetailBean>> model) {
                if (model.getStatus().equals("0")) {
                    mView.Success(model.getData());
                } else {
                    mView.Error(model.getMessage());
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

    /**
     * This view does not extend XBaseView, so no loading indicator or login handling is available,
     * and onFinish is left empty.
     */
    public interface InterDetalView {

        void Success(ArrayList<InterDetailBean> data);

        void Error(String msg);
    }
}
