package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.InterModel;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.model.BaseModel;

/**
 * Loads one InterModel for the user identified by token. The view has only Success and Error,
 * so no loading is shown. A non-"0" status ends in Error with the server's message.
 */
public class IntergralPresenter extends BasePresenter<IntergralPresenter.IntergralView> {

    public IntergralPresenter(IntergralView view) {
        attachView(view);
    }

    public void IntergralList(String token) {
        addSubscription(apiStores.getIntegral(token), new ApiCallback<BaseModel<InterModel>>() {
            @Override
            public void onSuccess(BaseModel<InterModel> model) {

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

    public interface IntergralView {
        void Success(InterModel data);

        void Error(String msg);
    }
}
