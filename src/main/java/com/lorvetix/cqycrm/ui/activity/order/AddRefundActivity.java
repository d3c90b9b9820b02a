/*
 * A form for creating a refund record: the user picks a customer, then one of that customer's
 * orders, then a date, a payment type and an optional image, and then saves.
 * IAddRefundClickListener is handed to the layout through data binding, and its IAddClick
 * dispatches on integer codes 0 to 5. Choosing a customer in showCustomer clears the chosen order,
 * and choosing an order fills in the amount. A picked image comes back in onActivityResult and is
 * uploaded by the presenter, whose UploadSuccess stores the returned URL in img. Save checks the
 * required fields, builds a SaveFundBean for saveRe, and the presenter then reports back through
 * onSuccess or onFailed.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.model.RefundCustomerModel;
import com.sdym.xqlib.model.SaveFundBean;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityAddRefundBinding;
import com.lorvetix.cqycrm.ui.presenter.AddDrawBackPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.CustomersDialog;
import com.lorvetix.cqycrm.widget.dialog.MajorEduChildDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @des 添加退款
 */
public class AddRefundActivity extends XActivity<AddDrawBackPresenter, ActivityAddRefundBinding>
        implements AddDrawBackPresenter.IAddDrawBackView {

    /**
     * The chosen customer and its order list; null until a customer is picked, which blocks the
     * order picker.
     */
    private RefundCustomerModel.DataBean dataBean;
    /**
     * Set from the customer dialog; the save step checks that it is not empty.
     */
    private String customerId;
    /**
     * Set from the order dialog and cleared whenever a new customer is picked.
     */
    private String ordersId;
    private int page = 1;
    /**
     * Read in initView, so it is set before any save can happen.
     */
    private String token;
    /**
     * URL returned by the upload; stays null if no image was uploaded and is sent as it is.
     */
    private String img;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_refund;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.unselected)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    @Override
    protected void initView() {
        //关闭输入框的自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dataBinding.includeTop.tvTitlebarName.setText("发起退款");
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(view -> finish());
        dataBinding.includeTop.tvTitlebarEdit.setText("取消");
        // Stored token that goes with the saved refund.
        token = SpUtils.getString(this, "user_token", "");
    }

    @Override
    protected void initEvent() {
        dataBinding.includeTop.tvTitlebarEdit.setOnClickListener(view -> finish());
        // The layout calls IAddClick on this object with the codes handled in its switch.
        dataBinding.setIAddRefundClickListener(new IAddRefundClickListener());
    }

    @Override
    protected AddDrawBackPresenter createPresenter() {
        return new AddDrawBackPresenter(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void onSuccess() {
        ToastUtil.showToast(this, "操作成功");
        // Closes the form once the presenter reports that the save succeeded.
        finish();
    }

    @Override
    public void onCustomersSuccess(ArrayList<RefundCustomerModel.DataBean> models) {
    }

    @Override
    public void UploadSuccess(String img) {
        // A new upload replaces the earlier URL, so only the last uploaded image is saved.
        this.img = img;
        // While the image loads, and if loading fails, the placeholder cover is shown.
        Glide.with(this).load(this.img)
                .apply(new RequestOptions().placeholder(R.mipmap.holder_cover).error(R.mipmap.holder_cover))
                .into(dataBinding.ivUploadImg);
    }

    @Override
    public void loginFailed() {

    }

    @Override
    public void onFailed(String str) {
        // Hides the loading dialog so a failed request does not leave it on screen.
        hideLoadingDialog();
        ToastUtil.showToast(this, str);
    }


    public class IAddRefundClickListener {
        public void IAddClick(int type) {
            switch (type) {
                case 0://客户
                    showCustomer();
                    break;
                case 1://订单
                    // Orders come from the chosen customer, so the order dialog needs dataBean
                    // first.
                    if (dataBean == null) {
                        ToastUtil.showToast(AddRefundActivity.this, "请先选择客户");
                    } else if (dataBean != null && dataBean.getList() != null && dataBean.getList().size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("RCCHILD", dataBean.getList());
                        MajorEduChildDialog dialog = BaseDialogFragment.newInstance(MajorEduChildDialog.class, bundle);
                        // The first callback argument is the order id despite its name; the
                        // order's money is written into the amount field, which the user can still
                        // edit.
                        dialog.setEduListener((customerId, name, money) -> {
                            dataBinding.tvDrawbackOrder.setText(name);
                            ordersId = customerId;
                            dataBinding.etDrawbackAmount.setText(money);
                        });
                        dialog.show(getSupportFragmentManager(), "ADD");
                    } else {
                        ToastUtil.showToast(AddRefundActivity.this, "当前客户暂无订单");
                    }
                    break;
                case 2://退款日期
                    // The picked date is written into the text view and read back from it at save
                    // time.
                    AppUtils.showTimeYMD(AddRefundActivity.this, dataBinding.tvDrawbackDate);
                    break;
                case 3://支付方式
                    String[] strings = {"微信支付", "支付宝支付"};
                    // The choice is written into the pay-type view; save reads it without checking
                    // that it is filled.
                    AppUtils.showDialog(getSupportFragmentManager(), dataBinding.tvDrawbackPaytype, strings, "PY");
                    break;
                case 4://上传图片
                    // The selected image comes back through onActivityResult, which uploads it.
                    getImage(AddRefundActivity.this, 0, true);
                    break;
                case 5://保存
                    // Checks run in the order customer, order, amount, date, reason; the first
                    // empty one shows its message and break skips the save. Pay type and remarks
                    // are not checked.
                    if (TextUtils.isEmpty(customerId)) {
                        ToastUtil.showToast(AddRefundActivity.this, "请确定退款客户已经选择");
                        break;
                    }
                    if (TextUtils.isEmpty(ordersId)) {
                        ToastUtil.showToast(AddRefundActivity.this, "请确定客户对应订单已经选择");
                        break;
                    }
                    String amount = dataBinding.etDrawbackAmount.getText().toString();
                    if (TextUtils.isEmpty(amount)) {
                        ToastUtil.showToast(AddRefundActivity.this, "请确定退款金额已经填写");
                        break;
                    }
                    String date = dataBinding.tvDrawbackDate.getText().toString();
                    if (TextUtils.isEmpty(date)) {
                        ToastUtil.showToast(AddRefundActivity.this, "请确定退款日期已经选择");
                        break;
                    }
                    String pay = dataBinding.tvDrawbackPaytype.getText().toString();
                    String reason = dataBinding.tvDrawbackReason.getText().toString();
                    if (TextUtils.isEmpty(reason)) {
                        ToastUtil.showToast(AddRefundActivity.this, "请确定退款理由已经填写");
                        break;
                    }
                    // img may be null here if no image was uploaded.
                    SaveFundBean bean = new SaveFundBean();
                    bean.setCustomerId(customerId);
                    bean.setToken(token);
                    bean.setOrdersId(ordersId);
                    bean.setRefundMoney(amount);
                    bean.setRefundReason(reason);
                    bean.setPaytype(pay);
                    bean.setRemark(dataBinding.tvDrawbackRemarks.getText().toString());
                    bean.setImgurl(img);
                    bean.setRefundTime(date);

                    // The presenter's result arrives in onSuccess or onFailed.
                    mvpPresenter.saveRe(bean);
                    break;
            }
        }
    }

    private void showCustomer() {
        CustomersDialog dialog = BaseDialogFragment.newInstance(CustomersDialog.class, null);
        // Picking a customer replaces dataBean so the order picker lists that customer's orders.
        dialog.setEduListener(dataBean -> {
            this.dataBean = dataBean;
            dataBinding.tvDrawbackCustomer.setText(dataBean.getRealname());
            customerId = dataBean.getCustomrId();
            // The previous order belongs to the old customer, so it is cleared and the save check
            // fails until a new order is chosen; the amount field is left as it was.
            ordersId = "";
            dataBinding.tvDrawbackOrder.setText("");
            dataBinding.tvDrawbackOrder.setHint("请选择");
        });
        dialog.show(getSupportFragmentManager(), "ADD");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored, and only the CHOOSE_REQUEST result is handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and its compressed path is uploaded as a
                // part named "file".
                File file = new File(selectList.get(0).getCompressPath());
                mvpPresenter.upload(RequestBodyUtil.filesToMultipartBodyParts(file, "file"));
            }
        }
    }
}
