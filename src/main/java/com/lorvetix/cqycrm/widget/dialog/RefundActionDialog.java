/*
 * Collects refund details as text plus one uploaded image and hands both to a listener. Tapping
 * the image opens PictureSelector for a single compressed image, and onActivityResult uploads that
 * file. On status "0" it stores the returned URL in imgUrl and shows it with Glide. Confirm
 * succeeds only after an upload has worked, text has been entered and a listener is set; otherwise
 * it toasts and the dialog stays open. The dialog can be cancelled by Back but not by touching
 * outside it.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.model.UploadImgModel;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.io.File;
import java.util.List;

public class RefundActionDialog extends BaseDialogFragment implements View.OnClickListener {

    private EditText info;
    private ImageView imgs;
    private TextView cancel, save;
    private ICustomerClickListener listener;
    /**
     * Null until an upload succeeds; each later successful upload replaces it.
     */
    private String imgUrl;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The width is 300 passed through AppUtils.toPx, and the height wraps the content.
        getDialog().getWindow().setLayout(AppUtils.toPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.refund_info_dialog;
    }

    @Override
    protected void initView(View view) {
        cancel = view.findViewById(R.id.tv_rf_cancel);
        save = view.findViewById(R.id.tv_rf_sure);
        info = view.findViewById(R.id.et_refund_info);
        imgs = view.findViewById(R.id.iv_refund_upload);

        save.setOnClickListener(this);
        cancel.setOnClickListener(this);
        imgs.setOnClickListener(this);
    }

    @Override
    protected void setSubView() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rf_cancel:
                dismiss();
                break;
            case R.id.tv_rf_sure:
                String con = info.getText().toString();
                // The text is not trimmed, so whitespace-only input counts as filled in.
                if (listener != null && !TextUtils.isEmpty(con) && imgUrl != null) {
                    listener.customer(con, imgUrl);
                    dismiss();
                } else {
                    // The same toast covers a missing listener, empty text and a missing image.
                    ToastUtil.showToast(getContext(), "请确认相关信息填写完整");
                }

                break;
            // The selector is created with this fragment, so its result comes back to this
            // fragment's onActivityResult under CHOOSE_REQUEST.
            case R.id.iv_refund_upload:
                // single image selection
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            default:
                break;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker produces a result other than RESULT_OK, so imgUrl keeps its previous
        // value.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Single selection mode means only index 0 is used, and the compressed path is
                // read because compress(true) was requested.
                File file = new File(list.get(0).getCompressPath());
                addSubscription(apiStores().uploadImg(RequestBodyUtil.filesToMultipartBodyParts(file, "file")), new ApiCallback<UploadImgModel>() {
                    @Override
                    public void onSuccess(UploadImgModel model) {
                        if (model.getStatus().equals("0")) {
                            imgUrl = model.getData();
                            // The view loads the server URL rather than the local file, so it
                            // shows what was actually stored.
                            Glide.with(getContext()).load(imgUrl).into(imgs);
                        } else {
                            // On a status other than "0", imgUrl is left unchanged.
                            Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }


        }
    }

    /**
     * Receives the entered text and the uploaded image URL.
     */
    public interface ICustomerClickListener {
        void customer(String s, String imgUrl);
    }

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }
}
