/*
 * Sends a sales-target map to the server through saveTarget and reports the result to an
 * IAchievementsView as either a success callback or a failure message. The view is attached in the
 * constructor, and every callback goes to it.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.model.BaseModel;

import java.util.Map;

public class AchievementsPresenter extends BasePresenter<AchievementsPresenter.IAchievementsView> {
    public AchievementsPresenter(IAchievementsView mView) {
        attachView(mView);
    }

    /**
     * This view does not extend XBaseView, so it declares its own failure method.
     */
    public interface IAchievementsView {
        void onAchievementsSuccess();

        void onAchievementsFailed(String message);
    }

    public void submit(Map<String, String> map) {
        addSubscription(apiStores.saveTarget(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Only status "0" counts as success. Any other status forwards the server's
                // message.
                if(model.getStatus().equals("0")){
                    mView.onAchievementsSuccess();
                }else {
                    mView.onAchievementsFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onAchievementsFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
