/*
 * Lets the user sign in with a photo, a place, a remark and the time the screen opened. initView
 * records that time and shows it. initEvent reads the address, customer and type from the intent,
 * then wires the picker, delete and submit buttons. A picked image is uploaded in
 * onActivityResult, and only a reply with status "0" stores the image URL and sets isUpload.
 * Submit refuses while isUpload is false, and otherwise builds a SignBean for the presenter. On
 * success the presenter calls model, which confirms and closes the screen, while Error only shows
 * the message and leaves the form as it is.
 */
package com.lorvetix.cqycrm.ui.activity.sign;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.model.EntityView;
import com.sdym.xqlib.model.SignBean;
import com.sdym.xqlib.model.SubscriberRes;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.UiActivitySignBinding;
import com.lorvetix.cqycrm.model.UploadImgModel;
import com.lorvetix.cqycrm.ui.presenter.SignPresenter;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 签到
 */
public class SignActivity extends XActivity<SignPresenter, UiActivitySignBinding> implements EntityView<SubscriberRes> {
    //拍照的图片访问路径
    private String imgUrl;
    //上传图片是否成功
    private boolean isUpload = false;
    //填写的地址描述
    private String mAddress;
    //签到人
    private String mCustomer;
    //签到类型
    private String type;
    //签到时间
    private long signInTime;

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ui_activity_sign;
    }

    @Override
    protected void initEvent() {
        dataBinding.includeTop.tvTitlebarName.setText("签到");
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(v -> finish());
        // The address view is filled only when the extra is not the empty string; it stays
        // editable data, because submit reads the place from this view.
        if (!"".equals(getIntent().getStringExtra("address"))) {
            mAddress = getIntent().getStringExtra("address");
            dataBinding.tvAddress.setText(getIntent().getStringExtra("address"));
        }
        mCustomer = getIntent().getStringExtra("customer");
        type = getIntent().getStringExtra("type");
        // The picker allows exactly one image in single mode and requests compression, so
        // onActivityResult can read the compressed path of the first entry.
        dataBinding.ivSelect.setOnClickListener(v -> {
            PictureSelector.create(SignActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .compress(true)
                    .minimumCompressSize(500)
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        });
        // Clears the chosen image. Submit then refuses until a new upload succeeds.
        dataBinding.ivDelete.setOnClickListener(v -> {
            imgUrl = "";
            isUpload = false;
            dataBinding.ivImg.setVisibility(View.GONE);
            dataBinding.ivDelete.setVisibility(View.GONE);
            dataBinding.tvSelect.setVisibility(View.GONE);
        });
        dataBinding.tvSubmit.setOnClickListener(v -> {
            // isUpload, not imgUrl, gates submission, so only a successful upload enables it.
            if (isUpload) {
                SignBean sign = new SignBean();
                // Empty image URL or customer fields are left at the SignBean defaults instead of
                // being sent as empty strings.
                if (!StringUtils.isEmpty(imgUrl)) {
                    sign.imgUrl = imgUrl;
                }
                if (!StringUtils.isEmpty(mCustomer)) {
                    sign.realname = mCustomer;
                }
                // The token comes from the "user_token" preference, defaulting to empty when none
                // is stored.
                sign.token = SpUtils.getString(SignActivity.this, "user_token", "");
                sign.signInPlace = dataBinding.tvAddress.getText().toString().trim();
                // The time is the epoch milliseconds captured in initView, not the moment of
                // submitting, so a screen left open sends its opening time.
                sign.signInTime = signInTime;
                sign.remark = dataBinding.etContent.getText().toString().trim();
                sign.type = type;
                mvpPresenter.Sign(sign);
            } else {
                ToastUtil.showToast(SignActivity.this, "请选择签到图片");
            }
        });

    }

    @Override
    protected void initView() {
        // The displayed text runs to the minute, while signInTime keeps full millisecond
        // precision.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        signInTime = System.currentTimeMillis();
        Log.e("signInTime", signInTime + "");
        String str = formatter.format(curDate);
        dataBinding.tvTime.setText(str);
    }

    @Override
    public void model(SubscriberRes model) {
        // Only reached on success, so the screen closes after a confirmed sign-in and stays open
        // on error for a retry.
        ToastUtil.showToast(SignActivity.this, "签到成功");
        finish();
    }

    @Override
    public void Error(String error) {
        ToastUtil.showToast(SignActivity.this, error);
    }

    /**
     * 选择图片后上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and is ignored, which leaves any earlier
        // upload in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localList = PictureSelector.obtainMultipleResult(data);
                    // Only one image can be chosen, so index 0 is the pick, and its compressed
                    // file is what gets uploaded.
                    final File file = new File(localList.get(0).getCompressPath());
                    // The upload request is registered through addSubscription, and its callbacks
                    // update the shared image fields and isUpload.
                    addSubscription(apiStores().uploadImg(RequestBodyUtil.filesToMultipartBodyParts(file, "file")), new ApiCallback<UploadImgModel>() {
                        @Override
                        public void onSuccess(UploadImgModel model) {
                            // The image view is made visible on any reply, even before the status
                            // is checked.
                            dataBinding.ivImg.setVisibility(View.VISIBLE);
                            // Status "0" means the upload was accepted, and data holds the image
                            // URL that is sent with the sign-in. Only then may the user submit.
                            if (model.getStatus().equals("0")) {
                                isUpload = true;
                                imgUrl = model.getData();
                                Glide.with(SignActivity.this).load(imgUrl).apply(new RequestOptions()).into(dataBinding.ivImg);
                                dataBinding.ivDelete.setVisibility(View.VISIBLE);
                                dataBinding.tvSelect.setVisibility(View.VISIBLE);
                                dataBinding.tvSelect.setText("已选择照片:" + imgUrl + "  重新请点击拍照");
                            } else {
                                // Any other status only shows the server message and leaves the
                                // earlier upload state unchanged.
                                ToastUtil.showToast(SignActivity.this, model.getMessage());
                            }

                        }

                        @Override
                        public void onFailure(String msg) {
                            // A transport failure clears isUpload, so even a previously uploaded
                            // image must be sent again before submitting.
                            isUpload = false;
                            ToastUtil.showToast(SignActivity.this, msg);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                    break;
                default:
                    break;
            }

        }
    }
}
