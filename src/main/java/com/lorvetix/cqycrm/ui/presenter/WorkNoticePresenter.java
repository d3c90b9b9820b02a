/*
 * Applies three per-item actions to notices for INoticeView: marking one read by token and id,
 * deleting one by token and id, and sending an UpdateNoticeBean through updateNptice. Each method
 * captures the caller's position and echoes it back through its own success callback on status
 * "0", so the view learns which item the response belongs to. All three report a non-"0" status or
 * a transport failure through onReadFailed. None of them touches loading state.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.UpdateNoticeBean;

public class WorkNoticePresenter extends BasePresenter<WorkNoticePresenter.INoticeView> {

    public WorkNoticePresenter(INoticeView iNoticeView) {
        this.attachView(iNoticeView);
    }

    /**
     * Marks noticeId as read for the user identified by token.
     */
    public void readNotice(final int position, String token, String noticeId) {
        addSubscription(apiStores.updateRead(token, noticeId), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getStatus().equals("0")){
                    mView.onReadSuccess(position);
                }else {
                    mView.onReadFailed(baseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onReadFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * position is final so the anonymous callback can read it; deleteNotice(2, token, id) answered
     * with status "0" calls onDeleteSuccess(2).
     */
    public void deleteNotice(final int position, String token, String noticeId) {
        addSubscription(apiStores.deleteNotice(token, noticeId), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getStatus().equals("0")){
                    mView.onDeleteSuccess(position);
                }else {
                    mView.onReadFailed(baseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onReadFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Here the target travels inside the bean rather than as token and noticeId arguments;
     * position is used only when calling back the view.
     */
    public void remove(final int position, UpdateNoticeBean bean) {
        addSubscription(apiStores.updateNptice(bean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getStatus().equals("0")){
                    mView.onRemoveSuccess(position);
                }else {
                    mView.onReadFailed(baseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.onReadFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public interface INoticeView extends XBaseView {
        void onReadSuccess(int position);
        void onDeleteSuccess(int position);
        void onRemoveSuccess(int position);
        /**
         * A single failure callback shared by read, delete and remove.
         */
        void onReadFailed( String msg);
    }
}
