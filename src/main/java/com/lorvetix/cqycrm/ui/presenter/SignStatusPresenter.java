package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.EntityView;
import com.sdym.xqlib.model.SubscriberRes;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;

/**
 * Queries the sign status for the user identified by token. Status "0" delivers the response to
 * model(), other statuses are not forwarded, and transport failures go to Error.
 */
public class SignStatusPresenter extends BasePresenter<EntityView<SubscriberRes>> {
    public SignStatusPresenter(EntityView subscriberResEntityView) {
        this.attachView(subscriberResEntityView);
    }

    public  void  SignStatus(String token){
        addSubscription(apiStores.SignStatus(token), new ApiCallback<SubscriberRes>() {
            @Override
            public void onSuccess(SubscriberRes subscriberRes) {
                if (subscriberRes.status.equals("0")){
                    mView.model(subscriberRes);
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
