/*
 * Shows a single refund request passed in through the launching intent, including an optional
 * image with full-screen preview, and lets a reviewer act on it. initView reads the RefundItemBean
 * and the ISMY flag, binds the bean to the layout and decides which controls are visible. The
 * action goes through two dialogs in order: confirming RefundStateDialog opens RefundActionDialog,
 * whose remark and image are sent with status "2" to refundupdate. The screen closes only when the
 * server returns status "0".
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityRefundDesBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.RefundItemBean;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.RefundActionDialog;
import com.lorvetix.cqycrm.widget.dialog.RefundStateDialog;

import java.util.HashMap;
import java.util.Map;

//退款详情
public class RefundDesActivity extends XActivity<BasePresenter, ActivityRefundDesBinding> {

    private String token;
    private RefundItemBean orderItemBean;
    private String ismy;

    /**
     * Request parameters reused for each submission; cleared before each fill.
     */
    private Map<String, String> mapRefund = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_refund_des;
    }

    /**
     * The bean travels as a Serializable extra under "DATA" and the flag under "ISMY"; initView
     * reads back the same keys.
     */
    public static Intent createIntent(Context context, RefundItemBean orderItemBean, String ismy) {
        Intent intent = new Intent(context, RefundDesActivity.class);
        intent.putExtra("DATA", orderItemBean);
        intent.putExtra("ISMY",ismy);
        return intent;
    }

    @Override
    protected void initView() {
        dataBinding.includeTop.tvTitlebarName.setText("退款详情");
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(v -> finish());

        token = SpUtils.getString(this, "user_token", "");
        Intent intent = getIntent();
        orderItemBean = (RefundItemBean) intent.getSerializableExtra("DATA");
        ismy = intent.getStringExtra("ISMY");

        // ISMY must be present, since equals is called on it directly. "1" hides both the action
        // button and llCheck; any other value shows llCheck, and the button appears only when the
        // item's status is "0".
        if (ismy.equals("1")){
            dataBinding.tvRefundSubmit.setVisibility(View.GONE);
            dataBinding.llCheck.setVisibility(View.GONE);
        }else {
            dataBinding.llCheck.setVisibility(View.VISIBLE);
            //显示待审批
            if (orderItemBean.getStatus().equals("0")) {
                dataBinding.tvRefundSubmit.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvRefundSubmit.setVisibility(View.GONE);
            }
        }

            // Data binding fills the text fields from the bean; the image below is handled by
            // hand.
            dataBinding.setRefundItemBean(orderItemBean);

            // The image area and its label appear only for a non-null, non-empty URL; tapping the
            // thumbnail opens a full-screen preview of the same URL.
            if ((orderItemBean.getImgurl()!=null)&&(!orderItemBean.getImgurl().equals(""))){
                Glide.with(this).load(orderItemBean.getImgurl()).into(dataBinding.ivImage);
                dataBinding.ivImage.setVisibility(View.VISIBLE);
                dataBinding.tvPhotoTag.setVisibility(View.VISIBLE);

                dataBinding.ivImage.setOnClickListener(v->{
                    ImagePreview.getInstance().setContext(this).setImage(orderItemBean.getImgurl()).start();
                });
            }else {
                dataBinding.ivImage.setVisibility(View.GONE);
                dataBinding.tvPhotoTag.setVisibility(View.GONE);
            }

    }

    @Override
    protected void initEvent() {
        dataBinding.tvRefundSubmit.setOnClickListener(v->{
            RefundStateDialog stateDialog = BaseDialogFragment.newInstance(RefundStateDialog.class,null);
            // The action dialog opens only after the state dialog's listener fires; closing the
            // state dialog another way sends nothing.
            stateDialog.setListener(()->{
                infoEdit();
            });
            stateDialog.show(getSupportFragmentManager(),"STATE");
        });
    }

    private void infoEdit(){
        RefundActionDialog actionDialog = BaseDialogFragment.newInstance(RefundActionDialog.class,null);
        // The dialog's remark and image become confirmRemark and confirmImg; status is always "2"
        // and id comes from the bean passed in.
        actionDialog.setListener((remark, image)->{
            mapRefund.clear();
            mapRefund.put("token",token);
            mapRefund.put("id",orderItemBean.getId());
            mapRefund.put("status","2");
            mapRefund.put("confirmRemark",remark);
            mapRefund.put("confirmImg",image);
            refundCan(mapRefund);
        });
        actionDialog.show(getSupportFragmentManager(),"ACTION");
    }

    /**
     * Shows the loading dialog until onFinish. Success closes the screen; a non-zero status or a
     * failure shows a toast and leaves the screen open, so the reviewer can try again.
     */
    private void refundCan(Map<String,String> map){
        showLoadingDialog();
        addSubscription(apiStores().refundupdate(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    ToastUtil.showToast(RefundDesActivity.this, "操作成功");
                    finish();
                } else {
                    ToastUtil.showToast(RefundDesActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(RefundDesActivity.this, msg);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through apiStores() and addSubscription.
        return null;
    }
}
