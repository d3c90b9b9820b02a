/*
 * Backs a refund-entry screen with three separate server calls: saving a SaveFundBean refund,
 * uploading one image part, and fetching customers for a refund. Each call goes through
 * addSubscription with an ApiCallback that treats status "0" as success. Server errors and request
 * failures all go to the view's shared onFailed. None of the calls shows a loading indicator.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.RefundCustomerModel;
import com.sdym.xqlib.model.SaveFundBean;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.UploadImgModel;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

public class AddDrawBackPresenter extends BasePresenter<AddDrawBackPresenter.IAddDrawBackView> {
    public AddDrawBackPresenter(IAddDrawBackView mView) {
        attachView(mView);
    }

    public void saveRe(SaveFundBean saveFundBean) {
        addSubscription(apiStores.saveRefund(saveFundBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Status "0" means the refund was saved. Otherwise the server message is shown.
                if(model.getStatus().equals("0")){
                    mView.onSuccess();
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

    public void upload(MultipartBody.Part part) {
        addSubscription(apiStores.uploadImg(part), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                if (model.getStatus().equals("0")){
                    // The server's data string for the uploaded image is passed to the view
                    // unchanged.
                    mView.UploadSuccess(model.getData());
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

    public void selectCustomer(Map<String, String> map) {
        addSubscription(apiStores.refundCustomers(map), new ApiCallback<RefundCustomerModel>() {
            @Override
            public void onSuccess(RefundCustomerModel model) {
                // The list is read before the status check but is only used when the status is
                // "0".
                ArrayList<RefundCustomerModel.DataBean> beans = model.getData();
                // There are three outcomes. A non-"0" status sends the server message. A non-empty
                // list goes to onCustomersSuccess. A null or empty list becomes the fixed message
                // "your customer list is empty", so the view never receives an empty list.
                if(!model.getStatus().equals("0")){
                    mView.onFailed(model.getMessage());
                }else if(beans!=null&&beans.size()>0){
                    ((IAddDrawBackView)mView).onCustomersSuccess(model.getData());
                }else {
                    mView.onFailed("您当前客户列表为空");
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
     * Extends XBaseView, which provides the onFailed that every call here uses for errors.
     */
    public interface IAddDrawBackView extends XBaseView {
        void onSuccess();

        void UploadSuccess(String data);

        void onCustomersSuccess(ArrayList<RefundCustomerModel.DataBean> beans);
    }
}
