/*
 * Submits a SignBean through SignIn and passes the SubscriberRes to the view's model() only when
 * its status is "0". Any other status produces no view callback, and a transport failure goes to
 * Error().
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.EntityView;
import com.sdym.xqlib.model.SignBean;
import com.sdym.xqlib.model.SubscriberRes;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;

public class SignPresenter extends BasePresenter<EntityView<SubscriberRes>> {
    /**
     * The parameter is a raw EntityView, so its SubscriberRes type argument is not checked at
     * compile time.
     */
    public SignPresenter(EntityView subscriberResEntityView) {
        this.attachView(subscriberResEntityView);
    }
    public  void Sign(SignBean signBean){
        addSubscription(apiStores.SignIn(signBean), new ApiCallback<SubscriberRes>() {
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
