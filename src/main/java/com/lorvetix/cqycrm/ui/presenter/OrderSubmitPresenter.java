/*
 * Backs an order submission form. It loads the option lists the form uses, uploads an image, loads
 * an existing order, and sends the order either as a new one or as an update. Each method shows
 * the loading indicator, subscribes to one apiStores request, and hides the indicator in onFinish.
 * Results with status "0" go to their own IOrderSubmitView callback, and everything else goes to
 * onFailed. Both gettypes3 variants end in onListType3Success. The major and course lookups use
 * xqlib response models, and their nested DataBean lists are passed straight through. saveOrder
 * and updateOrder have no success callback and report completion through onFailed with a fixed
 * message.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.sdym.xqlib.model.MajorModel;
import com.sdym.xqlib.model.SelectCourseModel;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.ListTypeBean;
import com.lorvetix.cqycrm.model.OrderDesBean;
import com.lorvetix.cqycrm.model.SaveOrderBean;
import com.lorvetix.cqycrm.model.UploadImgModel;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

public class OrderSubmitPresenter extends BasePresenter<OrderSubmitPresenter.IOrderSubmitView> {

    /**
     * Stores the view so the request callbacks can reach it as mView.
     */
    public OrderSubmitPresenter(IOrderSubmitView mView) {
        attachView(mView);
    }

    public void uploadImg(MultipartBody.Part part) {
        mView.showLoading();
        // Sends the same uploadImg request as OrderBalancePresenter, and the returned string goes
        // to UploadImgSuccess.
        addSubscription(apiStores.uploadImg(part), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                if (model.getStatus().equals("0")) {
                    mView.UploadImgSuccess(model.getData());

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

    public void getType(Map<String, String> map) {
        mView.showLoading();
        // Sends the caller's map to columnList, and the list reaches onTypeSuccess unchanged.
        addSubscription(apiStores.columnList(map), new ApiCallback<BaseModel<ArrayList<ColumnListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ColumnListBean>> model) {
                if (model.getStatus().equals("0")) {
                    mView.onTypeSuccess(model.getData());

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

    public void saveOrder(SaveOrderBean bean) {
        mView.showLoading();
        // The typed list in this response is never read; only the status and message matter.
        addSubscription(apiStores.orderSave(bean), new ApiCallback<BaseModel<ArrayList<ColumnListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ColumnListBean>> model) {
                if (model.getStatus().equals("0")) {
                    // With status "0" the view gets this fixed text through onFailed, so success
                    // and failure arrive through one method and differ only in their text.
                    mView.onFailed("订单提交成功");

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
     * gettypes3 and gettypes3c both report to onListType3Success. gettypes3c also sends the
     * product main category id (typesId) along with the token.
     */
    public void gettypes3(String token) {
        mView.showLoading();
        addSubscription(apiStores.listType3(token), new ApiCallback<BaseModel<ArrayList<ListTypeBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ListTypeBean>> model) {
                if (model.getStatus().equals("0")) {
                    mView.onListType3Success(model.getData());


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

    public void gettypes3c(String token, String typesId) {
        mView.showLoading();
        // typesId is passed to listType3c exactly as the caller gave it.
        addSubscription(apiStores.listType3c(token, typesId), new ApiCallback<BaseModel<ArrayList<ListTypeBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ListTypeBean>> model) {
                if (model.getStatus().equals("0")) {
                    mView.onListType3Success(model.getData());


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
     * This request shows the loading indicator and hides it again in onFinish.
     */
    public void getOrderDes(Map<String, String> map) {
        mView.showLoading();
        addSubscription(apiStores.orderSingle(map), new ApiCallback<BaseModel<OrderDesBean>>() {
            @Override
            public void onSuccess(BaseModel<OrderDesBean> model) {
                if (model.getStatus().equals("0")) {
                    // Details go to onOrderSuccessData here, while getOrderDes in the other
                    // presenters calls onSuccessData.
                    mView.onOrderSuccessData(model.getData());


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

    public void updateOrder(SaveOrderBean bean) {
        mView.showLoading();
        // Follows saveOrder step by step but calls orderUpdate with the same SaveOrderBean type.
        addSubscription(apiStores.orderUpdate(bean), new ApiCallback<BaseModel<ArrayList<ColumnListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ColumnListBean>> model) {
                if (model.getStatus().equals("0")) {
                    // Uses the same fixed text as saveOrder, so to the view a save and an update
                    // look the same.
                    mView.onFailed("订单提交成功");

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

    public void major(String token) {
        mView.showLoading();
        // MajorModel is a full response type with its own status and message, not one wrapped in
        // BaseModel.
        addSubscription(apiStores.majorTypes(token), new ApiCallback<MajorModel>() {
            @Override
            public void onSuccess(MajorModel model) {
                if (model.getStatus().equals("0")) {
                    // getData() gives the list of MajorModel.DataBean that onMajorSuccess takes.
                    mView.onMajorSuccess(model.getData());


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
     * token, types and courseTypeSubclassName (the chosen major's name) are passed straight to
     * selectCourse.
     */
    public void getCourse(String token, int types, String courseTypeSubclassName) {
        mView.showLoading();
        addSubscription(apiStores.selectCourse(token, types, courseTypeSubclassName), new ApiCallback<SelectCourseModel>() {
            @Override
            public void onSuccess(SelectCourseModel model) {
                if (model.getStatus().equals("0")) {
                    // The list of SelectCourseModel.DataBean goes to onCourseSuccess as it came
                    // from the response.
                    mView.onCourseSuccess(model.getData());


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
     * Each callback gets the response data directly; the presenter does not filter or rebuild it.
     */
    public interface IOrderSubmitView extends XBaseView {
        void onTypeSuccess(ArrayList<ColumnListBean> data);

        void onListType3Success(ArrayList<ListTypeBean> data);

        void onOrderSuccessData(OrderDesBean model);

        void onMajorSuccess(ArrayList<MajorModel.DataBean> data);

        void onCourseSuccess(ArrayList<SelectCourseModel.DataBean> data);

        void UploadImgSuccess(String data);
    }
}
