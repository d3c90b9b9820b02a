/*
 * Shows a form that creates a new customer or edits an existing one, depending on whether a
 * customer id came in the launch intent. On start it asks the presenter for custom field
 * definitions and, in edit mode, for the customer's details. onTypeSuccess inflates one header per
 * group with one row per field, and handler message 1 copies the loaded values into those rows
 * once both results are present. Rows are matched to definitions purely by index, so the order
 * built by addView must hold for both filling and saving. The head image and gallery pickers share
 * the isIcon flag, which routes each upload result, and saving checks the required fields before
 * calling submit or update.
 */
package com.lorvetix.cqycrm.ui.activity.customer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.GridImageAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityCustomerEditBinding;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.CustomerLaberBean;
import com.lorvetix.cqycrm.model.CustomerSaveBean;
import com.lorvetix.cqycrm.model.LabelBean;
import com.lorvetix.cqycrm.model.SelectSystemModel;
import com.lorvetix.cqycrm.model.SingleCustomerModel;
import com.lorvetix.cqycrm.model.StaticCustomListBean;
import com.lorvetix.cqycrm.ui.presenter.CustomerEditPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.SelectSystemDialog;
import com.lorvetix.cqycrm.widget.dialog.WheelDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @className CustomerEditActivity
 * @describe 新建和编辑客户
 */
public class CustomerEditActivity extends XActivity<CustomerEditPresenter, ActivityCustomerEditBinding>
        implements CustomerEditPresenter.ICustomerEditView {
    /**
     * Intent extra key for the customer id; its presence decides between edit and create mode in
     * initView.
     */
    private static final String CUSTOMER_ID = "cid";
    /**
     * Intent extra key for a second id that initView only forwards to the presenter's
     * singleCustomer call.
     */
    private static final String EC_ID = "ecid";
    private static final String TAG = "CustomerEditActivity";
    /**
     * Session token read from SharedPreferences in initView, defaulting to an empty string, and
     * sent with each presenter request made here.
     */
    private String token;

    private GridImageAdapter imageAdapter;
    /**
     * Urls of uploaded gallery images, appended by UploadImgSuccess when isIcon is false and
     * handed to imageAdapter.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Url of the uploaded head image; submitAction sends it only when non-empty, so an edit
     * without a new upload leaves headImgUrl unset in the bean.
     */
    private String icon;

    /**
     * Labels from the last onLabelSuccess; showDialog indexes this list with the wheel position to
     * get lablid, so its order must match the names shown.
     */
    private ArrayList<CustomerLaberBean> lableData;
    /**
     * Selected grade string, or null when the fourth radio button is checked; submitAction leaves
     * the grade out when it is null.
     */
    private String grade = null;
    /**
     * Tells UploadImgSuccess and onActivityResult whether a pick is for the head image (true) or
     * the gallery (false); it is set just before each picker opens, and the most recent setting
     * routes every later result.
     */
    private boolean isIcon = true;
    /**
     * Request parameter map reused between calls; getCustomer clears it before filling it.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Customer loaded for editing; it is null in create mode and until onCustomerDesSuccess runs,
     * which submitAction checks before an update.
     */
    private SingleCustomerModel singleCustomerModel;

    /**
     * Custom field groups from onTypeSuccess; entry i must line up with the i-th child of
     * rvCustomerCustom, and each group's LabelBean list with the rows inside that child's
     * rv_customer_child.
     */
    private ArrayList<ColumnListBean> data;

    /**
     * Customer id from the intent; when it is null or empty, submitAction creates a customer
     * instead of updating one.
     */
    private String cid;
    /**
     * Id of the label last confirmed in the label wheel, sent as labelId on save.
     */
    private String lablid;

    /**
     * Sent as a string on save; the rgPrivateData listener and onCustomerDesSuccess keep it in
     * step with the radio buttons.
     */
    private int isPrivateFolder = 0;//0:回公类 1:留私海

    // Fills the custom fields with the loaded customer's values once the views exist
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs 1500 ms after the customer details arrive, and again from onTypeSuccess when the
            // custom field views are built after the details have arrived.
            if (msg.what == 1) {
                // Walks the groups by index: group i of data is matched by exact group name to the
                // loaded values. Row i1 of its views is then paired with list1.get(i1), which
                // relies on addView having added one row per LabelBean in order.
                if (data != null && data.size() > 0) {
                    int childCount = dataBinding.rvCustomerCustom.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View view = dataBinding.rvCustomerCustom.getChildAt(i);
                        LinearLayout rvCustomerChild = view.findViewById(R.id.rv_customer_child);
                        int childCount1 = rvCustomerChild.getChildCount();
                        List<LabelBean> list1 = data.get(i).getList();
                        String groupName = data.get(i).getGroupName();
                        ArrayList<LabelBean> sList = null;
                        // The first loaded group with the same name wins; a group with no match
                        // leaves sList null and its rows untouched.
                        for (SingleCustomerModel.ListColumnBean listColumnBean : singleCustomerModel.getListColumn()) {
                            if (groupName.equals(listColumnBean.getGroupName())) {
                                sList = listColumnBean.getList();
                                break;
                            }
                        }
                        if (sList != null) {
                            for (int i1 = 0; i1 < childCount1; i1++) {
                                View itemChild = rvCustomerChild.getChildAt(i1);
                                LabelBean labelBean = list1.get(i1);
                                EditText etInputContent;
                                TextView etTagContent, etTimeContent;
                                int inputform = labelBean.getInputform();
                                String id = labelBean.getId();
                                // inputform picks the view id the same way setCustomerView picked
                                // the layout: 4 tag, 3 date, 2 text area, 1 single-line input. Any
                                // other value matches no case and fills nothing.
                                switch (inputform) {
                                    case 4:
                                        etTagContent = itemChild.findViewById(R.id.et_tag_content);
                                        if (!TextUtils.isEmpty(id)) {
                                            setCustomerData1(etTagContent, id, sList);
                                        }
                                        break;
                                    case 3:
                                        etTimeContent = itemChild.findViewById(R.id.et_time_content);
                                        if (!TextUtils.isEmpty(id)) {
                                            setCustomerData1(etTimeContent, id, sList);
                                        }
                                        break;
                                    case 2:
                                        etInputContent = itemChild.findViewById(R.id.et_textarea_content);
                                        if (!TextUtils.isEmpty(id)) {
                                            setCustomerData(etInputContent, id, sList);
                                        }
                                        break;
                                    case 1:
                                        etInputContent = itemChild.findViewById(R.id.et_input_content);
                                        if (!TextUtils.isEmpty(id)) {
                                            setCustomerData(etInputContent, id, sList);
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
                // Reached on every message 1, whether or not any field was filled.
                hideLoadingDialog();
            }
        }
    };

    /**
     * Builds the launch intent; a null cid opens the create form.
     */
    public static Intent createIntent(Context context, String cid, String ecid) {
        Intent newIntent = new Intent(context, CustomerEditActivity.class);
        newIntent.putExtra(CUSTOMER_ID, cid);
        newIntent.putExtra(EC_ID, ecid);
        return newIntent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_edit;
    }

    @Override
    protected void initEvent() {
        dataBinding.setICustomerEditClickListener(new ICustomerEditClickListener());
        dataBinding.etCustomerName.setOnClickListener((v) -> {
            dataBinding.etCustomerName.setCursorVisible(true);
        });
        dataBinding.etCustomerPhone.setOnClickListener((v) -> {
            dataBinding.etCustomerPhone.setCursorVisible(true);
        });
        dataBinding.etCustomerWorkplace.setOnClickListener((v) -> {
            dataBinding.etCustomerWorkplace.setCursorVisible(true);
        });

    }

    @Override
    protected void initView() {
        dataBinding.includeCustomer.ivTitlebarBack.setOnClickListener((view)->finish());
        // The token must be read before getCustomer, which puts it into the request map.
        token = SpUtils.getString(this, "user_token", "");
        // Custom field definitions are requested in both modes; whichever arrives first, the
        // customer details or these definitions, message 1 still runs after both are present.
        getCustomer();
        // On this first call grade is still null, so the fourth button is checked; the listener is
        // registered afterwards, so later checks, including those made by onCustomerDesSuccess,
        // update grade.
        setUpGrade();
        cid = getIntent().getStringExtra(CUSTOMER_ID);
        String ecid = getIntent().getStringExtra(EC_ID);
        if (cid != null) {
            dataBinding.includeCustomer.tvTitlebarName.setText("编辑客户");
            mvpPresenter.singleCustomer(cid, ecid);
        } else {
            dataBinding.includeCustomer.tvTitlebarName.setText("新建客户");
        }

        // Defaults to the button that maps to 0, matching the field's initial value; the listener
        // is attached after this call, so it does not run here.
        dataBinding.rbPrivateDelete.setChecked(true);
        dataBinding.rgPrivateData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_private_add) {
                    isPrivateFolder = 1;
                } else {
                    isPrivateFolder = 0;
                }
            }
        });
    }

    private void getCustomer() {
        // Cleared first so no key from an earlier request is sent again.
        map.clear();
        map.put("token", token);
        map.put("types", "2");
        // types "2" selects the definitions whose result arrives in onTypeSuccess.
        mvpPresenter.getType(map);
    }

    private void setUpGrade() {
        if (grade == null) {
            dataBinding.rbCustomerFour.setChecked(true);
        } else if (grade.equals("高")) {
            dataBinding.rbCustomerOne.setChecked(true);
        } else if (grade.equals("中")) {
            dataBinding.rbCustomerTwo.setChecked(true);
        } else if (grade.equals("低")) {
            dataBinding.rbCustomerThree.setChecked(true);
        }
        //按钮点击事件
        dataBinding.rgIntent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to one grade string, and the fourth button maps to null, which
                // submitAction then leaves out.
                switch (checkedId) {
                    case R.id.rb_customer_one:
                        grade = "高";
                        break;
                    case R.id.rb_customer_two:
                        grade = "中";
                        break;
                    case R.id.rb_customer_three:
                        grade = "低";
                        break;
                    case R.id.rb_customer_four:
                        grade = null;
                        break;
                }
            }
        });
    }

    @Override
    protected CustomerEditPresenter createPresenter() {
        return new CustomerEditPresenter(this);
    }

    @Override
    public void loginFailed() {

    }

    @Override
    public void onTypeSuccess(ArrayList<ColumnListBean> beans) {
        if (beans != null && beans.size() > 0) {
            data = beans;
            LinearLayout rvCustomerCustom = dataBinding.rvCustomerCustom;
            addView(rvCustomerCustom, beans);
            dataBinding.rvCustomerCustom.setVisibility(View.VISIBLE);
            if (singleCustomerModel != null) {
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessage(1);
            }
        } else {
            dataBinding.rvCustomerCustom.setVisibility(View.GONE);
        }
    }

    @Override
    public void UploadImgSuccess(String img) {
        if (isIcon) {
            icon = img;
            Glide.with(this).load(img).apply(RequestOptions.circleCropTransform().error(R.mipmap.man).placeholder(R.mipmap.man)).into(dataBinding.tvCustomerIcon);
        } else {
            images.add(img);
            imageAdapter.setList(images);
        }
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showToast(this, getString(R.string.opera_success));
        finish();
    }

    @Override
    public void onLabelSuccess(ArrayList<CustomerLaberBean> list) {
        if (list == null || list.size() == 0) {
            ToastUtil.showToast(this, "当前标签暂无，请稍后重试");
            return;
        }
        lableData = list;
        ArrayList<String> labels = new ArrayList<>();
        for (CustomerLaberBean bean : list) {
            labels.add(bean.getLabelName());
        }
        showDialog(dataBinding.tvCustomerLabel, labels, true, "CLAB");
    }

    @Override
    public void onCustomTypeSuccess(ArrayList<SelectSystemModel> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OTHER", list);
        SelectSystemDialog systemDialog = BaseDialogFragment.newInstance(SelectSystemDialog.class, bundle);
        systemDialog.setListener(new SelectSystemDialog.ICustomerClickListener() {
            @Override
            public void customer(String id, String name, String tag) {
                dataBinding.tvCustomerTypeName.setText(name);
            }
        });
        systemDialog.show(getSupportFragmentManager(), "OTHER");
    }

    @Override
    public void onCustomerDesSuccess(SingleCustomerModel data) {
        singleCustomerModel = data;
        String grade = data.getGrade();
        if (TextUtils.isEmpty(grade)) {
            dataBinding.rbCustomerFour.setChecked(true);
        } else if (grade.equals("高")) {
            dataBinding.rbCustomerOne.setChecked(true);
        } else if (grade.equals("中")) {
            dataBinding.rbCustomerTwo.setChecked(true);
        } else if (grade.equals("低")) {
            dataBinding.rbCustomerThree.setChecked(true);
        } else {
            dataBinding.rbCustomerFour.setChecked(true);
        }
        // 0:回公类 1:留私海
        isPrivateFolder = data.getIsPrivateFolder();
        if (isPrivateFolder == 1) {
            dataBinding.rbPrivateAdd.setChecked(true);
        } else {
            dataBinding.rbPrivateDelete.setChecked(true);
        }

        String headImgUrl = data.getHeadImgUrl();
        if (!TextUtils.isEmpty(headImgUrl)) {
            Glide.with(this).load(headImgUrl).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.newcustomer_avatar_button).error(R.mipmap.newcustomer_avatar_button)).into(dataBinding.tvCustomerIcon);
        } else {
            dataBinding.tvCustomerIcon.setImageResource(R.mipmap.newcustomer_avatar_button);
        }
        String realname = data.getRealname();
        if (TextUtils.isEmpty(realname)) {
            dataBinding.etCustomerName.setText("");
        } else {
            dataBinding.etCustomerName.setText(realname);
            // Places the cursor after the last character of the loaded name.
            dataBinding.etCustomerName.setSelection(realname.length());
        }
        String mobile = data.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            dataBinding.etCustomerPhone.setText("");
        } else {
            dataBinding.etCustomerPhone.setText(mobile);
        }
        dataBinding.tvCustomerTypeName.setText(data.getTypeName());
        ArrayList<String> labelList = data.getLabelList();
        if (labelList != null && labelList.size() > 0) {
            // ArrayList.toString gives "[A, B]", so removing the brackets leaves "A, B"; the
            // duplicate check in showDialog trims each piece to undo the space after each comma.
            lableNameValue = labelList.toString().replace("[", "").replace("]", "");
            dataBinding.tvCustomerLabel.setText(lableNameValue);
        }

        dataBinding.etCustomerWorkplace.setText(data.getWorkPlace());
        dataBinding.etCustomerRemark.setText(data.getComment());
        // The delay gives the custom field definitions time to arrive; if they come later,
        // onTypeSuccess sends the message itself.
        mHandler.sendEmptyMessageDelayed(1, 1500);
    }

    /**
     * Writes into a TextView the value whose column id equals id. It scans the whole list, so with
     * repeated ids the last non-empty value is shown, and an empty value leaves the view's text as
     * it was.
     */
    private void setCustomerData1(TextView v, String id, ArrayList<LabelBean> list) {
        for (int i = 0; i < list.size(); i++) {
            LabelBean bean = list.get(i);
            String columnId = bean.getId();
            if (!TextUtils.isEmpty(columnId) && columnId.equals(id)) {
                String value = bean.getValuess();
                if (!TextUtils.isEmpty(value)) {
                    v.setText(value);
                }
            }
        }
    }

    /**
     * Same lookup for EditText rows, but it stops at the first matching non-empty value.
     */
    private void setCustomerData(EditText v, String id, ArrayList<LabelBean> list) {
        for (int i = 0; i < list.size(); i++) {
            LabelBean bean = list.get(i);
            String columnId = bean.getId();
            if (!TextUtils.isEmpty(columnId) && columnId.equals(id)) {
                String value = bean.getValuess();
                if (!TextUtils.isEmpty(value)) {
                    v.setText(value);
                    break;
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(CustomerEditActivity.this, msg);
    }


    /**
     * 客户信息
     */
    public class ICustomerEditClickListener {
        /**
         * Bound into the layout through data binding. flag selects the action: 1 picks a head
         * image, 2 loads labels (onLabelSuccess opens the wheel), 3 loads customer types
         * (onCustomTypeSuccess opens the picker), 0 checks and saves; any other flag does nothing.
         */
        public void submitCustomer(int flag) {
            switch (flag) {
                case 1:
                    isIcon = true;
                    getImage(CustomerEditActivity.this, 0, isIcon);
                    break;
                case 2:
                    mvpPresenter.listLab(token, 0);
                    break;
                case 3:
                    // Hides the cursors of the three fixed text fields before the type picker
                    // opens; tapping a field shows its cursor again through initEvent.
                    dataBinding.etCustomerWorkplace.setCursorVisible(false);
                    dataBinding.etCustomerPhone.setCursorVisible(false);
                    dataBinding.etCustomerName.setCursorVisible(false);
                    mvpPresenter.typeCustomer(token, 1);
                    break;
                case 0:
                    submitAction();
                    break;
            }
        }
    }

    /**
     * Reads the custom rows in the same index order as message 1. For any row of type 1 to 4, an
     * empty value with nullValue 0 stops the save with a toast naming the field, and each
     * non-empty value is kept as an id and text pair. Custom fields are checked before name and
     * phone, which are then required in that order.
     */
    private void submitAction() {
        String name = dataBinding.etCustomerName.getText().toString();
        String phone = dataBinding.etCustomerPhone.getText().toString();
        String remark = dataBinding.etCustomerRemark.getText().toString();
        String type = dataBinding.tvCustomerTypeName.getText().toString();
        String workplace = dataBinding.etCustomerWorkplace.getText().toString();
        ArrayList<StaticCustomListBean> staticList = new ArrayList<>();

        if (data != null && data.size() > 0) {
            int childCount = dataBinding.rvCustomerCustom.getChildCount();
            Log.e(TAG, "childCount: " + childCount);
            for (int i1 = 0; i1 < childCount; i1++) {
                View view = dataBinding.rvCustomerCustom.getChildAt(i1);
                LinearLayout rvCustomerChild = view.findViewById(R.id.rv_customer_child);
                int childCount1 = rvCustomerChild.getChildCount();
                ArrayList<LabelBean> list = data.get(i1).getList();
                for (int i = 0; i < childCount1; i++) {
                    EditText etInputContent, etTextareaContent;
                    TextView etTagContent, etTimeContent;
                    View itemChild = rvCustomerChild.getChildAt(i);
                    LabelBean labelBean = list.get(i);
                    int inputform = labelBean.getInputform();
                    switch (inputform) {
                        case 4:
                            etTagContent = itemChild.findViewById(R.id.et_tag_content);
                            String tag = etTagContent.getText().toString();
                            if (TextUtils.isEmpty(tag) && labelBean.getNullValue() == 0) {
                                ToastUtil.showToast(CustomerEditActivity.this, "请确认" + labelBean.getLable() + "填写完整");
                                return;
                            }
                            if (!TextUtils.isEmpty(tag))
                                staticList.add(new StaticCustomListBean(labelBean.getId(), tag));
                            break;
                        case 3:
                            etTimeContent = itemChild.findViewById(R.id.et_time_content);
                            String time = etTimeContent.getText().toString();
                            if (TextUtils.isEmpty(time) && labelBean.getNullValue() == 0) {
                                ToastUtil.showToast(CustomerEditActivity.this, "请确认" + labelBean.getLable() + "填写完整");
                                return;
                            }
                            if (!TextUtils.isEmpty(time))
                                staticList.add(new StaticCustomListBean(labelBean.getId(), time));
                            break;
                        case 2:
                            etTextareaContent = itemChild.findViewById(R.id.et_textarea_content);
                            String textarea = etTextareaContent.getText().toString();
                            if (TextUtils.isEmpty(textarea) && labelBean.getNullValue() == 0) {
                                ToastUtil.showToast(CustomerEditActivity.this, "请确认" + labelBean.getLable() + "填写完整");
                                return;
                            }
                            if (!TextUtils.isEmpty(textarea))
                                staticList.add(new StaticCustomListBean(labelBean.getId(), textarea));
                            break;
                        case 1:
                            etInputContent = itemChild.findViewById(R.id.et_input_content);
                            String input = etInputContent.getText().toString();
                            if (TextUtils.isEmpty(input) && labelBean.getNullValue() == 0) {
                                ToastUtil.showToast(CustomerEditActivity.this, "请确认" + labelBean.getLable() + "填写完整");
                                return;
                            }
                            if (!TextUtils.isEmpty(input))
                                staticList.add(new StaticCustomListBean(labelBean.getId(), input));
                            break;
                    }

                }
            }
        }
        CustomerSaveBean bean = new CustomerSaveBean();
        bean.setToken(token);
        // Sent as a string, so 1 becomes "1".
        bean.setIsPrivateFolder(""+isPrivateFolder);
        if (!TextUtils.isEmpty(icon)) {
            bean.setHeadImgUrl(icon);
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请确认输入正确的用户姓名");
            return;
        } else {
            bean.setRealname(name);
        }

        if (!TextUtils.isEmpty(phone)) {
            bean.setMobile(phone);
        } else {
            ToastUtil.showToast(this, "请确认输入正确的手机号码");
            return;
        }

        bean.setTypeName(type);
        bean.setWorkPlace(workplace);
        bean.setLabelId(lablid);
        if (grade != null) {
            bean.setGrade(grade);
        }
        bean.setComment(remark);
        // The list is set only when at least one custom value was entered, so a form with every
        // custom field empty sends no list.
        if (staticList.size() > 0) bean.setList(staticList);
        // Without a customer id the bean goes to submit. With one, the loaded customer's own id is
        // used and update is called, but only after onCustomerDesSuccess has run.
        if (TextUtils.isEmpty(cid)) {
            mvpPresenter.submit(bean);
        } else {
            if (singleCustomerModel == null) {
                ToastUtil.showToast(this, "客户信息加载中，请稍后重试");
                return;
            }
            bean.setId(singleCustomerModel.getId());
            mvpPresenter.update(bean);
        }
    }

    /**
     * Add-button listener for the gallery grid; it sets isIcon to false before opening the picker
     * so that the uploads are appended to images.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            isIcon = false;
            getImage(CustomerEditActivity.this, 0, isIcon);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (isIcon) {
                    String sPath = selectList.get(0).getCompressPath();
                    mvpPresenter.uploadImg(RequestBodyUtil.filesToMultipartBodyParts(new File(sPath), "file"));
                } else {
                    for (int i = 0; i < selectList.size(); i++) {
                        String sPath = selectList.get(i).getCompressPath();
                        mvpPresenter.uploadImg(RequestBodyUtil.filesToMultipartBodyParts(new File(sPath), "file"));
                    }
                }
            }
        }
    }

    /**
     * For each group, inflates a header showing the group name and containing a child container,
     * adds it to rvCustomerCustom, then adds one row per LabelBean. The order of groups and rows
     * built here is the index order that message 1 and submitAction rely on.
     */
    private void addView(LinearLayout rvCustomerCustom, ArrayList<ColumnListBean> data) {
        for (ColumnListBean bean : data) {
            List<LabelBean> list = bean.getList();
            View tagItem = View.inflate(this, R.layout.customer_tag, null);
            TextView tvCustomerTag = tagItem.findViewById(R.id.tv_customer_tag);
            LinearLayout rvCustomerChild = tagItem.findViewById(R.id.rv_customer_child);
            tvCustomerTag.setText(bean.getGroupName());
            rvCustomerCustom.addView(tagItem);
            for (LabelBean b : list) {
                setCustomerView(rvCustomerChild, b);
            }
        }
    }

    private void setCustomerView(LinearLayout rvCustomerChild, LabelBean bean) {
        // Marker drawn to the right of the label of each required field, that is, each field whose
        // nullValue is 0.
        Drawable drawable = getResources().getDrawable(R.mipmap.ggbtagr);
        int inputform = bean.getInputform();
        String lable = bean.getLable();
        int nullValue = bean.getNullValue();
        String type = bean.getType();
        View inView;
        TextView tvInputTag, etInputContent, tvTagTag, etTagContent, tvTimeTag, etTimeContent, tvTextareaTag, etTextareaContent;
        // inputform 4 gives a tag picker, 3 a date picker, 2 a text area and 1 a single-line
        // input; any other value inflates no row.
        switch (inputform) {
            case 4:
                inView = View.inflate(this, R.layout.tag_item, null);
                rvCustomerChild.addView(inView);
                tvTagTag = inView.findViewById(R.id.tv_tag_tag);
                etTagContent = inView.findViewById(R.id.et_tag_content);
                tvTagTag.setText(lable + ":");
                if (nullValue == 0) {
                    tvTagTag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tvTagTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                etTagContent.setHint("请选择" + lable + "标签");
                // The choices come from the field's own StaticCustomListBean list, and showDialog
                // is called with isLabel false, so a pick simply replaces the text.
                etTagContent.setOnClickListener((v) -> {
                    List<StaticCustomListBean> list = bean.getList();
                    ArrayList<String> labels = new ArrayList<>();
                    for (StaticCustomListBean s : list) {
                        labels.add(s.getValuess());
                    }
                    showDialog(etTagContent, labels, false, "LAB");
                });
                break;
            case 3:
                inView = View.inflate(this, R.layout.timeinput_item, null);
                rvCustomerChild.addView(inView);
                tvTimeTag = inView.findViewById(R.id.tv_time_tag);
                etTimeContent = inView.findViewById(R.id.et_time_content);
                tvTimeTag.setText(lable + ":");
                if (nullValue == 0) {
                    tvTimeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tvTimeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                etTimeContent.setHint("请选择" + lable + "日期");
                etTimeContent.setOnClickListener((v) -> {
                    // The date picker writes the chosen date into the row's own text view.
                    AppUtils.showTime(this, etTimeContent);
                });
                break;
            case 2:
                inView = View.inflate(this, R.layout.textarea_item, null);
                rvCustomerChild.addView(inView);
                tvTextareaTag = inView.findViewById(R.id.tv_textarea_tag);
                etTextareaContent = inView.findViewById(R.id.et_textarea_content);
                tvTextareaTag.setText(lable + ":");
                if (nullValue == 0) {
                    tvTextareaTag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tvTextareaTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                etTextareaContent.setHint("请输入" + lable);
                break;
            case 1:
                inView = View.inflate(this, R.layout.inputview_item, null);
                rvCustomerChild.addView(inView);
                tvInputTag = inView.findViewById(R.id.tv_input_tag);
                etInputContent = inView.findViewById(R.id.et_input_content);
                tvInputTag.setText(lable + ":");
                if (nullValue == 0) {
                    tvInputTag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tvInputTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // type "1" allows decimal numbers, "3" phone input and any other non-empty type
                // plain text; an empty type keeps the layout's input type.
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("1")) {
                        etInputContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (type.equals("3")) {
                        etInputContent.setInputType(InputType.TYPE_CLASS_PHONE);
                    } else {
                        etInputContent.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                }
                etInputContent.setHint("请输入" + lable);
                break;
        }
    }

    /**
     * Comma-joined names of the customer's loaded labels, set only by onCustomerDesSuccess;
     * showDialog checks label picks against it.
     */
    private String lableNameValue = "";

    /**
     * Shows a wheel of data and writes the confirmed value into the given view; what is used as
     * the fragment tag. With isLabel true, a name already present is refused; otherwise it is
     * appended, so "A, B" plus C gives "A, B,C".
     */
    private void showDialog(TextView etTimeContent, ArrayList<String> data, boolean isLabel, String what) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialog_wheel", data.toArray(new String[data.size()]));
        WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialogFragment, String value) {
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment dialogFragment, String value) {

            }

            @Override
            public void onClickRight(DialogFragment dialogFragment, String value, int position) {
                if (!TextUtils.isEmpty(value)) {
                    if (isLabel) {
                        if (!TextUtils.isEmpty(lableNameValue)) {
                            // The duplicate check compares each name in the loaded label text.
                            // Each pick rebuilds the text from that loaded text plus the single
                            // chosen value.
                            boolean exists = false;
                            for (String s : lableNameValue.split(",")) {
                                if (s.trim().equals(value)) exists = true;
                            }
                            if (exists) {
                                ToastUtil.showToast(CustomerEditActivity.this, "当前客户已有此标签");
                                return;
                            } else {
                                etTimeContent.setText(lableNameValue + "," + value);
                            }
                        } else {
                            etTimeContent.setText(value);
                        }
                    } else {
                        etTimeContent.setText(value);
                    }
                }
                // The wheel position indexes lableData, which onLabelSuccess filled in the same
                // order as the names; this step runs even when value is empty.
                if (isLabel) lablid = lableData.get(position).getId();
                wheelDialogFragment.dismiss();
            }
        });

        wheelDialogFragment.show(getSupportFragmentManager(), what);
    }
}
