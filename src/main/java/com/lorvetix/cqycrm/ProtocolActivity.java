/*
 * Shows one of three agreement texts. The title is picked from the type extra, and the same type
 * number is sent with the user token to the server, whose HTML content fills the text view. The
 * loading dialog opens before the request and closes in onFinish, which ApiCallback calls after
 * either a success or a failure.
 */
package com.lorvetix.cqycrm;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityProtocolBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.WebDataModel;

/**
 * 协议页：type 1 用户协议，2 隐私政策，3 注销协议；内容由服务器按 types 返回。
 */
public class ProtocolActivity extends XActivity<BasePresenter, ActivityProtocolBinding> {

    public static final String TYPE = "TYPE";

    /**
     * Stores the type under TYPE, which initView reads back; the values 1 to 3 choose the title.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

    private int type;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 1. Any other number keeps the layout's default title but
        // is still sent to the server.
        type = getIntent().getIntExtra(TYPE, 1);
        switch (type) {
            case 1:
                dataBinding.include.tvTitlebarName.setText("用户协议");
                break;
            case 2:
                dataBinding.include.tvTitlebarName.setText("隐私政策");
                break;
            case 3:
                dataBinding.include.tvTitlebarName.setText("注销协议");
                break;
        }
        dataBinding.include.ivTitlebarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEvent() {
        showLoadingDialog();
        // Without a saved token, an empty string is sent.
        addSubscription(apiStores().install(SpUtils.getString(this, "user_token", ""), type), new ApiCallback<BaseModel<WebDataModel>>() {
            @Override
            public void onSuccess(BaseModel<WebDataModel> model) {
                // Only status "0" with data counts as success; any other answer shows the server's
                // message. A null content leaves the text empty.
                if (model.getStatus().equals("0") && model.getData() != null) {
                    String content = model.getData().getContent();
                    if (content != null) {
                        dataBinding.tvContent.setText(Html.fromHtml(content));
                    }
                } else {
                    ToastUtil.showToast(ProtocolActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(ProtocolActivity.this, msg);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }
}
