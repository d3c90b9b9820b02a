/*
 * Lists notices and marks one as read for an INoticeView. load sends its query map to listNotice
 * with no loading indicator. read shows loading, sends the update and hides loading in onFinish.
 * In both methods status "0" is success, and any other status or a failure goes to onFailed with a
 * message.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.NoticeListBean;

import java.util.ArrayList;
import java.util.Map;

public class NoticePresenter extends BasePresenter<NoticePresenter.INoticeView> {
    public NoticePresenter(INoticeView view) {
        attachView(view);
    }

    /**
     * map goes to listNotice unchanged, and the resulting list reaches onNoticeListSuccess as one
     * batch.
     */
    public void load(Map<String,String>map){
        addSubscription(apiStores.listNotice(map), new ApiCallback<BaseModel<ArrayList<NoticeListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<NoticeListBean>> model) {
                if (model.getStatus().equals("0")) {
                    mView.onNoticeListSuccess(model.getData());
                } else {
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
     * position is never sent to the server. The callback holds it and hands it back in
     * onReadSuccess so the view can update that row. updateRead takes token before noticeId,
     * the reverse of this method's order.
     */
    public void read(int position,String noticeId,String token){
        mView.showLoading();
        addSubscription(apiStores.updateRead(token,noticeId), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    // position is captured from the enclosing method's parameter, which Java
                    // allows because that parameter is effectively final.
                    mView.onReadSuccess(position);
                } else {
                    mView.onFailed(model.getMessage());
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
     * onReadSuccess takes a row position, not a notice id, so the id is never passed back to the
     * view.
     */
    public interface INoticeView extends XBaseView{

        void onNoticeListSuccess(ArrayList<NoticeListBean> data);

        void onReadSuccess(int position);
    }
}
