/*
 * Drives a screen that creates a new order or edits an existing one. It collects customer name and
 * mobile, a three-level category choice, order images, an optional contract block with its own
 * images, and server-defined custom fields. initView asks the presenter for the field definitions
 * and, in edit mode, for the order details. onTypeSuccess builds one row per field from `data`.
 * setDesView stores the saved values in `dataCurrent` and triggers message 100, which copies those
 * values into the rows. submitOrder reads the same rows back by index, checks required fields, and
 * calls saveOrder or updateOrder depending on whether orderId is set.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.model.MajorModel;
import com.sdym.xqlib.model.SelectCourseModel;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.GridImageAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityOrderSubmitBinding;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.LabelBean;
import com.lorvetix.cqycrm.model.ListTypeBean;
import com.lorvetix.cqycrm.model.OrderDesBean;
import com.lorvetix.cqycrm.model.SaveOrderBean;
import com.lorvetix.cqycrm.model.StaticCustomListBean;
import com.lorvetix.cqycrm.ui.presenter.OrderSubmitPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.CourseDialog;
import com.lorvetix.cqycrm.widget.dialog.NMajorDialog;
import com.lorvetix.cqycrm.widget.dialog.TypeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter callbacks arrive through the IOrderSubmitView methods below. User taps arrive through
 * ISubmitOrderClick, which is bound in the layout.
 */
public class OrderSubmitActivity extends XActivity<OrderSubmitPresenter, ActivityOrderSubmitBinding> implements OrderSubmitPresenter.IOrderSubmitView {
    private static final String TAG = "OrderSubmitActivity";
    /**
     * imageAdapter shows the order images held in `images`; imageContractAdapter shows the
     * contract images held in `imagesContract`.
     */
    private GridImageAdapter imageAdapter, imageContractAdapter;
    private String token;
    /**
     * data holds the field definitions from onTypeSuccess, and group i matches child i of
     * llOrderCustomer. dataCurrent holds the saved values of the loaded order, and its groups are
     * matched by group name, not by position.
     */
    private ArrayList<ColumnListBean> data,dataCurrent;
    private String productId;
    private String productName;
    private String typesId;
    private String typesName;
    /**
     * Set to "" by setType when isApp is "1", and to "0" by setDesView when the order has no type.
     * The level-2 and level-3 pickers treat any value other than "1", "2" or "3" as not chosen.
     */
    private String types = "3";// 0 默认未选 1 班级 2 课程 3 产品
    /**
     * Records which picker opened the shared TypeDialog: 4 for the type, 3 for the product main
     * category, 39 for the product. The dialog callback reads it at click time, so it must be set
     * before the matching request is sent.
     */
    private int typeTag = 0;
    private String isApp;
    private String customerId;
    private String realname;
    private String mobile;
    /**
     * "0" for a new order; setDesView replaces it with the loaded order's status. submitOrder
     * refuses to send when it is empty.
     */
    private String status = "0";
    /**
     * Message 100 copies saved values into the custom-field rows. For each group row i it takes
     * the definitions from data.get(i) and the saved labels from the dataCurrent group with the
     * same name. It then looks each field up by id, or by names when the id is empty. The names
     * fallback applies only to single-line inputs and tag pickers.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (data != null && data.size() > 0) {
                    int rootCount = dataBinding.llOrderCustomer.getChildCount();
                    for (int i = 0; i < rootCount; i++) {
                        View itemView = dataBinding.llOrderCustomer.getChildAt(i);
                        LinearLayout customerGroup = itemView.findViewById(R.id.rv_customer_child);
                        int childCount = customerGroup.getChildCount();
                        ArrayList<LabelBean> list = data.get(i).getList();
                        ArrayList<LabelBean> listCurrent = null;
                        String groupName = data.get(i).getGroupName();
                        // The first dataCurrent group with an equal name wins. A row group with no
                        // matching saved group keeps its current contents.
                        for (ColumnListBean customListBean :dataCurrent){
                            if (groupName.equals(customListBean.getGroupName())){
                                listCurrent=customListBean.getList();
                                break;
                            }
                        }
                        if (listCurrent!=null){
                            for (int j = 0; j < childCount; j++) {
                                View childAt = customerGroup.getChildAt(j);
                                // Child j is taken to be the field built from list.get(j), because
                                // addView adds field rows in list order.
                                LabelBean labelBean = list.get(j);
                                int inputform = labelBean.getInputform();
                                String id = labelBean.getId();
                                String names = labelBean.getNames();
                                switch (inputform) {
                                    case 1:
                                        EditText et_input_content = childAt.findViewById(R.id.et_input_content);
                                        if (!TextUtils.isEmpty(id)) {
                                            setCustomerData(et_input_content, id, listCurrent);
                                        } else if (!TextUtils.isEmpty(names)) {
                                            setCustomerData(et_input_content, names, listCurrent);
                                        }
                                        break;
                                    case 2:
                                        EditText et_textarea_content = childAt.findViewById(R.id.et_textarea_content);
                                        if (!TextUtils.isEmpty(id)) {
                                            setCustomerData(et_textarea_content, id, listCurrent);
                                        }
                                        break;
                                    case 3:
                                        TextView et_time_content = childAt.findViewById(R.id.et_time_content);
                                        if (!TextUtils.isEmpty(id)) {
                                            setCustomerData1(et_time_content, id,listCurrent);
                                        }
                                        break;
                                    case 4:
                                        TextView et_tag_content = childAt.findViewById(R.id.et_tag_content);
                                        if (!TextUtils.isEmpty(id)) {
                                            setCustomerData1(et_tag_content, id,listCurrent);
                                        } else if (!TextUtils.isEmpty(names)) {
                                            setCustomerData1(et_tag_content, names,listCurrent);
                                        }
                                        break;
                                }
                            }
                        }

                    }
                }
                // The loading dialog is hidden even when `data` is empty and nothing was filled.
                hideLoadingDialog();
            }
        }
    };
    /**
     * Server URLs of uploaded contract images. These are sent as the contract image list on
     * submit.
     */
    private ArrayList<String> imagesContract = new ArrayList<>();
    /**
     * Request parameters for the order-details call; cleared and refilled before use.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Request parameters for the field-definitions call, kept apart from `map` so the two requests
     * do not share entries.
     */
    private Map<String, String> mapType = new HashMap<>();
    /**
     * Server URLs of uploaded order images, in upload order.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Non-empty means edit mode. That changes the title, the hints in setCustomerView, which type
     * picker opens, and whether submitOrder saves or updates.
     */
    private String orderId;
    /**
     * Filled only for a new order opened with a customer id; otherwise it is sent as null.
     */
    private String employeeCustomerId;
    /**
     * Set by the add-picture listeners just before the picker opens. UploadImgSuccess reads it to
     * decide which list each uploaded URL joins.
     */
    private boolean isContract = false;
    /**
     * Id of the loaded order's contract. submitOrder sends it back so the update refers to the
     * same contract.
     */
    private String coOrderID;

    /**
     * Builds the launch intent whose extra keys initView reads. A null or empty orderId opens the
     * screen in new-order mode; otherwise customerId, realname, mobile and employeeCustomerId are
     * ignored.
     */
    public static Intent createIntent(Context context, String realname, String mobile, String customerId, String employeeCustomerId, String orderId) {
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        intent.putExtra("REALNAME", realname);
        intent.putExtra("MOBILE", mobile);
        intent.putExtra("CID", customerId);
        intent.putExtra("ECID", employeeCustomerId);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_submit;
    }

    @Override
    protected void initEvent() {
        dataBinding.setISubmitOrderClick(new ISubmitOrderClick());
        dataBinding.etContractStart.setOnClickListener((v) -> {
            AppUtils.showTime(this, dataBinding.etContractStart);
        });
        dataBinding.etContractEnd.setOnClickListener((v) -> {
            AppUtils.showTime(this, dataBinding.etContractEnd);
        });
        dataBinding.etCustomerRealname.setOnClickListener((v) -> {
            dataBinding.etCustomerRealname.setCursorVisible(true);
        });
        dataBinding.etCustomerAddress.setOnClickListener((v) -> {
            dataBinding.etCustomerAddress.setCursorVisible(true);
        });
    }

    @Override
    protected void initView() {
        dataBinding.inclueOrder.ivTitlebarBack.setOnClickListener((v) -> {
            finish();
        });
        token = SpUtils.getString(this, "user_token", "");
        isApp = SpUtils.getString(this, "isapp", "");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        dataBinding.etCustomerMoblie.setEnabled(false);
        setImgs(dataBinding.rvImgs);
        setContractImgs(dataBinding.rvContractImgs);
        getCustomer();
        // New-order path. The customer can come pre-filled from the intent or be entered by hand.
        if (TextUtils.isEmpty(orderId)) {
            customerId = intent.getStringExtra("CID");
            if (TextUtils.isEmpty(customerId)) {
                dataBinding.etCustomerMoblie.setEnabled(true);
            } else {
                dataBinding.inclueOrder.tvTitlebarName.setText("提交订单");
                realname = intent.getStringExtra("REALNAME");
                mobile = intent.getStringExtra("MOBILE");
                employeeCustomerId = intent.getStringExtra("ECID");
                dataBinding.tvContractDelete.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(realname)) {
                    dataBinding.etCustomerRealname.setText(realname);
                    // Puts the cursor after the pre-filled name, so editing continues at the end.
                    dataBinding.etCustomerRealname.setSelection(realname.length());
                }
                if (!TextUtils.isEmpty(mobile)) {
                    dataBinding.etCustomerMoblie.setText(mobile);
                }
            }
            // Only new orders get the default type setup; in edit mode the type comes from
            // setDesView.
            setType();
        } else {
            dataBinding.inclueOrder.tvTitlebarName.setText("修改订单");
            dataBinding.tvContractDelete.setVisibility(View.GONE);
            // Cleared first so no entry from an earlier request stays in the parameters.
            map.clear();
            map.put("token", token);
            map.put("ordersId", orderId);
            map.put("ismy", "1");
            // The reply arrives in onOrderSuccessData and then setDesView.
            mvpPresenter.getOrderDes(map);
        }
    }

    /**
     * Horizontal list of contract images. Tapping an image previews it by path. Deleting removes
     * the first equal path from imagesContract and hands the whole list back to the adapter.
     */
    private void setContractImgs(RecyclerView rvImgs) {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImgs.setLayoutManager(manager);
        imageContractAdapter = new GridImageAdapter(this, new MyOnContractAddPicClickListener());
        rvImgs.setAdapter(imageContractAdapter);
        imageContractAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String path) {
                ImagePreview.getInstance().setContext(OrderSubmitActivity.this).setImage(path).start();
            }

            @Override
            public void delete(String path) {
                imagesContract.remove(path);
                imageContractAdapter.setList(imagesContract);
            }
        });
    }

    /**
     * When isApp is "1", the type starts unchosen and an arrow drawable shows that it can be
     * picked. Otherwise the type is fixed to product ("3"), shown as checked with no arrow, and
     * case 4 of ISubmitOrderClick refuses to open the picker for new orders.
     */
    private void setType() {
        if (isApp.equals("1")) {
            types = "";
            dataBinding.tvType0Name.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.newcustomer_select_button), null);
        } else {
            types = "3";
            dataBinding.ivProductType0.setImageResource(R.mipmap.newcustomer_check_button);
            dataBinding.tvType0Name.setText("产品");
            dataBinding.tvType0Name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Requests the custom-field definitions with types "1". The presenter answers through
     * onTypeSuccess.
     */
    private void getCustomer() {
        mapType.clear();
        mapType.put("token", token);
        mapType.put("types", "1");
        mvpPresenter.getType(mapType);
    }

    /**
     * Same setup as setContractImgs, but backed by `images` and imageAdapter.
     */
    private void setImgs(RecyclerView rvImgs) {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImgs.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(this, new MyOnAddPicClickListener());
        rvImgs.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String path) {
                ImagePreview.getInstance().setContext(OrderSubmitActivity.this).setImage(path).start();
            }

            @Override
            public void delete(String path) {
                images.remove(path);
                imageAdapter.setList(images);
            }
        });
    }

    @Override
    protected OrderSubmitPresenter createPresenter() {
        return new OrderSubmitPresenter(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Used for both errors and the success notice. The screen closes only when the message equals
     * the exact submit-success text; every other message just shows a toast.
     */
    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(this, msg);
        if (msg.equals("订单提交成功")) {
            finish();
        }
    }

    /**
     * Each uploaded file reports back separately. All URLs from one picker session go to the list
     * chosen by the last add-picture tap.
     */
    @Override
    public void UploadImgSuccess(String imgUrl) {
        if (isContract) {
            imagesContract.add(imgUrl);
            imageContractAdapter.setList(imagesContract);
        } else {
            images.add(imgUrl);
            imageAdapter.setList(images);
        }
    }

    /**
     * If the order details already arrived, dataCurrent is set. The pending delayed message 100 is
     * then dropped and sent at once, because the rows it fills now exist. An empty or null
     * definition list hides the whole custom-field area.
     */
    @Override
    public void onTypeSuccess(ArrayList<ColumnListBean> columnList) {
        if (columnList != null && columnList.size() > 0) {
            data = columnList;
            addView(dataBinding.llOrderCustomer, columnList);
            dataBinding.llOrderCustomer.setVisibility(View.VISIBLE);
            if (dataCurrent != null) {
                mHandler.removeMessages(100);
                mHandler.sendEmptyMessage(100);
            }
        } else {
            dataBinding.llOrderCustomer.setVisibility(View.GONE);
        }
    }

    /**
     * Serves both the main-category request (typeTag 3) and the product request (typeTag 39); the
     * same dialog shows either list.
     */
    @Override
    public void onListType3Success(ArrayList<ListTypeBean> productList) {
        if (productList != null && productList.size() > 0) {
            showTypeDialog(productList);
        } else {
            ToastUtil.showToast(this, "当前无选项内容");
        }
    }

    @Override
    public void onOrderSuccessData(OrderDesBean data) {
        setDesView(data);
    }

    @Override
    public void onMajorSuccess(ArrayList<MajorModel.DataBean> dataBean) {
        if (dataBean != null && dataBean.size() != 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("MAJOR", dataBean);
            bundle.putInt("TYPES", 1);
            NMajorDialog nMajorDialog = BaseDialogFragment.newInstance(NMajorDialog.class, bundle);
            nMajorDialog.setListener(new NMajorDialog.ICustomerClickListener() {
                @Override
                public void customer(String result) {
                    dataBinding.tvType1Name.setText(result);
                    typesId = null;
                    typesName = result;
                    dataBinding.ivProductType1.setImageResource(R.mipmap.newcustomer_check_button);

                    productId = null;
                    productName = null;
                    dataBinding.tvType2Name.setText("");
                    dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_unchecked_button);
                }
            });
            nMajorDialog.show(getSupportFragmentManager(), "MAJOR");
        } else {
            ToastUtil.showToast(this, "当前暂无更多专业");
        }
    }

    @Override
    public void onCourseSuccess(ArrayList<SelectCourseModel.DataBean> dataBean) {
        if (dataBean != null && dataBean.size() != 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY", dataBean);
            CourseDialog courseDialog = BaseDialogFragment.newInstance(CourseDialog.class, bundle);
            courseDialog.setListener(new CourseDialog.ISubmitListener() {
                @Override
                public void courseSubmit(ArrayList<SelectCourseModel.DataBean> data) {
                    productName = "";
                    productId = "";
                    for (SelectCourseModel.DataBean dataBean : data) {
                        productName += (dataBean.getName() + ",");
                        productId += (dataBean.getId() + ",");
                    }
                    productName = productName.substring(0, productName.length() - 1);
                    productId = productId.substring(0, productId.length() - 1);
                    dataBinding.tvType2Name.setText(productName);
                    dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_check_button);
                }
            });
            courseDialog.show(getSupportFragmentManager(), "COURSE");
        } else {
            ToastUtil.showToast(this, "当前专业暂无课程");
        }
    }

    /**
     * Adds one header row per group, with a divider above every group except the first. The
     * group's field rows are added in list order, which is what lets later code match child j to
     * list.get(j).
     */
    private void addView(LinearLayout linearLayout, ArrayList<ColumnListBean> columnListBeans) {
        for (int i = 0; i < columnListBeans.size(); i++) {
            ColumnListBean columnListBean = columnListBeans.get(i);
            List<LabelBean> listBeans = columnListBean.getList();
            View customerView = View.inflate(this, R.layout.customer_tag, null);
            TextView textView = customerView.findViewById(R.id.tv_customer_tag);
            View viewLine = customerView.findViewById(R.id.static_line);
            if (i == 0) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            LinearLayout customerGroup = customerView.findViewById(R.id.rv_customer_child);
            textView.setText(columnListBean.getGroupName());
            linearLayout.addView(customerView);
            for (LabelBean customListBean : listBeans) {
                setCustomerView(customerGroup, customListBean);
            }
        }
    }


    /**
     * Inflates one row for a field: inputform 1 is a single-line input, 2 a text area, 3 a date
     * picker and 4 a tag picker. Any other inputform adds no row.
     */
    private void setCustomerView(LinearLayout customerGroup, LabelBean labelBean) {
        Drawable drawable = getResources().getDrawable(R.mipmap.ggbtagr);
        int inputform = labelBean.getInputform();
        String labelName = labelBean.getLable();
        // nullValue 0 marks a required field. It shows the marker drawable here, and submitOrder
        // refuses to send while the field is empty.
        int isNull = labelBean.getNullValue();
        // The definition's own valuess is used as the initial content. A hint is shown only for a
        // new order whose field has no value; otherwise the value goes through
        // AppUtils.isEmptyOrHintEdit.
        String customId = labelBean.getValuess();
        String type = labelBean.getType();
        switch (inputform) {
            case 1:
                View customerItemView = View.inflate(this, R.layout.inputview_item, null);
                customerGroup.addView(customerItemView);
                TextView tv_input_tag = customerItemView.findViewById(R.id.tv_input_tag);
                EditText et_input_content = customerItemView.findViewById(R.id.et_input_content);
                tv_input_tag.setText(labelName + ":");
                if (isNull == 0) {
                    tv_input_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tv_input_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(customId)) {
                    et_input_content.setHint("请输入" + labelName);
                } else {
                    AppUtils.isEmptyOrHintEdit(et_input_content, customId);
                }
                // Type "1" allows decimal numbers, "3" a phone keypad, and any other non-empty
                // type plain text. An empty type keeps the input type from the layout.
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("1")) {
                        et_input_content.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);  //输入为数字或者小数
                    } else if (type.equals("3")) {   // 手机号
                        et_input_content.setInputType(EditorInfo.TYPE_CLASS_PHONE); //拨打电话显示输入类型
                    } else {
                        et_input_content.setInputType(EditorInfo.TYPE_CLASS_TEXT); //文本类型
                    }
                }
                break;
            case 2:
                View textareaView = View.inflate(this, R.layout.textarea_item, null);
                customerGroup.addView(textareaView);
                TextView tv_textarea_tag = textareaView.findViewById(R.id.tv_textarea_tag);
                EditText et_textarea_content = textareaView.findViewById(R.id.et_textarea_content);
                tv_textarea_tag.setText(labelName + ":");
                if (isNull == 0) {
                    tv_textarea_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tv_textarea_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(customId)) {
                    et_textarea_content.setHint("请输入" + labelName);
                } else {
                    AppUtils.isEmptyOrHintEdit(et_textarea_content, customId);
                }
                break;
            case 3:
                View timeitemView = View.inflate(this, R.layout.timeinput_item, null);
                customerGroup.addView(timeitemView);
                TextView tv_time_tag = timeitemView.findViewById(R.id.tv_time_tag);
                TextView et_time_content = timeitemView.findViewById(R.id.et_time_content);
                tv_time_tag.setText(labelName + ":");
                if (isNull == 0) {
                    tv_time_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tv_time_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Date and tag rows get no value here; in edit mode message 100 fills them from
                // the saved order.
                if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(customId)) {
                    et_time_content.setHint("请选择" + labelName + "日期");
                }
                et_time_content.setOnClickListener(v -> {
                    AppUtils.showTime(this, et_time_content);
                });
                break;
            case 4:
                View tagView = View.inflate(this, R.layout.tag_item, null);
                customerGroup.addView(tagView);
                TextView tv_tag_tag = tagView.findViewById(R.id.tv_tag_tag);
                TextView et_tag_content = tagView.findViewById(R.id.et_tag_content);
                tv_tag_tag.setText(labelName + ":");
                if (isNull == 0) {
                    tv_tag_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tv_tag_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(customId)) {
                    et_tag_content.setHint("请选择" + labelName + "标签");
                }
                // The option list is rebuilt from the field's own StaticCustomListBean values on
                // every tap. The chosen text is written into et_tag_content, and submitOrder reads
                // it from there.
                et_tag_content.setOnClickListener(v -> {
                    List<StaticCustomListBean> list = labelBean.getList();
                    ArrayList<String> customNames = new ArrayList<>();
                    for (StaticCustomListBean customListBean : list) {
                        customNames.add(customListBean.getValuess());
                    }
                    AppUtils.showDialog(getSupportFragmentManager(), et_tag_content, customNames.toArray(new String[customNames.size()]), "LAB");
                });
                break;
        }
    }

    /**
     * The title carries typeTag as a string. The callback branches on typeTag, and each pick
     * clears the levels below it. Picking a type (4) clears main category and product, picking a
     * main category (3) clears product, and picking a product (39) changes only the product.
     */
    private void showTypeDialog(ArrayList<ListTypeBean> data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("types", data);
        bundle.putString("title", typeTag + "");
        TypeDialog typeDialog = BaseDialogFragment.newInstance(TypeDialog.class, bundle);
        typeDialog.setiTypeClickListener(new TypeDialog.ITypeClickListener() {
            @Override
            public void clickRv(ListTypeBean listTypeBean) {
                switch (typeTag) {
                    case 3:  // 专业
                        dataBinding.tvType1Name.setText(listTypeBean.getTypeName());
                        typesId = listTypeBean.getId();
                        typesName = listTypeBean.getTypeName();
                        dataBinding.ivProductType1.setImageResource(R.mipmap.newcustomer_check_button);

                        productId = null;
                        productName = null;
                        dataBinding.tvType2Name.setText("");
                        dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_unchecked_button);
                        break;
                    case 39: // 产品
                        dataBinding.tvType2Name.setText(listTypeBean.getProductName());
                        productId = listTypeBean.getId();
                        productName = listTypeBean.getProductName();
                        dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_check_button);
                        break;
                    case 4: // 班级、课程或产品
                        dataBinding.tvType0Name.setText(listTypeBean.getTypeName());
                        types = listTypeBean.getId();
                        dataBinding.ivProductType0.setImageResource(R.mipmap.newcustomer_check_button);
                        typesId = null;
                        typesName = null;
                        dataBinding.tvType1Name.setText("");
                        dataBinding.ivProductType1.setImageResource(R.mipmap.newcustomer_unchecked_button);

                        productId = null;
                        productName = null;
                        dataBinding.tvType2Name.setText("");
                        dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_unchecked_button);
                        break;
                }

            }
        });
        typeDialog.show(getSupportFragmentManager(), "TYPES");
    }

    /**
     * Click dispatcher bound through data binding. 0 adds an order image, 1 shows the contract
     * block, 2 empties and hides it, 3 submits. 4, 5 and 6 open the type, level-2 and level-3
     * pickers, in that order of dependency.
     */
    public class ISubmitOrderClick {
        public void orderClick(int type) {
            switch (type) {
                case 0:
                    isContract = false;
                    getImage(OrderSubmitActivity.this, images.size(), false);
                    break;
                case 1:
                    dataBinding.clContract.setVisibility(View.VISIBLE);
                    dataBinding.tvContractAdd.setVisibility(View.GONE);
                    break;
                case 2:
                    // Clears the contract text fields. The contract images and coOrderID stay as
                    // they are.
                    dataBinding.etContractCode.setText("");
                    dataBinding.etContractTitle.setText("");
                    dataBinding.etContractStart.setText("");
                    dataBinding.etContractEnd.setText("");
                    dataBinding.clContract.setVisibility(View.GONE);
                    dataBinding.tvContractAdd.setVisibility(View.VISIBLE);
                    dataBinding.etContractRemark.setText("");
                    break;
                case 3:
                    submitOrder();
                    break;
                case 4:
                    dataBinding.etCustomerRealname.setCursorVisible(false);
                    dataBinding.etCustomerAddress.setCursorVisible(false);
                    // New orders outside the app mode keep the fixed product type, so the type
                    // picker does not open. In edit mode it always opens.
                    if (!isApp.equals("1") && TextUtils.isEmpty(orderId)) {
                        return;
                    }
                    typeTag = 4;
                    ArrayList<ListTypeBean> list = new ArrayList<>();
                    list.add(new ListTypeBean("班级", "1", ""));
                    list.add(new ListTypeBean("课程", "2", ""));
                    list.add(new ListTypeBean("产品", "3", ""));
                    showTypeDialog(list);
                    break;
                case 5:
                    dataBinding.etCustomerRealname.setCursorVisible(false);
                    dataBinding.etCustomerAddress.setCursorVisible(false);
                    // Class and course types list majors through onMajorSuccess. Product type
                    // lists main categories through onListType3Success with typeTag 3.
                    if (types.equals("1")) { //班级获取专业
                        mvpPresenter.major(token);
                    } else if (types.equals("2")) { // 课程获取专业
                        mvpPresenter.major(token);
                    } else if (types.equals("3")) { // 产品获取主类
                        typeTag = 3;
                        mvpPresenter.gettypes3(token);
                    } else {
                        ToastUtil.showToast(OrderSubmitActivity.this, "请先选择班级课程或产品");
                    }
                    break;
                case 6:
                    // Class and course types list courses for the chosen major name. Product type
                    // needs typesId first, which only the main-category picker sets. An edit-mode
                    // order therefore needs its main category picked again before its product can
                    // change.
                    if (types.equals("1")) {
                        mvpPresenter.getCourse(token, 1, typesName);
                    } else if (types.equals("2")) {
                        mvpPresenter.getCourse(token, 2, typesName);
                    } else if (types.equals("3")) {
                        if (TextUtils.isEmpty(typesId)) {
                            ToastUtil.showToast(OrderSubmitActivity.this, "请先选择产品主类");
                            return;
                        }
                        typeTag = 39;
                        mvpPresenter.gettypes3c(token, typesId);
                    }
                    break;
            }
        }
    }

    /**
     * Collects the form into a SaveOrderBean. It stops at the first failed check (empty name,
     * empty status or an empty required custom field) with a toast and sends nothing. The mobile
     * number is sent as typed, without a check.
     */
    private void submitOrder() {
        SaveOrderBean orderBean = new SaveOrderBean();
        orderBean.setToken(token);
        String customerMobile = dataBinding.etCustomerMoblie.getText().toString();
        orderBean.setMobile(customerMobile);
        String realname = dataBinding.etCustomerRealname.getText().toString();
        if (TextUtils.isEmpty(realname)) {
            ToastUtil.showToast(this, "请确认用户姓名填写完整");
            return;
        }
        if (TextUtils.isEmpty(status)) {
            ToastUtil.showToast(this, "当前订单状态出错，请联系相关人员");
            return;
        }
        orderBean.setStatus(status);
        orderBean.setRealname(realname);
        orderBean.setEmployeeCustomerId(employeeCustomerId);
        orderBean.setCustomerId(customerId);
        String address = dataBinding.etCustomerAddress.getText().toString();
        if (!TextUtils.isEmpty(address)) {
            orderBean.setAddress(address);
        }
        String remark = dataBinding.etOrderRemark.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            orderBean.setRemark(remark);
        }
        // Address, remark and images are set only when present, so empty ones stay unset in the
        // bean.
        if (images.size() > 0) {
            orderBean.setImageList(images);
        }
        orderBean.setTypes(types);
        orderBean.setTypesName(typesName);
        orderBean.setProductId(productId);
        orderBean.setProductName(productName);
        // The contract is sent only while its block is visible. Hiding it with case 2 leaves the
        // contract out of the request entirely.
        if (dataBinding.clContract.getVisibility() == View.VISIBLE) {
            SaveOrderBean.CoBean coBean = new SaveOrderBean.CoBean();
            if (!TextUtils.isEmpty(coOrderID)){
                coBean.setId(coOrderID);
            }
            String title = dataBinding.etContractTitle.getText().toString();
            if (!TextUtils.isEmpty(title)) {
                coBean.setTitle(title);
            }
            String starttime = dataBinding.etContractStart.getText().toString();
            if (!TextUtils.isEmpty(starttime)) {
                coBean.setStarttime(starttime);
            }
            String endtime = dataBinding.etContractEnd.getText().toString();
            if (!TextUtils.isEmpty(endtime)) {
                coBean.setEndtime(endtime);
            }
            String numberNo = dataBinding.etContractCode.getText().toString();
            if (!TextUtils.isEmpty(numberNo)) {
                coBean.setNumberNo(numberNo);
            }
            String remarks = dataBinding.etContractRemark.getText().toString();
            if (!TextUtils.isEmpty(remarks)) {
                coBean.setRemark(remarks);
            }
            if (imagesContract != null && imagesContract.size() > 0) {
                coBean.setContractImageList(imagesContract);
            }
            orderBean.setCo(coBean);
        }
        // Walks the rows in parallel with `data`. A field whose names is "accountTotal" or "money"
        // goes to its own setter. A field named "moneytypes" maps 全款, 定金 and 尾款 to "1", "2" and
        // "3". Every other non-empty field is added to the list as an (id, text) pair.
        ArrayList<StaticCustomListBean> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            int rootCount = dataBinding.llOrderCustomer.getChildCount();
            Log.e(TAG, "rootCount: " + rootCount);
            for (int i = 0; i < rootCount; i++) {
                View itemView = dataBinding.llOrderCustomer.getChildAt(i);
                LinearLayout customerGroup = itemView.findViewById(R.id.rv_customer_child);
                int childCount = customerGroup.getChildCount();
                ArrayList<LabelBean> listBeans = data.get(i).getList();
                Log.e(TAG, "submitOrder: " + childCount);
                for (int j = 0; j < childCount; j++) {
                    View childAt = customerGroup.getChildAt(j);
                    LabelBean labelBean = listBeans.get(j);
                    int inputform = labelBean.getInputform();
                    String names = labelBean.getNames();
                    String contentStr;
                    switch (inputform) {
                        case 1:
                            EditText et_input_content = childAt.findViewById(R.id.et_input_content);
                            contentStr = et_input_content.getText().toString();
                            Log.e(TAG, "submitOrder: " + j + " === " + labelBean.getLable() + "--" + contentStr);
                            if (TextUtils.isEmpty(contentStr) && labelBean.getNullValue() == 0) {
                                    ToastUtil.showToast(this, "请确认" + labelBean.getLable() + "填写完整");
                                    return;
                            }
                            if (TextUtils.isEmpty(names)) {
                                if (!TextUtils.isEmpty(contentStr)) {
                                    StaticCustomListBean customListBean = new StaticCustomListBean(labelBean.getId(), contentStr);
                                    list.add(customListBean);
                                }
                            } else {
                                // These two are set even when the text is empty, because the
                                // required check above already ran.
                                if (names.equals("accountTotal")) {
                                    orderBean.setAccountTotal(contentStr);
                                } else if (names.equals("money")) {
                                    orderBean.setMoney(contentStr);
                                } else {
                                    if (!TextUtils.isEmpty(contentStr)) {
                                        StaticCustomListBean customListBean = new StaticCustomListBean(labelBean.getId(), contentStr);
                                        list.add(customListBean);
                                    }
                                }
                            }
                            break;
                        case 2:
                            EditText et_textarea_content = childAt.findViewById(R.id.et_textarea_content);
                            contentStr = et_textarea_content.getText().toString();
                            if (TextUtils.isEmpty(contentStr) && labelBean.getNullValue() == 0) {
                                    ToastUtil.showToast(this, "请确认" + labelBean.getLable() + "填写完整");
                                    return;
                            }
                            if (!TextUtils.isEmpty(contentStr)) {
                                StaticCustomListBean customListBean = new StaticCustomListBean(labelBean.getId(), contentStr);
                                list.add(customListBean);
                            }
                            break;
                        case 3:
                            TextView et_time_content = childAt.findViewById(R.id.et_time_content);
                            contentStr = et_time_content.getText().toString();
                            if (TextUtils.isEmpty(contentStr) && labelBean.getNullValue() == 0) {
                                ToastUtil.showToast(this, "请确认" + labelBean.getLable() + "填写完整");
                                return;
                            }
                            if (TextUtils.isEmpty(names)) {
                                if (!TextUtils.isEmpty(contentStr)) {
                                    StaticCustomListBean customListBean = new StaticCustomListBean(labelBean.getId(), contentStr);
                                    list.add(customListBean);
                                }
                            } else {
                                if (names.equals("moneytypes")) {//定金尾款类型
                                    // Text matching none of the three labels leaves moneytypes
                                    // unset.
                                    if (contentStr.equals("全款")) {
                                        orderBean.setMoneytypes("1");
                                    } else if (contentStr.equals("定金")) {
                                        orderBean.setMoneytypes("2");
                                    } else if (contentStr.equals("尾款")) {
                                        orderBean.setMoneytypes("3");
                                    }
                                }else {
                                    if (!TextUtils.isEmpty(contentStr)) {
                                        StaticCustomListBean customListBean = new StaticCustomListBean(labelBean.getId(), contentStr);
                                        list.add(customListBean);
                                    }
                                }
                            }
                            break;
                        case 4:
                            TextView et_tag_content = childAt.findViewById(R.id.et_tag_content);
                            contentStr = et_tag_content.getText().toString();
                            if (TextUtils.isEmpty(contentStr) && labelBean.getNullValue() == 0) {
                                ToastUtil.showToast(this, "请确认" + labelBean.getLable() + "填写完整");
                                return;
                            }
                            if (TextUtils.isEmpty(names)) {
                                if (!TextUtils.isEmpty(contentStr)) {
                                    StaticCustomListBean customListBean = new StaticCustomListBean(labelBean.getId(), contentStr);
                                    list.add(customListBean);
                                }
                            } else {
                                if (names.equals("moneytypes")) {//定金尾款类型
                                    if (contentStr.equals("全款")) {
                                        orderBean.setMoneytypes("1");
                                    } else if (contentStr.equals("定金")) {
                                        orderBean.setMoneytypes("2");
                                    } else if (contentStr.equals("尾款")) {
                                        orderBean.setMoneytypes("3");
                                    }
                                }else {
                                    if (!TextUtils.isEmpty(contentStr)) {
                                        StaticCustomListBean customListBean = new StaticCustomListBean(labelBean.getId(), contentStr);
                                        list.add(customListBean);
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        }
        // New orders go to saveOrder. Edits go to updateOrder with the order id attached.
        orderBean.setList(list);
        if (TextUtils.isEmpty(orderId)) {
            mvpPresenter.saveOrder(orderBean);
        } else {
            orderBean.setId(orderId);
            mvpPresenter.updateOrder(orderBean);
        }
    }

    /**
     * Routes the next uploads to the order images and passes the current count to the picker.
     */
    private class MyOnAddPicClickListener implements GridImageAdapter.onAddPicClickListener {
        @Override
        public void onAddPicClick() {
            isContract = false;
            getImage(OrderSubmitActivity.this, images.size(), false);
        }
    }

    /**
     * Routes the next uploads to the contract images and passes the current count to the picker.
     */
    private class MyOnContractAddPicClickListener implements GridImageAdapter.onAddPicClickListener {
        @Override
        public void onAddPicClick() {
            isContract = true;
            getImage(OrderSubmitActivity.this, imagesContract.size(), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(intent);
            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i).getCompressPath());
                mvpPresenter.uploadImg(RequestBodyUtil.filesToMultipartBodyParts(file, "file"));
            }
        }
    }

    /**
     * Fills the form from a loaded order. Name and mobile are locked, so an edit cannot change the
     * customer.
     */
    private void setDesView(OrderDesBean orderDesBean) {
        status = orderDesBean.getStatus();
        String realname = orderDesBean.getRealname();
        dataBinding.etCustomerRealname.setText(AppUtils.isEmpty(realname));
        dataBinding.etCustomerRealname.setSelection(AppUtils.isEmpty(realname).length());
        dataBinding.etCustomerRealname.setEnabled(false);
        AppUtils.isEmptyOrHintEdit(dataBinding.etCustomerMoblie, orderDesBean.getMobile());
        dataBinding.etCustomerMoblie.setEnabled(false);
        // An empty type becomes "0", which the level-2 picker rejects until a type is picked.
        types = orderDesBean.getTypes();
        if (!TextUtils.isEmpty(types)) {
            if (types.equals("1")) {
                dataBinding.tvType0Name.setText("班级");
            } else if (types.equals("2")) {
                dataBinding.tvType0Name.setText("课程");
            } else if (types.equals("3")) {
                dataBinding.tvType0Name.setText("产品");
            }
        } else {
            types = "0";
        }
        // The details give only the main-category name, so typesId stays null; see case 6 for the
        // effect on product picking.
        typesId = null;
        typesName = orderDesBean.getTypesName();
        if (TextUtils.isEmpty(typesName)) {
            dataBinding.ivProductType1.setImageResource(R.mipmap.newcustomer_unchecked_button);
        } else {
            dataBinding.ivProductType1.setImageResource(R.mipmap.newcustomer_check_button);
            dataBinding.tvType1Name.setText(typesName);
        }
        productName = orderDesBean.getProductName();
        productId = orderDesBean.getProductId();
        if (TextUtils.isEmpty(productName)) {
            dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_unchecked_button);
        } else {
            dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_check_button);
            dataBinding.tvType2Name.setText(productName);
        }

        String address = orderDesBean.getAddress();
        if (!TextUtils.isEmpty(address)) {
            dataBinding.etCustomerAddress.setText(address);
        }
        if (!TextUtils.isEmpty(types)) {
            dataBinding.ivProductType0.setImageResource(R.mipmap.newcustomer_check_button);
        } else {
            dataBinding.ivProductType0.setImageResource(R.mipmap.newcustomer_unchecked_button);
        }
        // The order image list is replaced only when the server returns at least one image.
        ArrayList<String> imageList = orderDesBean.getImageList();
        if (imageList != null && imageList.size() > 0) {
            images.clear();
            images.addAll(imageList);
            imageAdapter.setList(images);
        }
        ArrayList<ColumnListBean> columnList = orderDesBean.getListColumn();
        if (columnList != null && columnList.size() > 0) {
            dataCurrent = columnList;
            dataBinding.llOrderCustomer.setVisibility(View.VISIBLE);
            // Prefills the custom fields 1.5 s later through message 100. If onTypeSuccess has not
            // built the rows by then, it sends message 100 itself once they are built.
            mHandler.sendEmptyMessageDelayed(100, 1500);
        } else {
            dataBinding.llOrderCustomer.setVisibility(View.GONE);
        }
        // A saved contract opens the contract block with its fields filled, and its id is kept in
        // coOrderID for the update.
        OrderDesBean.CoBean co = orderDesBean.getCo();
        if (co != null) {
            coOrderID = co.getId();
            dataBinding.clContract.setVisibility(View.VISIBLE);
            dataBinding.tvContractAdd.setVisibility(View.GONE);
            String title = co.getTitle();
            if (!TextUtils.isEmpty(title)) {
                dataBinding.etContractTitle.setText(title);
            }
            String remark = co.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                dataBinding.etContractRemark.setText(remark);
            }
            String numberNo = co.getNumberNo();
            if (!TextUtils.isEmpty(numberNo)) {
                dataBinding.etContractCode.setText(numberNo);
            }
            String starttime = co.getStarttime();
            if (!TextUtils.isEmpty(starttime)) {
                dataBinding.etContractStart.setText(starttime);
            }
            String endtime = co.getEndtime();
            if (!TextUtils.isEmpty(endtime)) {
                dataBinding.etContractEnd.setText(endtime);
            }
            ArrayList<String> images = co.getContractImageList();
            if (images != null && images.size() > 0) {
                // imagesContract gets its own copy of the URLs, and submitOrder and delete work on
                // that copy.
                imagesContract.clear();
                imagesContract.addAll(images);
                imageContractAdapter.setList(images);
            }
        } else {
            dataBinding.clContract.setVisibility(View.GONE);
            dataBinding.tvContractAdd.setVisibility(View.VISIBLE);
        }
        String remark = orderDesBean.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            dataBinding.etOrderRemark.setText(remark);
        }
    }

    /**
     * Fills a date or tag view from the saved labels. For the "moneytypes" key, a saved "1", "2"
     * or "3" becomes 全款, 定金 or 尾款, and scanning continues. Otherwise the first label whose id
     * equals the key ends the loop, and its value is shown only when non-empty.
     */
    private void setCustomerData1(TextView et_input_content, String id, ArrayList<LabelBean> listBeans) {
        for (LabelBean labelBean : listBeans) {
            String lableId = labelBean.getId();
            String names = labelBean.getNames();
            String valueS = labelBean.getValuess();
            if (!TextUtils.isEmpty(names) && id.equals("moneytypes") && id.equals(names)) {
                if (valueS.equals("1")){
                    et_input_content.setText("全款");
                }else  if (valueS.equals("2")){
                    et_input_content.setText("定金");
                }else  if (valueS.equals("3")){
                    et_input_content.setText("尾款");
                }
                continue;
            }
            if (TextUtils.isEmpty(lableId) || !lableId.equals(id)) {
                continue;
            }
            if (!TextUtils.isEmpty(valueS)) {
                AppUtils.isEmptyOrHintTextView(et_input_content, valueS);
            }
            break;

        }
    }

    /**
     * Fills an input from the first saved label that matches. A label matches when its names
     * equals the key, or when its id equals the key and its value is non-empty. When no label
     * matches, the field keeps what setCustomerView put there.
     */
    private void setCustomerData(EditText et_input_content, String id, ArrayList<LabelBean> listBeans) {
        for (LabelBean labelBean : listBeans) {
            String lableId = labelBean.getId();
            String names = labelBean.getNames();
            String valueS = labelBean.getValuess();
            if (!TextUtils.isEmpty(names) && names.equals(id)) {
                AppUtils.isEmptyOrHintEdit(et_input_content, valueS);
                break;
            } else if (!TextUtils.isEmpty(lableId) && lableId.equals(id) && !TextUtils.isEmpty(valueS)) {
                AppUtils.isEmptyOrHintEdit(et_input_content, valueS);
                break;
            }
        }
    }
    /**
     * The interface requires this callback; nothing happens here.
     */
    @Override
    public void loginFailed() {

    }
}
