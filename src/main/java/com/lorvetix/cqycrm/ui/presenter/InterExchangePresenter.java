/*
 * Fetches paged PrizeBean lists for a view that has only Success and Error. Both methods share
 * those two callbacks, so the view receives the same Success whichever list was requested. No
 * loading indicator is shown.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.PrizeBean;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.model.BaseModel;

import java.util.ArrayList;

public class InterExchangePresenter extends BasePresenter<InterExchangePresenter.InterExchangeView> {
    public InterExchangePresenter(InterExchangeView view) {
        attachView(view);
    }

    /**
     * token is passed through as given. On a non-"0" status the server's message goes to
     * Error.
     */
    public void InterExchangeList(int page, String token) {
        addSubscription(apiStores.listEmployeeIntegral(page, token), new ApiCallback<BaseModel<ArrayList<PrizeBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<PrizeBean>> model) {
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
     * The argument order differs from InterExchangeList: token comes first, then page and isUse,
     * and all three go to listConversionPrize unchanged.
     */
    public void listConversionPrize(String token, int page, int isUse) {
        addSubscription(apiStores.listConversionPrize(token, page, isUse), new ApiCallback<BaseModel<ArrayList<PrizeBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<PrizeBean>> model) {
                if (model.getStatus().equals("0")) {
                    mView.Success(model.getData());
                } else {
                    // Unlike InterExchangeList, a non-"0" status here shows a fixed message rather
                    // than model.getMessage(). Transport failures still pass their own msg.
                    mView.Error("服务器繁忙，请稍后重试");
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

    public interface InterExchangeView {
        void Success(ArrayList<PrizeBean> data);

        void Error(String msg);
    }
}
