/*
 * Presents a bottom-anchored, swipe-to-close filter form for customers. Fixed fields (grade,
 * student flag, customer type, address, delivery dates, customer label) sit above groups of custom
 * fields built at runtime from a column list fetched from the server. A horizontal strip of saved
 * filter labels lets the user pick one, which loads its stored values into the form, or the "all"
 * entry, which clears it. Submitting either hands a filter object straight back through
 * IRetrievalListener, or first saves it as a named label (new, or updating the loaded one) and
 * then reports a label id. Delayed Handler messages fill the custom fields by walking view
 * children and column data in parallel by index, and closing without any action still reports the
 * current label id or passed-in filter.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.address.AddressInitTask;
import com.sdym.xqlib.widget.address.AddressPicker;
import com.sdym.xqlib.widget.address.City;
import com.sdym.xqlib.widget.address.County;
import com.sdym.xqlib.widget.address.Province;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyLabelAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.CustomerLaberBean;
import com.lorvetix.cqycrm.model.LabelBean;
import com.lorvetix.cqycrm.model.SaveLabelBean;
import com.lorvetix.cqycrm.model.SelectSystemModel;
import com.lorvetix.cqycrm.model.SingleLabelDesBean;
import com.lorvetix.cqycrm.model.StaticCustomListBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.SwipeBackLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expects an arguments Bundle, read in setSubView: "LAB" holds the selected label id (empty or
 * missing means "all") and "DATATAG" an optional serialized SaveLabelBean whose values are
 * restored into the form.
 */
public class CustomerRetrievalDialog extends BaseDialogFragment {


    private RecyclerView tags;
    private MyLabelAdapter labelAdapter;
    private RadioButton notag, hadtag, rbCustomerOne,
            rbCustomerTwo, rbCustomerThree, rbCustomerFour, studentone, studenttwo
            , studentthree;
    private RadioGroup saveTag, graderg, studentGroup;
    private LinearLayout isSave, customerView;
    private TextView labelDelete, deliverystarttime, deliveryendtime, typeName;
    private TextView saveSubmit, reset, address, customerLable;
    private EditText labelName;
    /**
     * Filter handed in through "DATATAG" and restored into the form; it is nulled whenever the
     * user picks a label, toggles the save radio group or resets, after which onDismiss reports
     * labSelectID instead of it.
     */
    private SaveLabelBean temp;
    /**
     * Custom column groups from getCustomerType; index i matches the i-th child of customerView.
     * It stays null until the request succeeds with a non-empty list, and while null every
     * custom-field walk does nothing.
     */
    private ArrayList<ColumnListBean> data;
    /**
     * grade and isStudent hold the radio-group choices, null meaning the field is left out of the
     * submitted bean; customerLableIdValue is the id picked in showLable; token is read once in
     * initView.
     */
    private String token, grade = null, isStudent, customerLableIdValue;
    private IRetrievalListener listener;

    /**
     * Request parameters for getCustomerType, cleared before each fill so no key from an earlier
     * call survives.
     */
    private Map<String, String> map = new HashMap<>();
    private SwipeBackLayout swipeBackLayout;

    //设置默认滑动关闭的方向
    private static final SwipeBackLayout.DragEdge DEFAULT_DRAG_EDGE = SwipeBackLayout.DragEdge.TOP;
    /**
     * Details of the label chosen in the strip, set in updateView; message 0, getUpdateId and the
     * update branch of addOrUpdate all read it, so those paths run only after a label has loaded.
     */
    private SingleLabelDesBean labelDesBean;
    /**
     * Fills the custom fields after a delay: message 0 copies values from labelDesBean (sent by
     * updateView), message 1 from temp's list (sent by updateTempView). Each field is blanked
     * first, then given the first matching entry's non-empty value. The delay is the only wait for
     * the asynchronous column request, so if data is still null when a message runs nothing is
     * filled. The Handler is bound to the Looper of the thread that constructs the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (data != null && data.size() > 0) {
                    int childCount = customerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = customerView.getChildAt(i);
                        // The j-th row of group i is taken to come from the j-th LabelBean of
                        // data.get(i), the order in which addView and setCustomerView build them.
                        ArrayList<LabelBean> list = data.get(i).getList();
                        LinearLayout rv = childAt.findViewById(R.id.rv_customer_child);
                        int childCount1 = rv.getChildCount();
                        for (int j = 0; j < childCount1; j++) {
                            LabelBean labelBean = list.get(j);
                            int inputform = labelBean.getInputform();
                            // inputform picks the row layout: 1 single-line input, 2 text area, 3
                            // date text, 4 tag choice. Each uses its own view id, so the lookup
                            // must match the layout inflated for that form in setCustomerView.
                            switch (inputform) {
                                case 1:
                                    EditText et = rv.getChildAt(j).findViewById(R.id.et_input_content);
                                    et.setText("");
                                    // Blanking first means a column absent from the label detail
                                    // ends empty instead of keeping a value from an earlier label.
                                    setContent(et, labelBean.getId(), labelDesBean.getListColumn());
                                    break;
                                case 2:
                                    EditText et1 = rv.getChildAt(j).findViewById(R.id.et_textarea_content);
                                    et1.setText("");
                                    setContent(et1, labelBean.getId(), labelDesBean.getListColumn());
                                    break;
                                case 3:
                                    TextView timeInput = rv.getChildAt(j).findViewById(R.id.et_time_content);
                                    timeInput.setText("");
                                    setContent1(timeInput, labelBean.getId(), labelDesBean.getListColumn());
                                    break;
                                case 4:
                                    TextView et_tag_content = rv.getChildAt(j).findViewById(R.id.et_tag_content);
                                    et_tag_content.setText("");
                                    setContent1(et_tag_content, labelBean.getId(), labelDesBean.getListColumn());
                                    break;
                            }
                        }
                    }
                }
            } else if (msg.what == 1) {
                // temp must still be set when the message arrives; choosing a label or resetting
                // during the one-second delay nulls it and skips the fill.
                if (data != null && data.size() > 0 && temp != null) {
                    int childCount = customerView.getChildCount();
                    ArrayList<StaticCustomListBean> list = temp.getList();
                    // Returning here also skips the dismissProgressDialog call at the end of
                    // handleMessage.
                    if (list == null) return;
                    for (int i = 0; i < childCount; i++) {
                        View childAt = customerView.getChildAt(i);
                        ArrayList<LabelBean> tempList = data.get(i).getList();
                        LinearLayout rv = childAt.findViewById(R.id.rv_customer_child);
                        int childCount1 = rv.getChildCount();
                        for (int j = 0; j < childCount1; j++) {
                            LabelBean labelBean = tempList.get(j);
                            int inputform = labelBean.getInputform();
                            switch (inputform) {
                                case 1:
                                    EditText et = rv.getChildAt(j).findViewById(R.id.et_input_content);
                                    et.setText("");
                                    // Linear search by column id: the first entry whose columnId
                                    // equals the field's id decides, and an empty value leaves the
                                    // field blank. getColumnId must not return null, since equals
                                    // is called on it.
                                    for (StaticCustomListBean date : list) {
                                        String columnId = date.getColumnId();
                                        if (columnId.equals(labelBean.getId())) {
                                            String valuess = date.getValuess();
                                            if (!TextUtils.isEmpty(valuess)) et.setText(valuess);
                                            break;
                                        }
                                    }
                                    break;
                                case 2:
                                    EditText et1 = rv.getChildAt(j).findViewById(R.id.et_textarea_content);
                                    et1.setText("");
                                    for (StaticCustomListBean date : list) {
                                        String columnId = date.getColumnId();
                                        if (columnId.equals(labelBean.getId())) {
                                            String valuess = date.getValuess();
                                            if (!TextUtils.isEmpty(valuess)) et1.setText(valuess);
                                            break;
                                        }
                                    }
                                    break;
                                case 3:
                                    TextView tv = rv.getChildAt(j).findViewById(R.id.et_time_content);
                                    tv.setText("");
                                    for (StaticCustomListBean date : list) {
                                        String columnId = date.getColumnId();
                                        if (columnId.equals(labelBean.getId())) {
                                            String valuess = date.getValuess();
                                            if (!TextUtils.isEmpty(valuess)) tv.setText(valuess);
                                            break;
                                        }
                                    }
                                    break;
                                case 4:
                                    TextView tv_tag = rv.getChildAt(j).findViewById(R.id.et_tag_content);
                                    tv_tag.setText("");
                                    for (StaticCustomListBean date : list) {
                                        String columnId = date.getColumnId();
                                        if (columnId.equals(labelBean.getId())) {
                                            String valuess = date.getValuess();
                                            if (!TextUtils.isEmpty(valuess)) tv_tag.setText(valuess);
                                            break;
                                        }
                                    }
                                    break;

                            }
                        }
                    }
                }
            }
            // Runs after either message and closes the progress dialog that singleLabel leaves
            // open on success.
            dismissProgressDialog();

        }
    };
    /**
     * Names shown in the label wheel, rebuilt from scratch on each showLable call in the same
     * order as its data list, so one wheel position indexes both.
     */
    private List<String> lables = new ArrayList<>();
    /**
     * saveSuccessGetLab makes the next getCustomerLabel response report its first label and close
     * instead of refreshing the strip. noClick stays true until some path has reported to the
     * listener; while it is true onDismiss reports the current state.
     */
    private boolean saveSuccessGetLab = false, noClick = true;
    /**
     * Id of the label selected in the strip, or "all" for none; setSubView overwrites this default
     * from the arguments and falls back to "all" when the argument is empty.
     */
    private String labSelectID = "all";
    /**
     * True while the form shows a stored label or a passed-in filter; together with a non-null
     * labelDesBean it routes a named submit to addOrUpdate.
     */
    private boolean isHavaLabel = false;


    /**
     * Public no-argument constructor, which Android uses when it re-creates fragments; setup
     * values arrive through the arguments Bundle.
     */
    public CustomerRetrievalDialog() {

    }

    /**
     * Sizes the window once the dialog exists: anchored to the bottom, full width, and a height of
     * 550 converted by AppUtils.toPx.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, AppUtils.toPx(getContext(), 550));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_retrieval_customer;
    }

    /**
     * Binds the views and reads the session token from preferences under "user_token", empty when
     * absent.
     */
    @Override
    protected void initView(View view) {
        swipeBackLayout = view.findViewById(R.id.back);
        token = SpUtils.getString(getContext(), "user_token", "");
        typeName = view.findViewById(R.id.tv_customer_typename);
        graderg = view.findViewById(R.id.rg_re_grade);
        saveTag = view.findViewById(R.id.rg_retrieval_data);
        isSave = view.findViewById(R.id.ll_issave_tag);
        labelDelete = view.findViewById(R.id.tv_retrieval_delete);
        notag = view.findViewById(R.id.rb_retrieval_delete);
        hadtag = view.findViewById(R.id.rb_retrieval_add);
        customerView = view.findViewById(R.id.ll_customer);
        deliverystarttime = view.findViewById(R.id.tv_deliverystarttime);
        deliveryendtime = view.findViewById(R.id.tv_deliveryendtime);
        address = view.findViewById(R.id.tv_customer_address);
        saveSubmit = view.findViewById(R.id.tv_retrieval_save);
        labelName = view.findViewById(R.id.et_tag_name);
        tags = view.findViewById(R.id.rv_tags);
        reset = view.findViewById(R.id.tv_reset);
        customerLable = view.findViewById(R.id.tv_relable);
        rbCustomerOne = view.findViewById(R.id.rb_customer_one);
        rbCustomerTwo = view.findViewById(R.id.rb_customer_two);
        rbCustomerThree = view.findViewById(R.id.rb_customer_three);
        rbCustomerFour = view.findViewById(R.id.rb_customer_four);
        studentGroup = view.findViewById(R.id.rg_re_student);
        studentone = view.findViewById(R.id.rb_student_one);
        studenttwo = view.findViewById(R.id.rb_student_two);
        studentthree = view.findViewById(R.id.rb_student_three);
        view.findViewById(R.id.tv_retrieval_back).setOnClickListener(v -> dismiss());
        //触摸顶部区域时允许下拉关闭
        view.findViewById(R.id.ll_top).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeBackLayout.setEnablePullToBack(true);
                // Returning false does not consume the touch, so the children still scroll or
                // click; the listener only flips whether SwipeBackLayout may start a pull.
                return false;
            }
        });
        //触摸滚动区域时禁止下拉关闭
        view.findViewById(R.id.nest).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeBackLayout.setEnablePullToBack(false);
                return false;
            }
        });
    }

    /**
     * Wires the listeners, then loads state in a fixed order: arguments are read, the column
     * request starts, labSelectID gets its default, initLab starts the label request and clears
     * the form or loads the label, and a passed-in filter is written over the fixed fields.
     */
    @Override
    protected void setSubView() {
        swipeBackLayout.setDragEdge(DEFAULT_DRAG_EDGE);
        //是否滑动关闭
        swipeBackLayout.setEnableFlingBack(false);
        //滑动完成监听
        swipeBackLayout.setOnFinishListener(new SwipeBackLayout.OnFinishListener() {
            @Override
            public void onFinishState() {
                dismiss();
            }
        });

        // Done before the save-group listener below is attached, so this default check runs no
        // listener code.
        notag.setChecked(true);
        typeName.setOnClickListener(v -> getTypeName());
        saveTag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any toggle of the save choice drops the passed-in filter, so onDismiss then
                // reports labSelectID instead.
                temp = null;
                switch (checkedId) {
                    case R.id.rb_retrieval_add:
                        labelName.setVisibility(View.VISIBLE);
                        break;

                    case R.id.rb_retrieval_delete:
                        // Clearing the name matters: saveSubmitMethod treats an empty name with
                        // this option checked as a plain filter, not a save.
                        labelName.setText("");
                        labelName.setVisibility(View.GONE);
                        break;
                }
            }
        });
        studentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_student_one:
                        // The first option means no student filter; null keeps setIsStudent from
                        // being called in saveSubmitMethod, while the other options send "1" or
                        // "0".
                        isStudent = null;
                        break;

                    case R.id.rb_student_two:
                        isStudent = "1";
                        break;

                    case R.id.rb_student_three:
                        isStudent = "0";
                        break;
                }
            }
        });
        customerLable.setOnClickListener(v -> getTaskLabel());
        graderg.setOnCheckedChangeListener(new MyGradeCheckedListener());
        deliverystarttime.setOnClickListener(v -> AppUtils.showTimeYMD(getActivity(), deliverystarttime));
        deliveryendtime.setOnClickListener(v -> AppUtils.showTimeYMD(getActivity(), deliveryendtime));
        address.setOnClickListener(v -> showAddress(address));
        saveSubmit.setOnClickListener(v -> saveSubmitMethod());
        // getArguments() is used without a null check, so the dialog must be created with a
        // Bundle; a missing "LAB" gives null, which the check below turns into "all".
        labSelectID = getArguments().getString("LAB");
        temp = (SaveLabelBean) getArguments().getSerializable("DATATAG");
        // Starts the asynchronous column request; the custom rows appear only when it succeeds,
        // after the rest of this method has run.
        getCustomerType();
        if (TextUtils.isEmpty(labSelectID)) {
            labSelectID = "all";
        }
        initLab();
        // Runs after initLab, which skips its form reset while temp is set; this then writes the
        // filter into the fixed fields.
        if (temp != null) updateTempView();
        // Reset keeps the selected label but clears the form; the save area shows only for "all",
        // and dropping temp stops onDismiss from reporting the old filter.
        reset.setOnClickListener(v -> {
            if (TextUtils.isEmpty(labSelectID) || labSelectID.equals("all"))
                isSave.setVisibility(View.VISIBLE);
            else isSave.setVisibility(View.GONE);
            temp = null;
            emptyView();
        });
        labelDelete.setOnClickListener(v -> {
            // The delete button is shown only for a concrete label, yet labSelectID is checked
            // again before the server is called.
            if (TextUtils.isEmpty(labSelectID)) {
                ToastUtil.showToast(getContext(), "未知问题，请稍后重试");
            } else labeDeleteSubmit();
        });
    }

    /**
     * The strip gets the current selection before its data arrives; getCustomerLabel fills it
     * later through onLabelSuccess. For "all" the name/save area is shown and the form cleared
     * unless a filter is held; for a concrete label the delete button is shown and its details are
     * fetched.
     */
    private void initLab() {
        labelAdapter = new MyLabelAdapter();
        tags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tags.setAdapter(labelAdapter);
        labelAdapter.setCurrent(labSelectID);
        getCustomerLabel(token);
        labelDelete.setVisibility(View.VISIBLE);
        isSave.setVisibility(View.GONE);
        if (TextUtils.isEmpty(labSelectID) || labSelectID.equals("all")) {
            isSave.setVisibility(View.VISIBLE);
            labelDelete.setVisibility(View.GONE);
            if (temp == null) emptyView();
        } else {
            labelDelete.setVisibility(View.VISIBLE);
            isSave.setVisibility(View.GONE);
            singleLabel(labSelectID);
        }
    }

    /**
     * Builds the filter bean from the form, setting only non-empty values so unset fields stay
     * absent. An empty name with the no-save option applies the filter without saving (type 0); an
     * empty name with the save option is refused. A non-empty name is saved as a new label (type
     * 1), unless a stored label is loaded, in which case addOrUpdate asks. Example: after picking
     * a label, updateView has put its name in the hidden name field, so submitting goes to
     * addOrUpdate.
     */
    private void saveSubmitMethod() {
        SaveLabelBean saveLabelBean = new SaveLabelBean();
        saveLabelBean.setToken(token);
        if (!TextUtils.isEmpty(customerLableIdValue)) {
            saveLabelBean.setCustomerLabelId(customerLableIdValue);
        }

        if (!TextUtils.isEmpty(isStudent)) {
            saveLabelBean.setIsStudent(isStudent);
        }
        String startTime = deliverystarttime.getText().toString();
        if (!TextUtils.isEmpty(startTime)) {
            saveLabelBean.setDeliveryStarttime(startTime);
        }
        String endTime = deliveryendtime.getText().toString();
        if (!TextUtils.isEmpty(endTime)) {
            saveLabelBean.setDeliveryEndtime(endTime);
        }
        // grade is null for the fourth option, so no grade is sent then.
        if (grade != null) {
            saveLabelBean.setGrade(grade);
        }
        String addressText = address.getText().toString();
        if (!TextUtils.isEmpty(addressText)) {
            saveLabelBean.setAddress(addressText);
        }
        String typeNameText = typeName.getText().toString();
        if (!TextUtils.isEmpty(typeNameText)) {
            saveLabelBean.setTypeName(typeNameText);
        }
        String labelNameText = labelName.getText().toString();
        if (TextUtils.isEmpty(labelNameText)) {
            if (notag.isChecked()) saveLabel(saveLabelBean, 0);
            else ToastUtil.showToast(getContext(), "请确认标签名称输入正确");
        } else {
            if (TextUtils.isEmpty(labelNameText)) {
                ToastUtil.showToast(getContext(), "请输入标签名称");
            } else {
                saveLabelBean.setLabelName(labelNameText);
                if (isHavaLabel && labelDesBean != null) addOrUpdate(saveLabelBean);
                else saveLabel(saveLabelBean, 1);
            }
        }
    }

    /**
     * Deletes the selected label on the server. On success the selection falls back to "all" and
     * the strip is reloaded; onLabelSuccess then clears the form when no filter is held. A failure
     * only shows a message.
     */
    private void labeDeleteSubmit() {
        addSubscription(apiStores().labelDelete(token, labSelectID), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Status "0" counts as success in every response handler of this dialog; any other
                // status shows the server's message.
                if (model.getStatus().equals("0")) {
                    ToastUtil.showToast(getContext(), "删除成功");
                    labSelectID = "all";
                    getCustomerLabel(token);
                } else ToastUtil.showToast(getContext(), model.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(getContext(), msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Opens SaveTagDialog prefilled with the current name. Its callback passes 1 to save the
     * edited name as a new label (still through saveLabel's confirmation), and any other value to
     * overwrite the loaded label under labelDesBean's id with isshow 1. noClick is cleared first,
     * so the later dismiss does not report again.
     */
    private void addOrUpdate(SaveLabelBean saveLabelBean) {
        Bundle bundle = new Bundle();
        bundle.putString("LABTITLE", labelName.getText().toString());
        SaveTagDialog saveTagDialog = BaseDialogFragment.newInstance(SaveTagDialog.class, bundle);
        saveTagDialog.setListener((addOrupdate, content) -> {
            noClick = false;
            saveLabelBean.setLabelName(content);
            if (addOrupdate == 1) saveLabel(saveLabelBean, 1);
            else {
                saveLabelBean.setId(labelDesBean.getId());
                saveLabelBean.setIsshow(1);
                updateLabel(saveLabelBean);
            }
        });
        saveTagDialog.show(getChildFragmentManager(), "ADDUPDATE");
    }

    /**
     * Fetches the choices for the customer-label field with listlabel and 0, a different request
     * from the strip's customerLaber, and shows them in a wheel.
     */
    public void getTaskLabel() {
        addSubscription(apiStores().listlabel(token, 0), new ApiCallback<BaseModel<ArrayList<CustomerLaberBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerLaberBean>> model) {
                if (model.getStatus().equals("0")) {
                    showLable(model.getData());
                } else {
                    ToastUtil.showToast(getContext(), model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(getContext(), msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void updateTempView() {
        if (temp == null) return;
        isHavaLabel = true;
        labelName.setVisibility(View.GONE);
        // Checking a radio button fires its group listener when the check changes, so grade and
        // isStudent follow the restored values. An unknown grade falls to the fourth option, while
        // an unknown student value leaves that group unchanged.
        String grade = temp.getGrade();
        if (TextUtils.isEmpty(grade)) {
            rbCustomerFour.setChecked(true);
        } else {
            if (grade.equals("高"))
                rbCustomerOne.setChecked(true);
            else if (grade.equals("中"))
                rbCustomerTwo.setChecked(true);
            else if (grade.equals("低"))
                rbCustomerThree.setChecked(true);
            else
                rbCustomerFour.setChecked(true);
        }
        String isstudent = temp.getIsStudent();
        if (TextUtils.isEmpty(isstudent)) {
            studentone.setChecked(true);
        } else {
            if (isstudent.equals("1"))
                studenttwo.setChecked(true);
            else if (isstudent.equals("0"))
                studentthree.setChecked(true);
        }

        labelName.setVisibility(View.GONE);
        String nameType = temp.getTypeName();
        if (!TextUtils.isEmpty(nameType)) {
            typeName.setText(nameType);
        }
        String address1 = temp.getAddress();
        if (!TextUtils.isEmpty(address1)) {
            this.address.setText(address1);
        }
        String dPStartTIme = temp.getDeliveryStarttime();
        if (!TextUtils.isEmpty(dPStartTIme)) {
            // The filter keeps the date text as it was shown (saveSubmitMethod), so it is shown
            // again as it is.
            deliverystarttime.setText(dPStartTIme);
        }
        String deliveryEndtime1 = temp.getDeliveryEndtime();
        if (!TextUtils.isEmpty(deliveryEndtime1)) {
            deliveryendtime.setText(deliveryEndtime1);
        }
        if (temp.getList() != null && temp.getList().size() > 0) {
            // Message 1 fills the custom rows from temp's list after one second, the only wait for
            // the column request to have built them; it is sent only when the list is non-empty.
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Shows the label names in a wheel and, on confirm, keeps both the shown name and the id at
     * the same position of data; an empty or missing list only shows a message.
     */
    private void showLable(final ArrayList<CustomerLaberBean> data) {
        if (data == null || data.size() == 0) {
            ToastUtil.showToast(getContext(), "当前暂无标签");
        } else {
            lables.clear();
            for (CustomerLaberBean bean : data) {
                lables.add(bean.getLabelName());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("dialog_wheel", lables.toArray(new String[lables.size()]));
            WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
            wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
                @Override
                public void onValueChanged(DialogFragment dialog, String value) {

                }

                @Override
                public void onClickLeft(DialogFragment dialog, String value) {
                    wheelDialogFragment.dismiss();
                }

                @Override
                public void onClickRight(DialogFragment dialog, String value, int position) {
                    if (!TextUtils.isEmpty(value)) {
                        customerLable.setText(value);
                        // position indexes data directly, which holds because lables was built
                        // from data in the same order.
                        customerLableIdValue = data.get(position).getId();
                    }
                    wheelDialogFragment.dismiss();
                }
            });
            wheelDialogFragment.show(getChildFragmentManager(), "LAB");
        }
    }

    /**
     * Sends the edited filter as an update of the loaded label, each custom value paired with its
     * stored value id from getUpdateId or an empty string. On success the listener gets the
     * selected label id and the dialog closes. The progress dialog opened here is closed in
     * onFinish.
     */
    private void updateLabel(SaveLabelBean saveLabelBean) {
        showLoadDialog();
        ArrayList<StaticCustomListBean> updateList = getUpdateList();
        if (updateList != null && updateList.size() > 0) saveLabelBean.setList(updateList);
        Log.e(TAG, "updateLabel: " + updateList.toString());
        addSubscription(apiStores().customerUpdateLabel(saveLabelBean), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    ToastUtil.showToast(getContext(), "更新成功");
                    // noClick was cleared in addOrUpdate, so this is the only report and onDismiss
                    // stays silent.
                    if (listener != null && !TextUtils.isEmpty(labSelectID)) listener.retrialClick(labSelectID,null);
                    dismiss();
                } else {
                    ToastUtil.showToast(getContext(), model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(getContext(), msg);
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Collects the non-empty custom-field values as column id, value and stored value id, walking
     * group and row views by index alongside data. Empty fields are left out, and the result is an
     * empty list, not null, when data is not loaded.
     */
    private ArrayList<StaticCustomListBean> getUpdateList() {
        ArrayList<StaticCustomListBean> ary = new ArrayList<>();
        if (data != null && data.size() > 0) {
            int childCount = customerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = customerView.getChildAt(i);
                ArrayList<LabelBean> list = data.get(i).getList();
                LinearLayout rv = childAt.findViewById(R.id.rv_customer_child);
                int childCount1 = rv.getChildCount();
                for (int j = 0; j < childCount1; j++) {
                    LabelBean labelBean = list.get(j);
                    int inputform = labelBean.getInputform();
                    switch (inputform) {
                        case 1:
                            EditText et = rv.getChildAt(j).findViewById(R.id.et_input_content);
                            String content = et.getText().toString();
                            if (!TextUtils.isEmpty(content))
                                ary.add(new StaticCustomListBean(labelBean.getId(), content,getUpdateId(labelBean.getId())));
                            break;
                        case 2:
                            EditText et_textarea = rv.getChildAt(j).findViewById(R.id.et_textarea_content);
                            String content_textarea = et_textarea.getText().toString();
                            if (!TextUtils.isEmpty(content_textarea))
                                ary.add(new StaticCustomListBean(labelBean.getId(), content_textarea,getUpdateId(labelBean.getId())));
                            break;
                        case 3:
                            TextView et_time = rv.getChildAt(j).findViewById(R.id.et_time_content);
                            String content_time = et_time.getText().toString();
                            if (!TextUtils.isEmpty(content_time))
                                ary.add(new StaticCustomListBean(labelBean.getId(), content_time,getUpdateId(labelBean.getId())));
                            break;
                        case 4:
                            TextView et_tag = rv.getChildAt(j).findViewById(R.id.et_tag_content);
                            String content_et_tag = et_tag.getText().toString();
                            if (!TextUtils.isEmpty(content_et_tag)) {
                                ary.add(new StaticCustomListBean(labelBean.getId(), content_et_tag,getUpdateId(labelBean.getId())));
                            }
                            break;
                    }
                }
            }

        }
        return ary;
    }

    /**
     * 更新时使用，返回该字段已有值的id，没有时返回空串
     */
    private String getUpdateId(String columnId){
        // labelDesBean must be set; on the update path addOrUpdate is reached only when it is
        // non-null. A matching column with an empty value id does not stop the loop, so a later
        // entry with the same id may still supply one.
        List<LabelBean> listColumn = labelDesBean.getListColumn();
        for(LabelBean labelBean : listColumn){
            if(labelBean.getId().equals(columnId)){
                 String valuessId = labelBean.getValuessId();
                 if(!TextUtils.isEmpty(valuessId)){
                     return valuessId;
                 }

            }
        }
        return "";
    }

    /**
     * Type 0 applies the filter at once; type 1 saves a named label, asking first through
     * SaveATagDialog unless the "is_save_tag" preference equals "1". Example: with that preference
     * empty, a named submit shows SaveATagDialog and nothing is sent until its addUpdate callback
     * runs.
     */
    private void saveLabel(final SaveLabelBean saveLabelBean, final int type) {
        if (type == 1) {
            if (SpUtils.getString(getContext(), "is_save_tag", "").equals("1")) {
                saveAction(saveLabelBean, type);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", labelName.getText().toString());
                SaveATagDialog saveATagDialog = BaseDialogFragment.newInstance(SaveATagDialog.class, bundle);
                saveATagDialog.setListener(new SaveATagDialog.IAddUpdateClickListener() {
                    @Override
                    public void addUpdate() {
                        saveAction(saveLabelBean, type);
                    }
                });
                saveATagDialog.show(getChildFragmentManager(), "SAVETAG");

            }
        } else saveAction(saveLabelBean, type);
    }

    /**
     * Finishes a submit: isshow gets the type and any non-empty custom values are attached. Type 0
     * hands the bean to the listener and closes without a request. Type 1 posts it; on success
     * saveSuccessGetLab is set and the labels are fetched again so getCustomerLabel can report the
     * first one and close. noClick is cleared before the request, so onDismiss does not report
     * after this point whatever the result.
     */
    private void saveAction(SaveLabelBean saveLabelBean, final int type) {
        noClick = false;
        saveLabelBean.setIsshow(type);
        ArrayList<StaticCustomListBean> saveList = getSaveList();
        if (saveList != null && saveList.size() > 0) saveLabelBean.setList(saveList);
        if(type == 0){
            if(listener != null) listener.retrialClick(null,saveLabelBean);
            dismiss();
        } else {
            showLoadDialog();
            addSubscription(apiStores().customerSaveLabel(saveLabelBean), new ApiCallback<BaseModel<String>>() {
                @Override
                public void onSuccess(BaseModel<String> model) {
                    if (model.getStatus().equals("0")) {
                        if (type != 0) {
                            saveSuccessGetLab = true;
                            getCustomerLabel(token);
                            ToastUtil.showToast(getContext(), "保存成功");
                        }
                    } else {
                        ToastUtil.showToast(getContext(), model.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtil.showToast(getContext(), msg);
                }

                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }
            });
        }



    }

    /**
     * Same index-paired walk as getUpdateList, but each entry holds only the column id and value,
     * without a stored value id.
     */
    private ArrayList<StaticCustomListBean> getSaveList() {
        ArrayList<StaticCustomListBean> ary = new ArrayList<>();
        if (data != null && data.size() > 0) {
            int childCount = customerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = customerView.getChildAt(i);
                List<LabelBean> list = data.get(i).getList();
                LinearLayout rv = childAt.findViewById(R.id.rv_customer_child);
                int childCount1 = rv.getChildCount();
                for (int j = 0; j < childCount1; j++) {
                    LabelBean labelBean = list.get(j);
                    int inputform = labelBean.getInputform();
                    switch (inputform) {
                        case 1:
                            EditText et = rv.getChildAt(j).findViewById(R.id.et_input_content);
                            String content = et.getText().toString();
                            if (!TextUtils.isEmpty(content))
                                ary.add(new StaticCustomListBean(labelBean.getId(), content));
                            break;
                        case 2:
                            EditText et_textarea = rv.getChildAt(j).findViewById(R.id.et_textarea_content);
                            String content_textarea = et_textarea.getText().toString();
                            if (!TextUtils.isEmpty(content_textarea))
                                ary.add(new StaticCustomListBean(labelBean.getId(), content_textarea));
                            break;
                        case 3:
                            TextView et_time = rv.getChildAt(j).findViewById(R.id.et_time_content);
                            String content_time = et_time.getText().toString();
                            if (!TextUtils.isEmpty(content_time))
                                ary.add(new StaticCustomListBean(labelBean.getId(), content_time));
                            break;
                        case 4:
                            TextView et_tag = rv.getChildAt(j).findViewById(R.id.et_tag_content);
                            String content_et_tag = et_tag.getText().toString();
                            if (!TextUtils.isEmpty(content_et_tag)) {
                                ary.add(new StaticCustomListBean(labelBean.getId(), content_et_tag));
                            }
                            break;
                    }
                }
            }

        }
        return ary;
    }


    /**
     * Requests the custom columns with types "2" and issearch "1"; a non-zero status or a failure
     * is ignored, leaving data null and no custom rows.
     */
    private void getCustomerType() {
        map.clear();
        map.put("token", token);
        map.put("types", "2");
        map.put("issearch", "1");
        addSubscription(apiStores().columnList(map), new ApiCallback<BaseModel<ArrayList<ColumnListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ColumnListBean>> model) {
                if (model.getStatus().equals("0")) {
                    onTypeSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * A null or empty result leaves data and the form untouched.
     */
    private void onTypeSuccess(ArrayList<ColumnListBean> data) {
        if (data != null && data.size() > 0) {
            this.data = data;
            addView(data);
        }
    }

    /**
     * Adds one group view per column group, in order, each holding one row per LabelBean; the
     * index pairing used by every custom-field walk depends on this order.
     */
    private void addView(ArrayList<ColumnListBean> data) {
        for (ColumnListBean columnListBean : data) {
            List<LabelBean> list = columnListBean.getList();
            View rootView = View.inflate(getContext(), R.layout.customer_tag, null);
            TextView customerTag = rootView.findViewById(R.id.tv_customer_tag);
            LinearLayout rv = rootView.findViewById(R.id.rv_customer_child);
            customerTag.setText(columnListBean.getGroupName());
            customerView.addView(rootView);
            for (LabelBean labeBean : list) {
                setCustomerView(rv, labeBean);
            }

        }
    }

    /**
     * Inflates the row matching inputform and appends it to the group; an inputform outside 1 to 4
     * adds no row. Each row's label gets a trailing colon and its hint a prompt around the label
     * text.
     */
    private void setCustomerView(LinearLayout container, final LabelBean bean) {
        View customerChildView;
        int inputform = bean.getInputform();
        String lable = bean.getLable();
        String type = bean.getType();
        switch (inputform) {
            case 1:
                customerChildView = View.inflate(getContext(), R.layout.inputview_item, null);
                container.addView(customerChildView);
                TextView inputModel = customerChildView.findViewById(R.id.tv_input_tag);
                EditText inputContent = customerChildView.findViewById(R.id.et_input_content);
                // type "1" allows decimal numbers, "3" phone input, any other non-empty type plain
                // text; an empty type keeps the layout's own input type.
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("1")) inputContent.setInputType(InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    else if (type.equals("3")) inputContent.setInputType(InputType.TYPE_CLASS_PHONE);
                    else inputContent.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                inputModel.setText(lable + ":");
                inputContent.setHint("请输入" + lable);
                break;
            case 2:
                customerChildView = View.inflate(getContext(), R.layout.textarea_item, null);
                container.addView(customerChildView);
                TextView textarea_tag = customerChildView.findViewById(R.id.tv_textarea_tag);
                EditText et_textarea_content = customerChildView.findViewById(R.id.et_textarea_content);
                textarea_tag.setText(lable + ":");
                et_textarea_content.setHint("请输入" + lable);
                break;
            case 3:
                customerChildView = View.inflate(getContext(), R.layout.timeinput_item, null);
                container.addView(customerChildView);
                TextView timeTag = customerChildView.findViewById(R.id.tv_time_tag);
                final TextView et_time_content = customerChildView.findViewById(R.id.et_time_content);
                timeTag.setText(lable + ":");
                et_time_content.setHint("请选择" + lable + "日期");
                et_time_content.setOnClickListener(v -> AppUtils.showTimeYMD(getActivity(), et_time_content));
                break;
            case 4:
                customerChildView = View.inflate(getContext(), R.layout.tag_item, null);
                container.addView(customerChildView);
                TextView tagModel = customerChildView.findViewById(R.id.tv_tag_tag);
                final TextView et_tag_content = customerChildView.findViewById(R.id.et_tag_content);
                tagModel.setText(lable + ":");
                et_tag_content.setHint("请选择" + lable + "标签");
                // The choices are read from the bean's own list on each click, taking each entry's
                // value; getList must not return null here.
                et_tag_content.setOnClickListener(v -> {
                    final ArrayList<String> tagList = new ArrayList<>();
                    List<StaticCustomListBean> list = bean.getList();
                    for (StaticCustomListBean staticCustomListBean : list) {
                        tagList.add(staticCustomListBean.getValuess());
                    }
                    showDialog(et_tag_content, tagList, "LAB");
                });
                break;
        }
    }

    /**
     * Loads region data in an AddressInitTask, then shows an AddressPicker. The chosen province,
     * city and county names are joined with single spaces; a missing city or county and the three
     * city names listed below become empty strings. Example: province P, one of those city names
     * and county C give "P  C" with two spaces.
     */
    private void showAddress(final TextView address) {
        new AddressInitTask(getActivity(), new AddressInitTask.InitCallback() {
            @Override
            public void onDataInitSuccess(ArrayList<Province> provinces) {
                AddressPicker picker = new AddressPicker(getActivity(), provinces);
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        String provinceName = province.getName();
                        String cityName = "";
                        if (city != null) cityName = city.getName();
                        if (cityName.equals("市辖区") || cityName.equals("市") || cityName.equals("县"))
                            cityName = "";

                        String countyName = "";
                        if (county != null) countyName = county.getName();


                        address.setText(provinceName + " " + cityName + " " + countyName);
                    }
                });
                picker.show();
            }

            @Override
            public void onDataInitFailure() {
                Toast.makeText(getContext(), "数据初始化失败", Toast.LENGTH_SHORT).show();
            }
        }).execute();

    }

    /**
     * Fetches the customer types with selectSystem and 1, then shows them in SelectSystemDialog;
     * an empty list only shows a message.
     */
    private void getTypeName() {
        addSubscription(apiStores().selectSystem(token, 1), new ApiCallback<BaseModel<ArrayList<SelectSystemModel>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<SelectSystemModel>> model) {
                if (model.getStatus().equals("0")) {
                    showTypeDialog(model.getData());
                } else {
                    ToastUtil.showToast(getContext(), model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(getContext(), msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void showTypeDialog(final ArrayList<SelectSystemModel> data) {
        if (data == null || data.size() == 0) {
            ToastUtil.showToast(getContext(), "当前暂无客户类别");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OTHER", data);
            SelectSystemDialog selectSystemDialog = BaseDialogFragment.newInstance(SelectSystemDialog.class, bundle);
            selectSystemDialog.setListener(new SelectSystemDialog.ICustomerClickListener() {
                @Override
                public void customer(String id, String content, String type) {
                    // Only the chosen text is kept; the id and type passed to this callback are
                    // not stored.
                    CustomerRetrievalDialog.this.typeName.setText(content);
                }
            });
            selectSystemDialog.show(getChildFragmentManager(), "OTHER");

        }

    }


    /**
     * Reports the current state when the dialog closes without an earlier report: the passed-in
     * filter if still held, otherwise the selected label id, possibly "all". Every path here that
     * calls the listener clears noClick first, so the listener is not called twice.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.e(TAG, "onDismiss: " );
        if(noClick && listener !=null){
            if(temp != null){
                listener.retrialClick(null,temp);
            }else {
                listener.retrialClick(labSelectID,null);
            }
        }
    }

    /**
     * Wheel picker that writes the confirmed, non-empty value into the given TextView; cancelling
     * leaves it unchanged. The tag names the fragment in the child manager.
     */
    private void showDialog(final TextView et_time_content, final ArrayList<String> list, String tag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialog_wheel", list.toArray(new String[list.size()]));
        WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onValueChanged(DialogFragment dialog, String value) {
            }

            @Override
            public void onClickLeft(DialogFragment dialog, String value) {
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String value, int position) {
                if (!TextUtils.isEmpty(value)) {
                    et_time_content.setText(value);
                }
                wheelDialogFragment.dismiss();
            }
        });
        wheelDialogFragment.show(getChildFragmentManager(), tag);
    }


    /**
     * Loads the saved filter labels. Normally the result fills the strip through onLabelSuccess;
     * right after a save (saveSuccessGetLab) it instead reports the first returned label's id and
     * closes, doing nothing if the list is empty. Failures and non-zero statuses are ignored.
     */
    public void getCustomerLabel(String token) {
        addSubscription(apiStores().customerLaber(token), new ApiCallback<BaseModel<ArrayList<CustomerLaberBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<CustomerLaberBean>> model) {
                if (model.getStatus().equals("0")) {
                    if (saveSuccessGetLab) {
                        if (listener != null && model.getData() != null && model.getData().size() > 0) {
                            noClick = false;
                            listener.retrialClick(model.getData().get(0).getId(),null);
                            dismiss();
                        }
                    } else onLabelSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Prepends a synthetic "all" entry to the server list itself and marks the current selection;
     * an empty result leaves the strip empty and behaves as "all".
     */
    private void onLabelSuccess(ArrayList<CustomerLaberBean> data) {
        if (data != null && data.size() > 0) {
            CustomerLaberBean customerLaberBean = new CustomerLaberBean();
            customerLaberBean.setId("all");
            customerLaberBean.setLabelName("全部");
            data.add(0, customerLaberBean);
            labelAdapter.setData(data);
            labelAdapter.setCurrent(labSelectID);
            // The form is cleared only when no filter is held, so a filter restored by
            // updateTempView survives this later response.
            if (labSelectID.equals("all") && temp == null) {
                isSave.setVisibility(View.VISIBLE);
                labelDelete.setVisibility(View.GONE);
                labSelectID = "all";
                emptyView();
            }
            // A click drops temp, then either clears the form for "all" or shows the delete button
            // and loads that label's details.
            labelAdapter.setLabelClickListner(labelId -> {
                temp = null;
                if (labelId.equals("all")) {
                    isSave.setVisibility(View.VISIBLE);
                    labelDelete.setVisibility(View.GONE);
                    labSelectID = "all";
                    emptyView();
                } else {
                    labelDelete.setVisibility(View.VISIBLE);
                    labSelectID = labelId;
                    isSave.setVisibility(View.GONE);
                    singleLabel(labelId);
                }

            });
        } else {
            isSave.setVisibility(View.VISIBLE);
            labelDelete.setVisibility(View.GONE);
            labSelectID = "all";
            labelAdapter.setData(null);
            if (temp == null) emptyView();

        }

    }

    /**
     * Clears the fixed and custom fields. Checking the default radio buttons fires the group
     * listeners when the check changes, which sets grade and isStudent back to null and, for the
     * save group, drops temp and hides the name field. The name text is kept for a concrete label
     * (isHavaLabel true) and cleared for "all".
     */
    private void emptyView() {
        if (TextUtils.isEmpty(labSelectID) || labSelectID.equals("all")) {
            isHavaLabel = false;
            labelName.setText("");
        } else isHavaLabel = true;
        customerLable.setText("");
        notag.setChecked(true);
        rbCustomerFour.setChecked(true);
        studentone.setChecked(true);
        typeName.setText("");
        address.setText("");
        deliverystarttime.setText("");
        deliveryendtime.setText("");
        if (data != null && data.size() > 0) {
            int childCount = customerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = customerView.getChildAt(i);
                List<LabelBean> list = data.get(i).getList();
                LinearLayout rvChild = childAt.findViewById(R.id.rv_customer_child);
                int childCount1 = rvChild.getChildCount();
                for (int j = 0; j < childCount1; j++) {
                    LabelBean labelBean = list.get(j);
                    int inputform = labelBean.getInputform();
                    switch (inputform) {
                        case 1:
                            EditText et = rvChild.getChildAt(j).findViewById(R.id.et_input_content);
                            et.setText("");
                            break;
                        case 2:
                            EditText et1 = rvChild.getChildAt(j).findViewById(R.id.et_textarea_content);
                            et1.setText("");
                            break;
                        case 3:
                            TextView timeInput = rvChild.getChildAt(j).findViewById(R.id.et_time_content);
                            timeInput.setText("");
                            break;
                        case 4:
                            TextView et_tag_content = rvChild.getChildAt(j).findViewById(R.id.et_tag_content);
                            et_tag_content.setText("");
                            break;
                    }
                }
            }
        }
    }

    /**
     * Fetches one label's stored filter. On a non-zero status or a failure the progress dialog
     * opened here closes at once; on success it stays open until the handler's message 0 has
     * filled the custom fields.
     */
    private void singleLabel(String labelId) {
        showLoadDialog();
        addSubscription(apiStores().singleLabelDes(token, labelId), new ApiCallback<BaseModel<SingleLabelDesBean>>() {
            @Override
            public void onSuccess(BaseModel<SingleLabelDesBean> model) {
                if (model.getStatus().equals("0")) {
                    updateView(model.getData());
                } else {
                    ToastUtil.showToast(getContext(), model.getMessage());
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(getContext(), msg);
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Writes the label's stored values into the fixed fields and keeps the details in labelDesBean
     * for the handler and for updates. A null or unknown grade selects the fourth option; an empty
     * student value selects the first, an unknown one leaves the group unchanged. The name goes
     * into the hidden name field with the cursor at its end, so getLabelName must not be null.
     */
    private void updateView(SingleLabelDesBean data) {
        this.labelDesBean = data;
        isHavaLabel = true;
        labelName.setVisibility(View.GONE);
        String grade = data.getGrade();
        if (grade == null) {
            rbCustomerFour.setChecked(true);
        } else {
            if (grade.equals("高"))
                rbCustomerOne.setChecked(true);
            else if (grade.equals("中"))
                rbCustomerTwo.setChecked(true);
            else if (grade.equals("低"))
                rbCustomerThree.setChecked(true);
            else
                rbCustomerFour.setChecked(true);
        }
        String isStudent1 = data.getIsStudent();
        if (TextUtils.isEmpty(isStudent1)) {
            studentone.setChecked(true);
        } else {
            if (isStudent1.equals("1"))
                studenttwo.setChecked(true);
            else if (isStudent1.equals("0"))
                studentthree.setChecked(true);
        }
        labelName.setText(data.getLabelName());
        labelName.setSelection(data.getLabelName().length());
        String nameType = data.getTypeName();
        if (!TextUtils.isEmpty(nameType)) {
            typeName.setText(nameType);
        }
        String address1 = data.getAddress();
        if (!TextUtils.isEmpty(address1)) {
            address.setText(address1);
        }
        String dPStartTIme = data.getDeliveryStarttime();
        // Unlike a passed-in filter, the label detail holds dates as numeric strings; they are
        // parsed with Long.parseLong and formatted by StringUtils.formatDate3, and text that is
        // not a number throws NumberFormatException.
        if (!TextUtils.isEmpty(dPStartTIme)) {
            deliverystarttime.setText(StringUtils.formatDate3(Long.parseLong(dPStartTIme)));
        }
        String deliveryEndtime1 = data.getDeliveryEndtime();
        if (!TextUtils.isEmpty(deliveryEndtime1)) {
            deliveryendtime.setText(StringUtils.formatDate3(Long.parseLong(deliveryEndtime1)));
        }
        // Message 0 fills the custom fields 1.2 seconds later; this delay is the only wait for the
        // column request to have built the rows.
        mHandler.sendEmptyMessageDelayed(0, 1200);
    }

    /**
     * Sets the TextView to the value of the first column in list with the given id; a match with
     * an empty value leaves the text as it is, and no match changes nothing.
     */
    private void setContent1(TextView et_time_content, String id, List<LabelBean> list) {
        for (LabelBean numberBean : list) {
            if (numberBean.getId().equals(id)) {
                String valuess = numberBean.getValuess();
                if (!TextUtils.isEmpty(valuess))
                    et_time_content.setText(valuess);
                break;
            }
        }
    }

    /**
     * EditText variant of setContent1, with the same first-match rule and the same handling of
     * empty values.
     */
    private void setContent(EditText inputContent, String id, List<LabelBean> list) {
        for (LabelBean numberBean : list) {
            if (numberBean.getId().equals(id)) {
                String valuess = numberBean.getValuess();
                if (!TextUtils.isEmpty(valuess))
                    inputContent.setText(valuess);
                break;
            }
        }
    }

    @Override
    protected void onCancel() {

    }


    @Override
    protected void initEvent() {

    }

    /**
     * Only a listener set here gets reports; with none, every report, including the one in
     * onDismiss, is skipped.
     */
    public void setListener(IRetrievalListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the grade radio buttons to the grade strings sent in the filter; the fourth option
     * means no grade and sets null.
     */
    private class MyGradeCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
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
    }

    /**
     * Receives the dialog's result: a label id to filter by, or a filter bean to apply directly;
     * every call made in this dialog passes null for one of the two arguments.
     */
    public interface IRetrievalListener {
        void retrialClick(String labelId,SaveLabelBean saveLabelBean);
    }
}
