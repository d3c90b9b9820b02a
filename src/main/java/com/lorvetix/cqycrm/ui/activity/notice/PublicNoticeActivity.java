/*
 * initView fills the form from the NoticeListBean extra when one is present, including the chosen
 * employees of a types-2 notice. The public and private rows switch types between 1 and 2, and the
 * private row opens the employee picker, whose result rebuilds ids and tagNames in
 * onActivityResult. publishNotice sends a save request when there is no bean and an update when
 * there is one, passing its first argument as isRecall: the publish button passes 0 and onDestroy
 * passes 1. The isDrafts field starts true and becomes false only when a save succeeds, and that
 * is what stops onDestroy from also storing a draft after a successful publish.
 */
package com.lorvetix.cqycrm.ui.activity.notice;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.EmpSelectListBean;
import com.lorvetix.cqycrm.model.NoticeListBean;
import com.lorvetix.cqycrm.model.SaveNoticeBean;
import com.lorvetix.cqycrm.model.UpdateNoticeBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates a notice, or edits one when a NoticeListBean is passed in. A new notice that was typed
 * but not sent is stored as a draft when the screen is left.
 */
public class PublicNoticeActivity extends XActivity {


    private ImageView flToolbarWhiteBack;
    private TextView tvToolbarBlueName;
    private EditText etNoticeTitle;
    private EditText etNoticeContent;
    private LinearLayout llPublic;
    private ImageView ivPublic;
    private LinearLayout llPrivate;
    private ImageView ivPrivate;
    private TextView tvNoticePublie;

    /**
     * Extra key used by createIntent to pass the bean and by initView to read it back.
     */
    private static final String NOTICE_PUBLIC = "notice_content";
    private TextView tvPrivate;
    private String token;
    /**
     * 1 while the public row is chosen, 2 while the private row is; employee ids are sent only
     * with 2.
     */
    private int types = 1;
    /**
     * Non-null means edit mode: publishNotice sends an update, and onDestroy never stores a draft.
     */
    private NoticeListBean dataBean = null;
    /**
     * Last employee selection; it is handed back to the picker as "emps" so the picker opens with
     * it.
     */
    private ArrayList<EmpSelectListBean> select;
    /**
     * ids and tagNames are parallel lists, always rebuilt together from select.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> tagNames = new ArrayList<>();
    /**
     * onDestroy stores a draft only while this is true; a successful save sets it false.
     */
    private boolean isDrafts = true;


    public static Intent createIntent(Context context, NoticeListBean noticeListBean) {
        Intent intent = new Intent(context, PublicNoticeActivity.class);
        intent.putExtra(NOTICE_PUBLIC, noticeListBean);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_public_notice;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        flToolbarWhiteBack = (ImageView) findViewById(R.id.iv_titlebar_back);
        tvToolbarBlueName = (TextView) findViewById(R.id.tv_titlebar_name);
        etNoticeTitle = (EditText) findViewById(R.id.et_notice_title);
        etNoticeContent = (EditText) findViewById(R.id.et_notice_content);
        llPublic = (LinearLayout) findViewById(R.id.ll_public);
        ivPublic = (ImageView) findViewById(R.id.iv_public);
        llPrivate = (LinearLayout) findViewById(R.id.ll_private);
        tvPrivate = (TextView) findViewById(R.id.tv_private);
        ivPrivate = (ImageView) findViewById(R.id.iv_private);
        tvNoticePublie = (TextView) findViewById(R.id.tv_notice_publie);
        flToolbarWhiteBack.setOnClickListener(view -> {
            finish();
        });

        tvToolbarBlueName.setText("发布公告");
        token = SpUtils.getString(this, "user_token", "");


        // With no bean in the intent this is null, which selects create mode.
        dataBean = (NoticeListBean) getIntent().getSerializableExtra(NOTICE_PUBLIC);

        // Public is checked by default; types already starts at 1 to match.
        ivPublic.setImageResource(R.mipmap.newcustomer_check_button);

        if (dataBean != null) {
            etNoticeTitle.setText(dataBean.getTitle());
            etNoticeContent.setText(dataBean.getContent());
            types = dataBean.getTypes();
            if (types == 1) {
                ivPublic.setImageResource(R.mipmap.newcustomer_check_button);
                ivPrivate.setImageResource(R.mipmap.newcustomer_unchecked_button);
            } else {
                ivPrivate.setImageResource(R.mipmap.newcustomer_check_button);
                ivPublic.setImageResource(R.mipmap.newcustomer_unchecked_button);
                select = dataBean.getEmployeeList();
                ids.clear();
                tagNames.clear();
                for (EmpSelectListBean empSelectListBean : select) {
                    ids.add(empSelectListBean.getId());
                    tagNames.add(empSelectListBean.getName());
                }
                // tagNames.toString gives "[A, B]", and stripping the brackets leaves "A, B" for
                // the label.
                tvPrivate.setText("指定人通知:" + tagNames.toString().replace("[", "").replace("]", ""));
            }
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initListener() {
        super.initListener();
        tvNoticePublie.setOnClickListener(view -> {
            // The notice is sent with isRecall 0. Until the server answers with status "0",
            // isDrafts stays true, so leaving the screen still stores the text as a draft.
            isDrafts = true;
            publishNotice(0, "发布成功" );
        });
        llPublic.setOnClickListener(view -> {
            // ids and select are kept when switching to public. They are not sent while types is
            // 1, and reopening the picker starts from the earlier selection.
            types = 1;
            ivPublic.setImageResource(R.mipmap.newcustomer_check_button);
            ivPrivate.setImageResource(R.mipmap.newcustomer_unchecked_button);
            tvPrivate.setText("指定人通知");
        });
        llPrivate.setOnClickListener(view -> {
            // types becomes 2 as soon as the row is tapped, even if the picker is then cancelled;
            // ids keeps whatever it held before.
            types = 2;
            ivPublic.setImageResource(R.mipmap.newcustomer_unchecked_button);
            ivPrivate.setImageResource(R.mipmap.newcustomer_check_button);
            //选择用户列表
            Intent intent = new Intent(this, EmpsSelectActivity.class);
            if (select != null) {
                intent.putExtra("emps", select);
            }
            // 1022 is the request code that onActivityResult matches.
            startActivityForResult(intent, 1022);

        });

    }

    /**
     * The parameter isDrafts hides the field of the same name and is sent as isRecall: 0 from the
     * publish button, 1 from onDestroy. On status "0", msg is shown and the screen finishes.
     */
    private void publishNotice(int isDrafts, String msg) {
        if (dataBean == null) {
            SaveNoticeBean saveNoticeBean = new SaveNoticeBean();
            saveNoticeBean.setToken(token);
            saveNoticeBean.setTitle(etNoticeTitle.getText().toString());
            saveNoticeBean.setContent(etNoticeContent.getText().toString());
            saveNoticeBean.setTypes(types);
            saveNoticeBean.setIsRecall(isDrafts);
            // Employee ids go with the request only for chosen-employee notices.
            if (types == 2) {
                saveNoticeBean.setEmployeeIdList(ids);
            }
            ApiCallback<BaseModel> callback = new ApiCallback<BaseModel>() {
                @Override
                public void onSuccess(BaseModel model) {
                    if (model.getStatus().equals("0")) {
                        // 已发布（或已存草稿），离开时不再存草稿
                        PublicNoticeActivity.this.isDrafts = false;
                        ToastUtil.showToast(PublicNoticeActivity.this, msg);
                        PublicNoticeActivity.this.finish();
                    } else {
                        ToastUtil.showToast(PublicNoticeActivity.this, model.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtil.showToast(PublicNoticeActivity.this, msg);
                }

                @Override
                public void onFinish() {

                }
            };
            if (isDrafts == 1) {
                // 草稿在页面销毁时发出，不加入页面的订阅，免得随页面一起被取消
                apiStores().saveNotice(saveNoticeBean).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
            } else {
                addSubscription(apiStores().saveNotice(saveNoticeBean), callback);
            }

        } else {
            //    更新
            UpdateNoticeBean updateNoticeBean = new UpdateNoticeBean();
            updateNoticeBean.setId(dataBean.getId());
            updateNoticeBean.setContent(etNoticeContent.getText().toString());
            updateNoticeBean.setTitle(etNoticeTitle.getText().toString());
            updateNoticeBean.setTypes(types);
            // Only the publish button reaches the update branch, because onDestroy returns early
            // when dataBean is set, so isRecall here is 0.
            updateNoticeBean.setIsRecall(isDrafts);
            if (types == 2) {
                updateNoticeBean.setEmployeeIdList(ids);
            }


            // A successful update leaves the isDrafts field unchanged; onDestroy still skips the
            // draft because dataBean is set.
            addSubscription(apiStores().updateNptice(updateNoticeBean), new ApiCallback<BaseModel>() {
                @Override
                public void onSuccess(BaseModel model) {
                    if (model.getStatus().equals("0")) {
                        ToastUtil.showToast(PublicNoticeActivity.this, msg);
                        PublicNoticeActivity.this.finish();
                    } else {
                        ToastUtil.showToast(PublicNoticeActivity.this, model.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtil.showToast(PublicNoticeActivity.this, msg);
                }

                @Override
                public void onFinish() {

                }
            });


        }

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.unselected)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not return RESULT_OK, so the earlier selection and label stay as
        // they were.
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            // Both lists are rebuilt from the new selection, so employees removed in the picker
            // are dropped from ids too.
            select = (ArrayList<EmpSelectListBean>) data.getSerializableExtra("SELECT");

            ids.clear();
            tagNames.clear();
            for (EmpSelectListBean empSelectListBean : select) {
                ids.add(empSelectListBean.getId());
                tagNames.add(empSelectListBean.getName());
            }

            tvPrivate.setText("指定人通知:" + tagNames.toString().replace("[", "").replace("]", ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Edited notices are never stored as drafts here, nor is one on a rotation, which recreates
        // the screen with what was typed.
        if (dataBean != null || isChangingConfigurations()) {
            return;
        }
        // Unless the notice was published, a non-empty title or content is sent with isRecall 1.
        String title = etNoticeTitle.getText().toString();
        String content = etNoticeContent.getText().toString();

        // The title is checked before the content; either one being non-empty stores a single
        // draft, and each return keeps the other check from sending a second. Example: an empty
        // title with content "x" skips the first branch and sends one draft from the second.
        if (isDrafts && title != null && !title.equals("")) {

            publishNotice(1,"已存入草稿箱");
            return;
        }
        if (isDrafts && content != null && !content.equals("")) {
            publishNotice(1,"已存入草稿箱");
            return;
        }


    }

}
