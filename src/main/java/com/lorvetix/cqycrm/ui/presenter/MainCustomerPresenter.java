/*
 * Requests one customer list for the filter in bean and hands the rows and the envelope's total
 * count to IMainCustomerView. Status "0" is success and "2" calls loginFailed, while any other
 * status or a transport failure calls onFailed. No loading indicator is shown and onFinish does
 * nothing.
 */
package com.lorvetix.cqycrm.ui.presenter;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XBaseView;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.CustomerDataBean;
import com.lorvetix.cqycrm.model.CustomerListModel;

import java.util.ArrayList;

public class MainCustomerPresenter extends BasePresenter<MainCustomerPresenter.IMainCustomerView> {
    public MainCustomerPresenter(IMainCustomerView view) {
        attachView(view);
    }

    public void loadTask(CustomerDataBean bean) {
        addSubscription(apiStores.customerList(bean), new ApiCallback<BaseModel<ArrayList<CustomerListModel>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerListModel>> model) {
                if (model.getStatus().equals("0")) {
                    // data and count are passed together. count is the envelope value, not
                    // data.size(), so for example 20 rows may arrive with a count of 85.
                    mView.onCustomerSuccess(model.getData(),model.getCount());
                } else if (model.getStatus().equals("2")) {
                    mView.loginFailed();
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

    public interface IMainCustomerView extends XBaseView {

        void onCustomerSuccess(ArrayList<CustomerListModel> data,int count);
    }
}
