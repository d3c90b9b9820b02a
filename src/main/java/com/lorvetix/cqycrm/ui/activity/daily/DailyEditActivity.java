/*
 * Lets the user write a daily work log (finished, unfinished and coordinated work, a remark, up to
 * nine pictures and chosen employees to notify) and then publish it or keep it as a draft. When
 * the screen is started with a log bean, the fields, pictures and recipients are filled from that
 * bean, and its id is sent so the server updates that record. Picked pictures are uploaded one at
 * a time, and each returned URL is kept in two parallel lists: images feeds the grid and the
 * preview, and imgList goes into the save request. The isSave flag decides whether leaving with
 * text asks to save a draft.
 */
package com.lorvetix.cqycrm.ui.activity.daily;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.GridImageAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.EmpSelectListBean;
import com.lorvetix.cqycrm.model.ImgListBean;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.model.SaveOrUpdateBean;
import com.lorvetix.cqycrm.model.UploadImgModel;
import com.lorvetix.cqycrm.ui.activity.notice.EmpsSelectActivity;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.SaveDraftsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class DailyEditActivity extends XActivity {

    private ImageView flToolbarWhiteBack;
    private TextView tvToolbarBlueName;
    private String token;
    private EditText etDailyFinishwork;
    private EditText etDailyUnfinishwork;
    private EditText etDailyCoordinatedwork;
    private EditText etDailyRemake;
    private LinearLayout rgPp;
    private LinearLayout llPublic;
    private ImageView ivPublic;
    private LinearLayout llPrivate;
    private TextView tvPrivate;
    private ImageView ivPrivate;
    private TextView tvNoticePublie;
    /**
     * Log passed in through createIntent; null means a new log. When it is present, its id is put
     * on the save request.
     */
    private LogListModel.DataBean dataBean = null;
    /**
     * Employee ids of the chosen recipients, kept in step with tagNames and select, and joined
     * into a comma list on submit.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private List<String> tagNames = new ArrayList<>();
    private ArrayList<EmpSelectListBean> select;
    private RecyclerView imags;
    private GridImageAdapter photosAdapter;
    /**
     * Uploaded pictures as beans for the save request; holds the same URLs as images, which drives
     * the grid.
     */
    private ArrayList<ImgListBean> imgList = new ArrayList<>();
    private boolean isDrafts = false;//是否消息草稿箱进入的
    /**
     * True while leaving with finished-work text should offer a draft. It is cleared when an
     * existing log is loaded or a submit succeeds, after which back just closes the screen.
     */
    private boolean isSave = true;


    /**
     * Builds the launch intent; data may be null for a new log, and value tells whether the screen
     * is opened from the drafts list. initView reads both back under the same keys.
     */
    public static Intent createIntent(Context context, boolean value, LogListModel.DataBean data) {
        Intent intent = new Intent(context, DailyEditActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("DRAFTS", value);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_daily_edit;
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void initView() {
        flToolbarWhiteBack = (ImageView) findViewById(R.id.iv_titlebar_back);
        tvToolbarBlueName = (TextView) findViewById(R.id.tv_titlebar_name);
        etDailyFinishwork = (EditText) findViewById(R.id.et_daily_finishwork);
        etDailyUnfinishwork = (EditText) findViewById(R.id.et_daily_unfinishwork);
        etDailyCoordinatedwork = (EditText) findViewById(R.id.et_daily_coordinatedwork);
        etDailyRemake = (EditText) findViewById(R.id.et_daily_remake);
        rgPp = (LinearLayout) findViewById(R.id.rg_pp);
        llPublic = (LinearLayout) findViewById(R.id.ll_public);
        ivPublic = (ImageView) findViewById(R.id.iv_public);
        llPrivate = (LinearLayout) findViewById(R.id.ll_private);
        tvPrivate = (TextView) findViewById(R.id.tv_private);
        ivPrivate = (ImageView) findViewById(R.id.iv_private);
        tvNoticePublie = (TextView) findViewById(R.id.tv_notice_publie);
        imags = (RecyclerView) findViewById(R.id.rv_imags);
        // Back arrow: closes directly when isSave is false or the finished-work field is empty;
        // otherwise the draft dialog decides.
        flToolbarWhiteBack.setOnClickListener(v -> {
            if (!isSave) {
                finish();
                return;
            }
            String coordinatedWork = etDailyFinishwork.getText().toString();
            if (coordinatedWork == null || coordinatedWork.equals("")) {
                finish();
            } else {
                //弹窗编辑 or 草稿
                dialogShow();
            }
        });
        tvToolbarBlueName.setText("发日志");
        token = SpUtils.getString(this, "user_token", "");
        //调用相册
        findViewById(R.id.iv_upload).setOnClickListener(v -> openGall());
        // The adapter must exist before the loaded log below calls setList on it.
        initPhoto();
        dataBean = (LogListModel.DataBean) getIntent().getSerializableExtra("DATA");
        isDrafts = getIntent().getBooleanExtra("DRAFTS", false);

        if (dataBean != null) {
            // Editing an existing log never offers the draft dialog when leaving.
            isSave = false;
            etDailyCoordinatedwork.setText(dataBean.getCoordinatedWork());
            etDailyFinishwork.setText(dataBean.getFinishWork());
            etDailyUnfinishwork.setText(dataBean.getUnfinishWork());
            etDailyRemake.setText(dataBean.getRemark());

            ArrayList<ImgListBean> list = dataBean.getImgList();
            if (list != null && list.size() > 0) {
                // Both lists are rebuilt from the bean, so each index of images matches the same
                // picture in imgList.
                images.clear();
                imgList.addAll(list);
                for (ImgListBean bean : imgList) {
                    images.add(bean.getImgUrl());
                }
                photosAdapter.setList(images);
            }
            select = dataBean.getEmplist();

            ids.clear();
            tagNames.clear();
            for (EmpSelectListBean bean : select) {
                ids.add(bean.getId());
                tagNames.add(bean.getName());
            }
            // The name list's toString has its brackets removed, so names [x, y] show as "x, y"
            // after the prefix.
            tvPrivate.setText("指定人通知:" + tagNames.toString().replace("[", "").replace("]", ""));

        }
    }

    /**
     * With an empty finished-work field this only shows a toast and the screen stays open;
     * otherwise the dialog's answer either saves a draft or closes the screen.
     */
    private void dialogShow() {
        String coordinatedWork = etDailyFinishwork.getText().toString();
        String content = etDailyUnfinishwork.getText().toString();
        if (coordinatedWork == null || coordinatedWork.equals("")) {

            ToastUtil.showToast(this, "请确认您已经填写相关内容");
        } else {
            //弹窗询问是否保存草稿
            SaveDraftsDialog saveDraftsDialog = BaseDialogFragment.newInstance(SaveDraftsDialog.class, null);

            saveDraftsDialog.setListener(new SaveDraftsDialog.ICustomerClickListener() {
                @Override
                public void customer(int value) {
                    // Only value 1 saves a draft; the screen then closes once the save is answered,
                    // so that closing does not cancel the request.
                    if (value == 1) {
                        //提交草稿
                        submitDaft("1");
                    } else {
                        finish();
                    }
                }
            });

            saveDraftsDialog.show(getSupportFragmentManager(), "SAVE");
        }

    }

    /**
     * Builds the save request from the current fields and posts it; status "0" publishes and "1"
     * stores a draft. The screen closes only when the server answers status "0"; any other answer
     * or a failure shows the message and keeps the text for another try.
     */
    private void submitDaft(String status) {

        SaveOrUpdateBean saveOrUpdateBean = new SaveOrUpdateBean();
        saveOrUpdateBean.setToken(token);
        saveOrUpdateBean.setCoordinatedWork(etDailyCoordinatedwork.getText().toString());
        saveOrUpdateBean.setFinishWork(etDailyFinishwork.getText().toString());
        saveOrUpdateBean.setUnfinishWork(etDailyUnfinishwork.getText().toString());

        // An ids list [3, 7] prints as "[3, 7]" and becomes "3,7" once brackets and spaces are
        // dropped; with no recipients it becomes an empty string.
        saveOrUpdateBean.setEmployeeIds(ids.toString().replace("[", "").replace("]", "").replace(" ", ""));

        //0发布1草稿
        saveOrUpdateBean.setStatus(status);
        saveOrUpdateBean.setRemark(etDailyRemake.getText().toString());
        if (dataBean != null) {
            saveOrUpdateBean.setId(dataBean.getId());
        }
        // A log opened from the drafts box is sent with isretry 1, any other with 0.
        if (isDrafts) {
            saveOrUpdateBean.setIsretry(1);
        } else {
            saveOrUpdateBean.setIsretry(0);
        }

        // With no uploaded pictures, the image list is left unset on the request.
        if (imgList.size() > 0) {
            saveOrUpdateBean.setImgList(imgList);
        }
        addSubscription(apiStores().saveOrUpdate(saveOrUpdateBean), new ApiCallback<BaseModel>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    // Cleared so that a back press before the screen closes finishes without the
                    // draft dialog.
                    isSave = false;
                    ToastUtil.showToast(DailyEditActivity.this, "提交成功");
                    finish();
                } else {
                    ToastUtil.showToast(DailyEditActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(DailyEditActivity.this, msg);
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * URLs of uploaded pictures shown in the grid; their order matches the grid positions handed
     * to the preview.
     */
    private ArrayList<String> images = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //调用相册的
            openGall();
        }
    };

    /**
     * Sets up a four-column picture grid. Deleting a tile removes its URL from both images and
     * imgList, and tapping a tile opens a full-screen preview starting at that position.
     */
    private void initPhoto() {
        imags.setLayoutManager(new GridLayoutManager(this, 4));
        photosAdapter = new GridImageAdapter(this, onAddPicClickListener);
        imags.setAdapter(photosAdapter);
        photosAdapter.setList(images);

        photosAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String date) {
            }

            @Override
            public void delete(String data) {
                images.remove(data);
                for (int i = 0; i < imgList.size(); i++) {
                    ImgListBean listBean = imgList.get(i);

                    // Pictures are matched by URL, so the bean carrying the deleted URL is dropped
                    // from the request list too.
                    if (listBean.getImgUrl().equals(data)) {
                        imgList.remove(listBean);
                    }
                }
                photosAdapter.setList(images);
            }
        });

        photosAdapter.setOnItemClickPosition(position -> {

            ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setImageList(images)
                    .setIndex(position)
                    .start();
        });

    }


    @Override
    public void initListener() {
        super.initListener();
        // Opens employee selection with the current choice preselected; the result comes back
        // under request code 1022.
        tvPrivate.setOnClickListener(view -> {
            Intent intent = new Intent(this, EmpsSelectActivity.class);
            if (select != null) {
                intent.putExtra("emps", select);
            }
            startActivityForResult(intent, 1022);
        });
        tvNoticePublie.setOnClickListener(v -> {
            // Publish sends status "0" with whatever the fields hold at that moment.
            submitDaft("0");
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            // Replaces the whole recipient choice and rebuilds ids and names from it, the same way
            // initView does for a loaded log.
            select = (ArrayList<EmpSelectListBean>) data.getSerializableExtra("SELECT");
            ids.clear();
            tagNames.clear();
            for (EmpSelectListBean bean : select) {
                ids.add(bean.getId());
                tagNames.add(bean.getName());
            }
            tvPrivate.setText("指定人通知:" + tagNames.toString().replace("[", "").replace("]", ""));
        }


        // Each picked image is uploaded in its own request from its compressed path, because
        // compress(true) is set in openGall. The loading dialog is shown once here and hidden in
        // onUploadSuccess or when an upload fails.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                showLoadingDialog();
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i).getCompressPath());
                    uploadImg(RequestBodyUtil.filesToMultipartBodyParts(file, "file"));
                }
            }
        }
    }

    /**
     * Opens the multi-select gallery, limited to the room left under nine pictures: with 3 already
     * uploaded, at most 6 more can be picked. Results return to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void openGall() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(9 - images.size())// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compress(true)// 是否压缩 true or false
                .glideOverride(110, 110)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Posts one picture. A reply with status "0" and non-null data is taken as the stored
     * picture's URL; anything else hides the loading dialog and shows the message.
     */
    public void uploadImg(MultipartBody.Part file) {
        addSubscription(apiStores().uploadImg(file), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                if (model.getStatus().equals("0") && model.getData() != null) {
                    onUploadSuccess(model);
                } else {
                    hideLoadingDialog();
                    ToastUtil.showToast(DailyEditActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                hideLoadingDialog();
                ToastUtil.showToast(DailyEditActivity.this, msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Adds the returned URL to the grid list and also to the request list, unless an equal bean is
     * already there, so the two stay in step.
     */
    private void onUploadSuccess(UploadImgModel model) {
        images.add(model.getData());
        ImgListBean pictureBean = new ImgListBean();
        pictureBean.setImgUrl(model.getData());
        hideLoadingDialog();
        photosAdapter.setList(images);
        if (!imgList.contains(pictureBean)) {
            imgList.add(pictureBean);
        }
    }

    /**
     * Hardware back follows the same rule as the back arrow: an empty finished-work field or a
     * false isSave closes the screen; otherwise the draft dialog shows.
     */
    @Override
    public void onBackPressed() {
        String str = etDailyFinishwork.getText().toString();
        if (str == null || str.equals("")) {
            finish();
        } else {
            //弹窗编辑 or 草稿
            if (isSave) {
                dialogShow();
            } else {
                finish();
                super.onBackPressed();
            }
        }
    }
}
