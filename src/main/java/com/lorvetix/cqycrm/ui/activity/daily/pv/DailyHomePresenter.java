/*
 * Fetches and deletes work log entries over the API for a bound view, and reports each outcome
 * through IDailyHomeView. Each request hands its call and a callback to addSubscription. A reply
 * whose status is "0" counts as success, any other status sends the server message to onFailed,
 * and a transport failure sends its own message there too.
 */
package com.lorvetix.cqycrm.ui.activity.daily.pv;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.LogListModel;

import java.util.List;
import java.util.Map;

public class DailyHomePresenter extends BasePresenter<DailyHomePresenter.IDailyHomeView> {


    public DailyHomePresenter(IDailyHomeView mView) {
        attachView(mView);
    }

    /**
     * 获取工作日志列表
     */
    public void checkDaily(Map<String,String> params){
        addSubscription(apiStores.logList(params), new ApiCallback<LogListModel>() {
            @Override
            public void onSuccess(LogListModel model) {
                // Only status "0" means success, and the data list is passed to the view
                // unchanged.
                if (model.getStatus().equals("0")){
                    mView.onDailySuccess(model.getData());
                }else {
                    mView.onFailed(model.getMessage());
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
     * 删除日志
     */
    public void deletedaily(int pos, String id){

        // pos is not sent to the server; it is only handed back to onDailyDeletSuccess so the view
        // can tell which row the deleted id belonged to.
        addSubscription(apiStores.deleteDaily(id), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")){
                    mView.onDailyDeletSuccess(pos);
                }else {
                    mView.onFailed(model.getMessage());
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

    public interface IDailyHomeView {
        void onFailed(String msg);

        void onDailySuccess(List<LogListModel.DataBean> checkSuccess);

        void onDailyDeletSuccess(int position);
    }
}
