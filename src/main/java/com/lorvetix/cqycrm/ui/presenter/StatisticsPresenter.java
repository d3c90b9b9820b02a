/*
 * Loads statistics for IStatisticsView in two forms: a single StatisticsSingleBean of totals and a
 * page of StatisticsListBean ranking rows, both keyed by token and a times string. Both callbacks
 * read the response status in three ways. "0" delivers the data, "2" calls loginFailed instead of
 * showing a message, and any other status passes the server message to onFailed, as a transport
 * failure does with its own message.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.StatisticsListBean;
import com.lorvetix.cqycrm.model.StatisticsSingleBean;

import java.util.ArrayList;

public class StatisticsPresenter extends BasePresenter<StatisticsPresenter.IStatisticsView> {
    public StatisticsPresenter(IStatisticsView iView) {
        this.attachView(iView);
    }

    /**
     * Totals for the period given by times. onFinish calls hideLoading, but this method
     * issues no showLoading.
     */
    public void statisticsSingle(String token, String times) {

        addSubscription(apiStores.statisticsSingle(token, times), new ApiCallback<BaseModel<StatisticsSingleBean>>() {
            @Override
            public void onSuccess(BaseModel<StatisticsSingleBean> statisticsSingleBeanBaseModel) {
                // The checks run in order as string comparisons; a response with status "2" fails
                // the first test and reaches loginFailed, so its server message is never shown.
                if (statisticsSingleBeanBaseModel.getStatus().equals("0")) {
                    mView.onStatisticsSuccess(statisticsSingleBeanBaseModel.getData());
                } else if (statisticsSingleBeanBaseModel.getStatus().equals("2")) {
                    mView.loginFailed();
                } else {
                    mView.onFailed(statisticsSingleBeanBaseModel.getMessage());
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

    /**
     * Ranking list for times at the given page, with issort passed as given. It uses the same
     * status handling as statisticsSingle.
     */
    public void statisticsList(String token, String times, int page, String issort) {

        // page and issort go straight into the request; the presenter keeps no page state, so the
        // caller has to track which page to ask for next.
        addSubscription(apiStores.statisticsList(token, times, page, issort), new ApiCallback<BaseModel<ArrayList<StatisticsListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<StatisticsListBean>> arrayListBaseModel) {
                if (arrayListBaseModel.getStatus().equals("0")) {
                    mView.onRankSuccess(arrayListBaseModel.getData());
                } else if (arrayListBaseModel.getStatus().equals("2")) {
                    mView.loginFailed();

                } else {
                    mView.onFailed(arrayListBaseModel.getMessage());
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

    /**
     * loginFailed, onFailed and hideLoading come from XBaseView; this interface adds only the two
     * success callbacks.
     */
    public interface IStatisticsView extends XBaseView {
        void onRankSuccess(ArrayList<StatisticsListBean> beans);

        void onStatisticsSuccess(StatisticsSingleBean bean);
    }

}
