/*
 * Sends four kinds of request for ISeaView: listing SeaListBean entries, acquiring one entry,
 * acquiring several at once, and loading CustomerLaberBean labels. Each method hands a request and
 * an ApiCallback to addSubscription. The callback treats status "0" as success and sends the
 * server message of any other status, or a transport failure message, to onFailed. singleAcquie,
 * loadBatch and loadLable call showLoading before the request and hideLoading in onFinish, while
 * getSea touches no loading state. Both acquire paths report success through the same
 * onAcquirSuccess, told apart by the position argument.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.CustomerLaberBean;
import com.lorvetix.cqycrm.model.SeaListBean;

import java.util.ArrayList;
import java.util.Map;

public class SeaPresenter extends BasePresenter<SeaPresenter.ISeaView> {
    public SeaPresenter(ISeaView ISeaView) {
        this.attachView(ISeaView);
    }

    /**
     * The query map is passed through unchanged, and on success the view receives both getData()
     * and getCount() taken from the same response.
     */
    public void getSea(Map<String, String> map) {
        addSubscription(apiStores.seaList(map), new ApiCallback<BaseModel<ArrayList<SeaListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<SeaListBean>> seaListBeanBaseModel) {
                if (seaListBeanBaseModel.getStatus().equals("0")) {
                    mView.onSeaSuccess(seaListBeanBaseModel.getData(), seaListBeanBaseModel.getCount());
                } else {
                    mView.onFailed(seaListBeanBaseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * position is final so the anonymous callback can read it later, and the view gets back the
     * same index it passed in: singleAcquie(3, map) with status "0" ends in onAcquirSuccess(3).
     */
    public void singleAcquie(final int position, Map<String, String> map) {
        mView.showLoading();
        addSubscription(apiStores.acquire(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getStatus().equals("0")) {
                    mView.onAcquirSuccess(position);
                } else {
                    mView.onFailed(baseModel.getMessage());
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
     * Success is reported as onAcquirSuccess(-1); -1 is what separates a batch acquire from
     * singleAcquie, which passes its caller's position instead.
     */
    public void loadBatch(Map<String, String> map) {
        mView.showLoading();
        addSubscription(apiStores.acquireMulti(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getStatus().equals("0")) {
                    mView.onAcquirSuccess(-1);
                } else {
                    mView.onFailed(baseModel.getMessage());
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
     * Loads the labels for this token and types. Loading is shown here and hidden in onFinish.
     */
    public void loadLable(String token, int types) {
        mView.showLoading();
        addSubscription(apiStores.listlabel(token, types), new ApiCallback<BaseModel<ArrayList<CustomerLaberBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerLaberBean>> arrayListBaseModel) {
                if (arrayListBaseModel.getStatus().equals("0")) {
                    mView.onLabelSuccess(arrayListBaseModel.getData());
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
     * The presenter also calls onFailed, showLoading and hideLoading on the view, so those come
     * from XBaseView; this interface adds only the three success callbacks.
     */
    public interface ISeaView extends XBaseView {
        void onSeaSuccess(ArrayList<SeaListBean> beans, int count);

        /**
         * Receives a caller's position after singleAcquie, or -1 after loadBatch.
         */
        void onAcquirSuccess(int position);

        void onLabelSuccess(ArrayList<CustomerLaberBean> beans);
    }
}
