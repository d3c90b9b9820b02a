/*
 * Lets the user add a balance payment to an order, or edit one already saved, by filling in a
 * server-defined form and attaching images. On start it reads the order id, flags and amounts from
 * the intent and asks the presenter for the field definitions. In edit mode it also asks for the
 * order detail. onTypeSuccess builds one group view per ColumnListBean with one row per LabelBean.
 * onSuccessData keeps any saved suborder, and message 101 to mHandler copies its saved values into
 * those rows, whichever response comes last. On confirm, the listener walks the rows in the same
 * order as dataStatic, checks required fields, builds a BalanceSaveBean and calls updateBalance
 * when a suborder was loaded or saveBalance when none was, and onOperaSuccess then closes the
 * screen.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.GridImageAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityOrderBalanceBinding;
import com.lorvetix.cqycrm.model.BalanceSaveBean;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.LabelBean;
import com.lorvetix.cqycrm.model.OrderDesBean;
import com.lorvetix.cqycrm.model.StaticCustomListBean;
import com.lorvetix.cqycrm.ui.presenter.OrderBalancePresenter;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for OrderBalancePresenter, so every on...Success, onFailed and loading method
 * below is a callback that the presenter invokes with its results.
 */
public class OrderBalanceActivity extends XActivity<OrderBalancePresenter, ActivityOrderBalanceBinding> implements OrderBalancePresenter.IOrderbalanceView {
    private static final String TAG = "OrderBalanceActivity";

    /**
     * Sent as ordersId with the detail request and with the save bean; also decides in
     * setCustomerView whether a field gets a hint or a value.
     */
    private String orderId;//订单编号
    /**
     * ismy and isRanks are only passed through to the order detail request, and ranks is added
     * only when it is non-empty.
     */
    private String ismy;
    private String isRanks;
    private String token;
    /**
     * True only when the caller asked for edit mode. It turns on the detail request in onResume
     * and changes what the finalMoney field shows.
     */
    private boolean isEdit = false;//是否是编辑
    /**
     * money and accountTotal come from the intent and default to 0. In a new entry finalMoney
     * shows accountTotal minus money, and in an edit it shows money.
     */
    private double money = 0;
    private double accountTotal = 0;

    /**
     * Non-null once the detail response held a saved suborder. From then on confirm sends an
     * update with its id and onResume stops asking for the detail.
     */
    private OrderDesBean.SubordersBean suborders;//编辑请求回来的数据
    /**
     * Index i must line up with the i-th child of llBalanceCustomer, because both balance(1) and
     * message 101 read them in parallel. This holds because addView appends one group view per
     * entry, in list order.
     */
    private ArrayList<ColumnListBean> dataStatic;//尾款自定义数据
    /**
     * Saved values grouped by group name. Message 101 matches them to dataStatic by name, not by
     * position.
     */
    private ArrayList<ColumnListBean> dataSource;//当前尾款返回的数据

    /**
     * Reused request maps. Each is cleared before it is filled, so keys from an earlier request
     * never leak into the next one.
     */
    private Map<String, String> map = new HashMap<>();
    private Map<String, String> mapOrder = new HashMap<>();

    private GridImageAdapter imageAdapter;
    /**
     * Holds the strings returned by the server for uploaded images. The same list is shown by the
     * adapter, edited by its delete callback and attached to the save bean.
     */
    private ArrayList<String> images = new ArrayList<>();

    /**
     * Builds the launch intent. The extra keys must match those read in initView, so a caller can
     * pass isEdit true to load and edit the order's existing balance entry.
     */
    public static Intent createIntent(Context context, String orderId, String ismy, String isRank,double money,double accountTotal,boolean isEdit) {
        Intent intent = new Intent(context, OrderBalanceActivity.class);
        intent.putExtra("ID", orderId);
        intent.putExtra("ISMY", ismy);
        intent.putExtra("ISRANK", isRank);
        intent.putExtra("MONEY",money);
        intent.putExtra("ACCOUNT",accountTotal);
        intent.putExtra("isEdit",isEdit);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_balance;
    }


    @Override
    protected void initEvent() {
        // Binds the listener so the layout can call balance(0) to pick images and balance(1) to
        // submit.
        dataBinding.setIOrderBalanceListener(new IOrderBalanceListener());
    }

    @Override
    protected void initView() {
        dataBinding.includeBalance.ivTitlebarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The token is read from preferences with an empty default and is put into every request
        // map and the save bean.
        token = SpUtils.getString(this, "user_token", "");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("ID");
        ismy = intent.getStringExtra("ISMY");
        isRanks = intent.getStringExtra("ISRANK");
        // A missing extra reads as 0. For example, a new entry with accountTotal 800 and no MONEY
        // extra prefills finalMoney as 800.0.
        money = intent.getDoubleExtra("MONEY",0);
        isEdit = intent.getBooleanExtra("isEdit",false);
        accountTotal = intent.getDoubleExtra("ACCOUNT",0);
        Log.e(TAG, "initView: "+money );
        Log.e(TAG, "initView: "+accountTotal );
        // Must run before any upload callback or setEditView, because both call
        // imageAdapter.setList.
        setImgs(dataBinding.rvImgs);//图片选择工具

        // The definitions are requested in both modes, once per initView. The detail request in
        // onResume may answer before or after this one.
        getCustomer();//获取各项类型集合
    }

    private void getCustomer() {
        // The types and isfinalmoney values are fixed for this screen. The response arrives in
        // onTypeSuccess.
        map.clear();
        map.put("token", token);
        map.put("types", "1");
        map.put("isfinalmoney", "1");
        mvpPresenter.getType(map);
    }

    /**
     * When editing, the order detail is fetched on resume until a saved suborder has been loaded,
     * so returning from the image picker keeps the user's changes. The ranks parameter is sent
     * only when one was passed.
     */
    @Override
    protected void onResume() {
        // The detail response lands in onSuccessData. If it has no suborder, suborders stays null
        // and the next resume asks again.
        super.onResume();
        if (isEdit&&suborders==null){
            mapOrder.clear();
            mapOrder.put("token",token);
            mapOrder.put("ordersId",orderId);
            mapOrder.put("ismy",ismy);
            if (!TextUtils.isEmpty(isRanks)){
                mapOrder.put("ranks",isRanks);
            }
            mvpPresenter.getOrderDes(mapOrder);
        }
    }

    @Override
    protected OrderBalancePresenter createPresenter() {
        return new OrderBalancePresenter(this);
    }
    /**
     * The add cell of the image list and balance(0) make the same call, passing how many images
     * are already attached.
     */
    private class MyOnAddPicClickListener implements GridImageAdapter.onAddPicClickListener {

        @Override
        public void onAddPicClick() {
            getImage(OrderBalanceActivity.this,images.size(),false);
        }
    }
    public class IOrderBalanceListener {
        public IOrderBalanceListener() {
        }

        /**
         * Type 0 opens the image picker. Type 1 validates the form and submits. Any other value
         * does nothing.
         */
        public void balance(int type) {
            switch (type) {
                case 0://选择尾款附件
                    getImage(OrderBalanceActivity.this,images.size(),false);
                    break;
                case 1://确认补交尾款
                    // Always starts from a fresh bean, so an earlier submit that failed validation
                    // leaves nothing behind.
                    BalanceSaveBean balanceSaveBean = new BalanceSaveBean();
                    balanceSaveBean.setToken(token);

                    //附件备注
                    String remark = dataBinding.etOrderRemark.getText().toString();
                    if (!TextUtils.isEmpty(remark)){
                        balanceSaveBean.setRemark(remark);
                    }
                    //图片地址
                    balanceSaveBean.setSubImgList(images);
                    //类型编号
                    balanceSaveBean.setMoneytypes("3");

                    // The money type is always sent as 3, the code that the moneytypes display
                    // maps to its third label.
                    balanceSaveBean.setOrdersId(orderId);
                    //自定义

                    ArrayList<StaticCustomListBean>list = new ArrayList<>();
                    // With no definitions, the custom list stays empty and only the token, remark,
                    // images, money type and order id are sent, plus the id when editing.
                    if (dataStatic!=null&&dataStatic.size()>0){
                        // Child i of the container is group i of dataStatic, and child j of its
                        // row holder is label j of that group, because setCustomerView appends
                        // rows in label order.
                        int childCount = dataBinding.llBalanceCustomer.getChildCount();
                        for (int i=0;i<childCount;i++){
                            LinearLayout mLine = dataBinding.llBalanceCustomer.getChildAt(i).findViewById(R.id.rv_customer_child);
                            int childCount2 = mLine.getChildCount();
                            List<LabelBean> list2 = dataStatic.get(i).getList();

                            for (int j = 0; j < childCount2; j++) {
                                View view = mLine.getChildAt(j);
                                LabelBean labelBean = list2.get(j);
                                //判断类型
                                int inputform = labelBean.getInputform();
                                // In every case below, an empty field whose label has nullValue 0
                                // shows a toast and returns. The local list and bean are dropped
                                // and nothing is sent.
                                String names = labelBean.getNames();
                                switch (inputform){
                                    case 1://单行输入框
                                        EditText singleLineView = view.findViewById(R.id.et_input_content);
                                        String singleLineContent = singleLineView.getText().toString();
                                        if (TextUtils.isEmpty(singleLineContent)&&labelBean.getNullValue()==0){
                                            ToastUtil.showToast(OrderBalanceActivity.this,"请确认"+labelBean.getLable()+"填写完整");
                                            return;
                                        }
                                        // Unnamed single-line labels are sent by id only when
                                        // filled. A label named finalMoney fills the bean's
                                        // finalMoney, and other named single-line labels are not
                                        // sent.
                                        if (TextUtils.isEmpty(names)){
                                            if (!TextUtils.isEmpty(singleLineContent)){
                                                list.add(new StaticCustomListBean(labelBean.getId(),singleLineContent));
                                            }
                                        }else if (names.equals("finalMoney")){
                                            balanceSaveBean.setFinalMoney(singleLineContent);
                                        }

                                        break;
                                    case 2://多行输入框
                                        // Multi-line, time and tag values are always sent by label
                                        // id, whatever the label's names is. Empty optional ones
                                        // are skipped.
                                        EditText multiLineView = view.findViewById(R.id.et_textarea_content);
                                        String multiLineContent = multiLineView.getText().toString();
                                        if (TextUtils.isEmpty(multiLineContent)&&labelBean.getNullValue()==0){
                                            ToastUtil.showToast(OrderBalanceActivity.this,"请确认"+labelBean.getLable()+"填写完整");
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(multiLineContent)){
                                            list.add(new StaticCustomListBean(labelBean.getId(),multiLineContent));
                                        }
                                        break;
                                    case 3://时间选择器
                                        TextView timeView = view.findViewById(R.id.et_time_content);
                                        String timeContent = timeView.getText().toString();
                                        if (TextUtils.isEmpty(timeContent)&&labelBean.getNullValue()==0){
                                            ToastUtil.showToast(OrderBalanceActivity.this,"请确认"+labelBean.getLable()+"填写完整");
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(timeContent)){
                                            list.add(new StaticCustomListBean(labelBean.getId(),timeContent));
                                        }
                                        break;
                                    case 4://标签
                                        TextView tagView = view.findViewById(R.id.et_tag_content);
                                        String tagContent = tagView.getText().toString();
                                        if (TextUtils.isEmpty(tagContent)&&labelBean.getNullValue()==0){
                                            ToastUtil.showToast(OrderBalanceActivity.this,"请确认"+labelBean.getLable()+"填写完整");
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(tagContent)){
                                            list.add(new StaticCustomListBean(labelBean.getId(),tagContent));
                                        }
                                        break;
                                    case 5://固定项
                                        TextView fix = view.findViewById(R.id.et_fix_content);
                                        String fixContent = fix.getText().toString();
                                        if (TextUtils.isEmpty(fixContent)&&labelBean.getNullValue()==0){
                                            ToastUtil.showToast(OrderBalanceActivity.this,"请确认"+labelBean.getLable()+"填写完整");
                                            return;
                                        }
                                        // Fixed items follow the same id rule when unnamed. For
                                        // named ones, moneytypes and accountTotal are left out
                                        // because their views show display text, finalMoney goes
                                        // to the bean field, and any other name is sent by id.
                                        if (TextUtils.isEmpty(names)){
                                            if (!TextUtils.isEmpty(fixContent)){
                                                list.add(new StaticCustomListBean(labelBean.getId(),fixContent));
                                            }
                                        }else {
                                            if (names.equals("moneytypes")||names.equals("accountTotal")){

                                            }else if (names.equals("finalMoney")){
                                                balanceSaveBean.setFinalMoney(fixContent);
                                            }else {
                                                list.add(new StaticCustomListBean(labelBean.getId(),fixContent));
                                            }

                                        }
                                        break;
                                }
                            }
                        }
                    }
                    // Set even when empty, so the server always receives a list.
                    balanceSaveBean.setList(list);
                    // A loaded suborder means the entry already exists, so its id is copied and
                    // the update call is used in place of the save call.
                    if (suborders!=null){
                        balanceSaveBean.setId(suborders.getId());
                        //修改尾款
                        mvpPresenter.updateBalance(balanceSaveBean);
                    }else {
                        //补交尾款
                        mvpPresenter.saveBalance(balanceSaveBean);
                    }
                    break;
            }
        }
    }

    /**
     * 创建各种类型的自定义项目
     */
    private void addView(LinearLayout linearLayout, ArrayList<ColumnListBean> list) {
        // Each group gets a customer_tag view titled with its group name. The divider is shown on
        // every group but the first, so three groups show two dividers, one between each pair.
        for (int i = 0; i < list.size(); i++) {
            ColumnListBean columnListBean = list.get(i);
            List<LabelBean> list1 = columnListBean.getList();
            View view = View.inflate(this, R.layout.customer_tag, null);
            TextView mTag = view.findViewById(R.id.tv_customer_tag);
            LinearLayout mLine = view.findViewById(R.id.rv_customer_child);
            mTag.setText(columnListBean.getGroupName());
            View static_line = view.findViewById(R.id.static_line);
            if (i!=0){
                static_line.setVisibility(View.VISIBLE);
            }else {
                static_line.setVisibility(View.GONE);
            }
            // The group view is attached before its rows are added, and rows go into
            // rv_customer_child, which is where balance(1) and message 101 look for them.
            linearLayout.addView(view);
            for (LabelBean listBean : list1) {
                setCustomerView(mLine, listBean);
            }
        }
    }
    /**
     * 根据字段创建每条自定义
     */
    private void setCustomerView(LinearLayout linearLayout, LabelBean labelBean) {
        // The marker drawable is drawn to the right of the label of required fields, those with
        // nullValue 0. Other fields have their compound drawables cleared.
        Drawable nullValue = getResources().getDrawable(R.mipmap.ggbtagr);
        int inputForm = labelBean.getInputform();//表单类型
        String lable = labelBean.getLable();//标签名
        int isStatic = labelBean.getNullValue();//是否必填
        String valuess = labelBean.getValuess();
        String type = labelBean.getType();
        String names = labelBean.getNames();

        switch (inputForm) {
            case 1://单行输入框
                View single = View.inflate(this, R.layout.inputview_item, null);
                // Each case inflates its row layout and appends it to the container before filling
                // it, which keeps rows in label order.
                linearLayout.addView(single);
                TextView singTag = single.findViewById(R.id.tv_input_tag);
                EditText singContent = single.findViewById(R.id.et_input_content);
                singTag.setText(lable + ":");

                if (isStatic == 0){
                    singTag.setCompoundDrawablesWithIntrinsicBounds(null, null, nullValue, null);
                }else {
                    singTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // A hint is shown only when there is neither an order id nor a saved value.
                // Otherwise only named labels get text here, so an unnamed single-line field stays
                // blank until message 101 fills it.
                if (TextUtils.isEmpty(orderId)&&TextUtils.isEmpty(valuess)){
                    singContent.setHint("请输入"+lable);
                }else {
                    if (!TextUtils.isEmpty(names)){
                        // Codes 1, 2 and 3 map to three fixed labels. Any other code leaves the
                        // field blank.
                        if (names.equals("moneytypes")){
                            if (names.equals(names)){
                                if (valuess.equals("1")){
                                    singContent.setText("全款");
                                }else if (valuess.equals("2")){
                                    singContent.setText("定金");
                                }else if (valuess.equals("3")){
                                    singContent.setText("尾款");
                                }
                            }
                        }else if(names.equals("accountTotal")){
                            // Shows the amount from the intent, not the label's value. Double
                            // concatenation gives text such as "1000.0".
                            singContent.setText(accountTotal+"");
                        }else if (names.equals("finalMoney")){
                            // For example, accountTotal 500 and money 120.5 show 379.5 for a new
                            // entry and 120.5 for an edit.
                            if (!isEdit){
                                singContent.setText((accountTotal - money)+"");
                            }else {
                                singContent.setText(money+"");
                            }
                        }
                    }
                }
                // Type 1 allows decimal numbers and type 3 a phone number. Any other non-empty
                // type gives plain text, and an empty type keeps the layout's own input type.
                if (!TextUtils.isEmpty(type)){
                    if (type.equals("1")){//数字
                        singContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    }else if (type.equals("3")){//手机号
                        singContent.setInputType(InputType.TYPE_CLASS_PHONE);
                    }else {
                        singContent.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                }

                break;
            case 2://多行输入框
                View multiLine = View.inflate(this, R.layout.textarea_item, null);
                linearLayout.addView(multiLine);
                TextView multiTag = multiLine.findViewById(R.id.tv_textarea_tag);
                EditText multiContent = multiLine.findViewById(R.id.et_textarea_content);
                multiTag.setText(lable + ":");
                if (isStatic == 0){
                    multiTag.setCompoundDrawablesWithIntrinsicBounds(null, null, nullValue, null);
                }else {
                    multiTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (TextUtils.isEmpty(orderId)&&TextUtils.isEmpty(valuess)){
                    multiContent.setHint("请输入"+lable);
                }else {
                    // Outside the hint case, the label's saved value is shown through
                    // AppUtils.isEmptyContent.
                    multiContent.setText(AppUtils.isEmptyContent(valuess));
                }
                break;
            case 3://时间选择器
                View timeView = View.inflate(this, R.layout.timeinput_item, null);
                linearLayout.addView(timeView);
                TextView timeTg = timeView.findViewById(R.id.tv_time_tag);
                TextView timeContent = timeView.findViewById(R.id.et_time_content);
                timeTg.setText(lable + ":");
                if (isStatic == 0){
                    timeTg.setCompoundDrawablesWithIntrinsicBounds(null, null, nullValue, null);
                }else {
                    timeTg.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (TextUtils.isEmpty(orderId)&&TextUtils.isEmpty(valuess)){
                    timeContent.setHint("请选择"+lable+"日期");
                }else {
                    timeContent.setText(AppUtils.isEmptyContent(valuess));
                }
                // The listener is added every time, so the field can be reopened through
                // AppUtils.showTime whether it holds a hint or a value.
                timeContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.showTime(OrderBalanceActivity.this, timeContent);
                    }
                });
                break;
            case 4://标签
                View tag = View.inflate(this, R.layout.tag_item, null);
                linearLayout.addView(tag);
                TextView tagTag = tag.findViewById(R.id.tv_tag_tag);
                TextView tagContent = tag.findViewById(R.id.et_tag_content);
                tagTag.setText(lable + ":");
                if (isStatic == 0){
                    tagTag.setCompoundDrawablesWithIntrinsicBounds(null, null, nullValue, null);
                }else {
                    tagTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (TextUtils.isEmpty(orderId)&&TextUtils.isEmpty(valuess)){
                    tagContent.setHint("请选择"+lable+"标签");
                }else {
                    tagContent.setText(""+AppUtils.isEmptyContent(valuess));
                }

                tagContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The option list is rebuilt on each tap from the label's own list, in its
                        // order, and passed to AppUtils.showDialog as an array.
                        List<StaticCustomListBean> list = labelBean.getList();
                        ArrayList<String> strings = new ArrayList<>();
                        for (StaticCustomListBean bean : list) {
                            strings.add(bean.getValuess());
                        }
                        AppUtils.showDialog(getSupportFragmentManager(), tagContent, strings.toArray(new String[strings.size()]),"LAB");
                    }
                });
                break;

            case 5://固定项
                View view_fix = View.inflate(this, R.layout.fix_item, null);
                linearLayout.addView(view_fix);
                TextView fix_tag = view_fix.findViewById(R.id.tv_fix_tag);
                TextView fix_content = view_fix.findViewById(R.id.et_fix_content);
                fix_tag.setText(lable + ":");
                // Fixed items never get the required marker, unlike the other row types.
                if (TextUtils.isEmpty(orderId)&&TextUtils.isEmpty(valuess)){
                    fix_content.setHint("请选择"+lable+"标签");
                }else {
                        if (!TextUtils.isEmpty(names)){
                            // Unlike the single-line case, an unknown money type code is shown as
                            // the raw value.
                            if (names.equals("moneytypes")){
                                if (valuess.equals("1")){
                                    fix_content.setText("全款");
                                }else if (valuess.equals("2")){
                                    fix_content.setText("定金");
                                }else if (valuess.equals("3")){
                                    fix_content.setText("尾款");
                                }else {
                                    fix_content.setText(valuess);
                                }
                            }else if (names.equals("accountTotal")){
                                // Like the single-line field, this shows the intent amount rather
                                // than the saved value.
                                fix_content.setText(""+accountTotal);
                            }else if (names.equals("finalMoney")){
                                // A new entry shows the remainder, for example 1000 and 300 give
                                // 700.0. An edit shows the existing final amount.
                                if (!isEdit){
                                    fix_content.setText(""+(accountTotal - money));
                                }else {
                                    fix_content.setText(""+money);
                                }
                            }
                        }
                }
                break;
            default:

                break;
        }

    }

    @Override
    public void onTypeSuccess(ArrayList<ColumnListBean> data) {
        // Null or empty definitions hide the container and leave dataStatic unset, so confirm then
        // sends an empty custom list.
        if (data != null && data.size() > 0) {
            this.dataStatic = data;
            addView(dataBinding.llBalanceCustomer, data);
            dataBinding.llBalanceCustomer.setVisibility(View.VISIBLE);
            // Covers the case where the detail response came first. setEditView already posted
            // 101, but with no definitions yet that message did nothing.
            if (dataSource!=null&&dataSource.size()>0){
                mHandler.sendEmptyMessage(101);
            }
        } else {
            dataBinding.llBalanceCustomer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperaSuccess() {
        // Runs after either save or update. The screen closes so the caller sees the changed
        // order.
        ToastUtil.showToast(this, "操作成功");
        finish();
    }

    /**
     * The message is handled after the current callback returns, on the handler's thread, which is
     * the one that created the activity. By then the rows built in addView are in the view tree.
     */
    private  Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101){
                if (dataStatic!=null&&dataStatic.size()>0){
                    //获得所有自定义容器
                    int childCount = dataBinding.llBalanceCustomer.getChildCount();
                    //循环遍历父容器
                    for (int i = 0; i < childCount; i++) {
                        //获得各个子容器
                        LinearLayout mLine = dataBinding.llBalanceCustomer.getChildAt(i).findViewById(R.id.rv_customer_child);
                        //获得子容器的子控件数量
                        int childCount3 = mLine.getChildCount();
                        //根据分组获得当前数据源

                        List<LabelBean> list2 = dataStatic.get(i).getList();
                        //获得当前标题
                        String groupName = dataStatic.get(i).getGroupName();
                        // dataSource must be non-null here. setEditView and onTypeSuccess post this
                        // message only after checking that it is non-empty.
                        ArrayList<LabelBean> dataSList = null;
                        for (ColumnListBean listBean : dataSource){
                            // Saved groups are matched by exact group name and the first match
                            // wins. A definition group with no saved counterpart is skipped and
                            // keeps its prefilled content.
                            if (groupName.equals(listBean.getGroupName())){
                                 dataSList = listBean.getList();
                                break;
                            }
                        }

                        if (dataSList==null){
                            continue;
                        }
                        //循环遍历各个子容器
                        for (int j = 0; j < childCount3; j++) {
                            //各个类型的子容器
                            View view = mLine.getChildAt(j);
                            // As in balance(1), row j is assumed to come from label j of the same
                            // group.
                            LabelBean labelBean = list2.get(j);
                            //判断类型
                            int inputform = labelBean.getInputform();
                            // A label with an id is looked up by id. Single-line, tag and fixed
                            // labels without an id fall back to their names, while multi-line and
                            // time labels are filled only by id.
                            String id = labelBean.getId();//标签编号；
                            String names = labelBean.getNames();
                            switch (inputform) {
                                case 1://单行输入框
                                    EditText single = view.findViewById(R.id.et_input_content);
                                    if (!TextUtils.isEmpty(id)){
                                        // EditText rows use setCustomerData and the other rows use
                                        // setCustomerData1. They map values the same way but
                                        // differ in how they stop.
                                        setCustomerData(single,id,dataSList);
                                    }else {
                                        if (!TextUtils.isEmpty(names)){
                                            setCustomerData(single,names,dataSList);
                                        }
                                    }
                                    break;
                                case 2://多行输入框
                                    EditText multiLine = view.findViewById(R.id.et_textarea_content);
                                    if (!TextUtils.isEmpty(id)){
                                        setCustomerData(multiLine,id,dataSList);
                                    }
                                    break;
                                case 3://时间选择器
                                    TextView time = view.findViewById(R.id.et_time_content);
                                    if (!TextUtils.isEmpty(id)){
                                        setCustomerData1(time,id,dataSList);
                                    }
                                    break;
                                case 4://标签
                                    TextView tag = view.findViewById(R.id.et_tag_content);
                                    if (!TextUtils.isEmpty(id)){
                                        setCustomerData1(tag,id,dataSList);
                                    }else {
                                        if (!TextUtils.isEmpty(names)){
                                            setCustomerData1(tag,names,dataSList);
                                        }
                                    }
                                    break;
                                case 5://固定项
                                    TextView fixContent = view.findViewById(R.id.et_fix_content);
                                    if (!TextUtils.isEmpty(id)){
                                        setCustomerData1(fixContent,id,dataSList);
                                    }else {
                                        if (!TextUtils.isEmpty(names)){
                                            setCustomerData1(fixContent,names,dataSList);
                                        }
                                    }
                                    break;
                            }
                            }
                    }
                }
            }
        }
    };
    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onFailed(String message) {
        // Shows the message only. State and views are left as they were, so the user can retry.
        ToastUtil.showToast(this, message);
    }

    @Override
    public void loginFailed() {

    }

    /**
     * 图片工具
     */
    private void setImgs(RecyclerView rv_imgs) {
        // The image strip scrolls horizontally. The adapter's add cell leads to
        // MyOnAddPicClickListener, a tap previews that image through ImagePreview, and delete
        // removes the string from images.
        rv_imgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_imgs.setAdapter(imageAdapter = new GridImageAdapter(this, new MyOnAddPicClickListener()));
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String url) {
                ImagePreview.getInstance()
                        .setContext(OrderBalanceActivity.this)
                        .setImage(url)
                        // 开启预览
                        .start();
            }

            @Override
            public void delete(String url) {
                // List.remove(Object) drops only the first equal string, so a duplicated address
                // needs two deletes.
                images.remove(url);
                imageAdapter.setList(images);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image picker result is handled. Each selected file's compressed path
        // is uploaded in its own request.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < localMedias.size(); i++) {
                mvpPresenter.uploadImg(RequestBodyUtil.filesToMultipartBodyParts(new File(localMedias.get(i).getCompressPath()), "file"));
            }
        }
    }

    /**
     * 上传图片回调
     */
    @Override
    public void UploadImgSuccess(String data) {
        // Appends the address returned for one upload and pushes the whole list to the adapter.
        // With several uploads, images appear in the order the responses arrive.
        images.add(data);
        imageAdapter.setList(images);
    }

    @Override
    public void onSuccessData(OrderDesBean data) {
        // With a saved suborder, the form switches to edit and gets the edit title. Without one,
        // it gets the submit title and stays a new entry.
        if(data.getSuborders() !=null){
            suborders = data.getSuborders();
            setEditView();
            dataBinding.includeBalance.tvTitlebarName.setText("修改尾款");
        }else {
            dataBinding.includeBalance.tvTitlebarName.setText("补交尾款");
        }
    }

    /**
     * Copies the saved column data, images and remark into the form. Field values are filled later
     * by message 101, not here.
     */
    private void setEditView() {
        if (suborders!=null){
            dataSource = suborders.getListColumn();
        }
        if (dataSource!=null&&dataSource.size()>0){
            // Message 101 fills in the saved values. If the field definitions have not arrived
            // yet, dataStatic is still null and onTypeSuccess sends the message again later.
            mHandler.sendEmptyMessage(101);
            dataBinding.llBalanceCustomer.setVisibility(View.VISIBLE);
        }else {
            // With no saved column data, the container is shown only if definitions have already
            // built rows.
            dataBinding.llBalanceCustomer.setVisibility(dataStatic!=null&&dataStatic.size()>0?View.VISIBLE:View.GONE);
        }
        //图片
        ArrayList<String> subImgList = suborders.getSubImgList();
        // Saved images replace the current list only when there are some. clear and addAll keep
        // the same list object that the adapter and delete callback use.
        if (subImgList!=null&&subImgList.size()>0){
            images.clear();
            images.addAll(subImgList);
            imageAdapter.setList(images);
        }
        //备注
        String remark = suborders.getRemark();
        // An empty saved remark leaves whatever the remark box already holds.
        if (!TextUtils.isEmpty(remark)){
            dataBinding.etOrderRemark.setText(remark);
        }

    }

    /**
     * Scans the saved labels for one matching name and fills tv, stopping at the first match.
     * Named saved labels match on names. moneytypes shows its label, accountTotal shows the intent
     * amount and finalMoney shows the suborder's amount. Unnamed saved labels match on id and need
     * a non-empty value.
     */
    private void setCustomerData(EditText tv,String name ,ArrayList<LabelBean> datas){
        for (LabelBean beans : datas){
            String id = beans.getId();
            String names = beans.getNames();
            String values = beans.getValuess();
            Log.e("TAGG", "setCustomerData: "+beans.getLable() );
            if (!TextUtils.isEmpty(names)){
                if (names.equals("moneytypes")){
                    if (names.equals(name)){
                        if (values.equals("1")){
                            tv.setText("全款");
                        }else if (values.equals("2")){
                            tv.setText("定金");
                        }else if (values.equals("3")){
                            tv.setText("尾款");
                        }
                        break;
                    }
                }else if(names.equals("accountTotal")){
                    if (names.equals(name)){
                        tv.setText(accountTotal+"");
                        break;
                    }
                }else if (names.equals("finalMoney")){
                    if (names.equals(name)){
                        // dataSource is only ever set from suborders, so on the message 101 path
                        // this check passes.
                        if (suborders!=null){
                            tv.setText(suborders.getFinalMoney()+"");
                        }
                        break;
                    }
                }
            }else {
                // The value goes through AppUtils.isEmptyOrHintEdit rather than straight to
                // setText.
                if (!TextUtils.isEmpty(id)&&id.equals(name)&&!TextUtils.isEmpty(values)){
                    AppUtils.isEmptyOrHintEdit(tv,values);
                        break;
                }
            }
        }
    }
    /**
     * Same mapping as setCustomerData for TextViews, but with no break. Every saved label is
     * checked, so if two match, the later one's value is the one left showing.
     */
    private void setCustomerData1(TextView tv,String name ,ArrayList<LabelBean> datas){
        for (LabelBean beans : datas){
            String id = beans.getId();
            String names = beans.getNames();
            String values = beans.getValuess();
            if (!TextUtils.isEmpty(names)){
                // This tests the requested name where setCustomerData tests the saved one. Since
                // both also need names to equal name, the same labels match.
                if (name.equals("moneytypes")){
                    if (names.equals(name)){
                        if (values.equals("1")){
                            tv.setText("全款");
                        }else if (values.equals("2")){
                            tv.setText("定金");
                        }else if (values.equals("3")){
                            tv.setText("尾款");
                        }
                    }
                }else if(name.equals("accountTotal")){
                    if (names.equals(name)){
                        tv.setText(accountTotal+"");
                    }
                }else if (name.equals("finalMoney")){
                    if (names.equals(name)){
                        if (suborders!=null){
                            tv.setText(suborders.getFinalMoney()+"");
                        }
                    }
                }
            }else {
                if (!TextUtils.isEmpty(id)&&id.equals(name)&&!TextUtils.isEmpty(values)){
                    // Unnamed matches are written through AppUtils.isEmptyOrHintTextView.
                    AppUtils.isEmptyOrHintTextView(tv,values);
                }
            }
        }
    }
}
