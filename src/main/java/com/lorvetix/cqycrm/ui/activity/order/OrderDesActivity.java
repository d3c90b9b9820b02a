/*
 * Shows the details of one order and lets the user act on it. On every resume it builds a request
 * from the saved token and the intent extras and asks OrderDesPresenter for the order. The result
 * comes back to onSuccessData, which caches the bean, fills every section of the layout, and sets
 * OrderTypes and isSeconed from the buttons and suborders. The listener attached in initEvent
 * reads those fields at click time. It either opens a RejectionDialog and sends what the user
 * typed, calls the presenter directly, or opens the balance screen. A successful operation shows a
 * toast and closes the screen.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.ImgsAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityOrderDesBinding;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.LabelBean;
import com.lorvetix.cqycrm.model.OrderDesBean;
import com.lorvetix.cqycrm.ui.presenter.OrderDesPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.RejectionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDesActivity extends XActivity<OrderDesPresenter, ActivityOrderDesBinding> implements
        OrderDesPresenter.IOrderDesView {

    /**
     * Read from shared preferences in initView and sent as "token" with every request, so initView
     * must run before onResume.
     */
    private String token;
    /**
     * Parameters for the detail request, reused on every resume and cleared first so a "ranks" key
     * from an earlier load is not kept.
     */
    private Map<String, String> mapOrder = new HashMap<>();
    /**
     * Order id from the intent extra "ID"; the listener reads it at click time, not when the
     * listener is created.
     */
    private String id;
    /**
     * "0" hides the title-bar edit action, and onSuccessData only shows it again when this is "1".
     */
    private String ismy;
    /**
     * Last order bean received; it stays null until the first success, and the edit click returns
     * early while it is null.
     */
    private OrderDesBean data;
    /**
     * The types value of the last button in the list whose types is not "2"; desListener uses it
     * to choose the submit action. It keeps its old value if a later load has no such button.
     */
    private String OrderTypes;
    /**
     * Set to true once the suborders carry at least one column group and never set back to false
     * here; it changes how setCustomerView labels moneytypes value "3".
     */
    private boolean isSeconed = false;
    /**
     * Shared parameter map for updateStatus and operaOrder, cleared before each use so that keys
     * such as expressNumber or rejectionReason do not carry over into another request.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Optional; the detail request only includes it when it is non-empty, but the operaOrder
     * requests always put it under "ranks".
     */
    private String isRanks;

    /**
     * The extra keys "ID", "ISMY" and "ISRANKS" must match the ones initView reads back.
     */
    public static Intent createIntent(Context context, String id, String ismy, String isRanks) {
        Intent intent = new Intent(context, OrderDesActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("ISMY", ismy);
        intent.putExtra("ISRANKS", isRanks);
        return intent;
    }


    @Override
    protected void initEvent() {

        // The layout binds its buttons to desListener with a type argument.
        dataBinding.setIOrderDesListener(new IOrderDesListener());
    }


    /**
     * Click handler for the bottom buttons: type 0 is the reject path, and any other type is the
     * submit path, whose action depends on OrderTypes.
     */
    public class IOrderDesListener {
        public void desListener(int type) {
            // The reject dialog is opened with TYPE 2, while the express-number path below uses
            // TYPE 1; the text the user enters arrives in reasonListener.
            if (type == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 2);
                RejectionDialog dialog = BaseDialogFragment.newInstance(RejectionDialog
                        .class, bundle);
                dialog.setListener(new RejectionDialog.IReasonClickListener() {
                    @Override
                    public void reasonListener(String reason) {
                        // Cleared so that keys from an earlier operaOrder call, such as ranks or
                        // expressNumber, are not sent with the status update.
                        map.clear();
                        map.put("id", id);
                        // the reject button's label decides which status is sent
                        if (dataBinding.tvDesReject.getText().toString().contains("驳回")) {
                            map.put("status", "7");
                        } else {
                            // Any label without the reject wording sends status "4" together with
                            // the entered text as rejectionReason.
                            map.put("status", "4");
                        }
                        map.put("rejectionReason", reason);
                        map.put("token", token);
                        mvpPresenter.updateStatus(map);
                    }
                });
                dialog.show(getSupportFragmentManager(), "REJ");

            } else {

                // OrderTypes "3" opens the balance screen with the final flag false, while the
                // title-bar edit passes true. "1" calls operaOrder at once. "1.1" first asks for
                // an express number. Any other value does nothing.
                if (OrderTypes.equals("3")) {
                    Navigation.getInstance()
                            .startOrderBalanceActivity(OrderDesActivity.this, data.getId(),
                                    ismy, isRanks, data.getMoney(), data
                                            .getAccountTotal(), false);
                } else if (OrderTypes.equals("1")) {
                    map.clear();
                    map.put("token", token);
                    map.put("id", id);
                    map.put("ranks", isRanks);
                    mvpPresenter.operaOrder(map);
                } else if (OrderTypes.equals("1.1")) {
                    // TYPE 1 dialog; whatever the user types is sent as expressNumber, not as a
                    // rejection reason.
                    Bundle bundle = new Bundle();
                    bundle.putInt("TYPE", 1);
                    RejectionDialog dialog = BaseDialogFragment.newInstance(RejectionDialog.class, bundle);
                    dialog.setListener(new RejectionDialog.IReasonClickListener() {
                        @Override
                        public void reasonListener(String reason) {
                            map.clear();
                            map.put("token", token);
                            map.put("id", id);
                            map.put("ranks", isRanks);
                            map.put("expressNumber", reason);
                            mvpPresenter.operaOrder(map);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "REJ");
                }

            }
        }
    }

    @Override
    protected void initView() {
        // An empty string is stored when no token is saved.
        token = SpUtils.getString(this, "user_token", "");
        dataBinding.includeDes.tvTitlebarName.setText("订单详情");
        dataBinding.includeDes.ivTitlebarBack.setOnClickListener(view -> finish());
        // Edit action. For moneytypes 3 it opens the balance screen with the suborder's final
        // money when a suborder exists, and with the order's own money otherwise. Any other
        // moneytypes opens the submit screen with only the order id and nulls for the other
        // arguments.
        dataBinding.includeDes.tvTitlebarEdit.setOnClickListener(view -> {
            if (data == null) {
                return;
            }
            if (data.getMoneytypes() == 3) {
                if (data.getSuborders() != null) {
                    Navigation.getInstance()
                            .startOrderBalanceActivity(this, id, ismy, isRanks,
                                    data.getSuborders().getFinalMoney(),
                                    data.getAccountTotal(),
                                    true
                            );
                } else {
                    Navigation.getInstance()
                            .startOrderBalanceActivity(this, id, ismy, isRanks,
                                    data.getMoney(), data.getAccountTotal(),
                                    true
                            );
                }
            } else {
                Navigation.getInstance()
                        .startOrderSubmitActivity(this, null, null,
                                null, null, id
                        );
            }
        });
        // Read after the click listeners are set, which works because the lambdas read these
        // fields only when clicked.
        id = getIntent().getStringExtra("ID");
        ismy = getIntent().getStringExtra("ISMY");
        isRanks = getIntent().getStringExtra("ISRANKS");
        // Starts the edit action hidden for ismy "0"; onSuccessData decides its final visibility
        // from the order status.
        if (ismy.equals("0")) {
            dataBinding.includeDes.tvTitlebarEdit.setText("");
            dataBinding.includeDes.tvTitlebarEdit.setVisibility(View.GONE);
        } else {
            dataBinding.includeDes.tvTitlebarEdit.setText("编辑");
        }

    }

    @Override
    protected void onResume() {
        // Reloads each time the screen comes back, for example after returning from the balance or
        // submit screen, so edits made there appear here.
        super.onResume();
        mapOrder.clear();
        mapOrder.put("token", token);
        mapOrder.put("ordersId", id);
        mapOrder.put("ismy", ismy);
        if (!TextUtils.isEmpty(isRanks)) {
            mapOrder.put("ranks", isRanks);
        }
        // The presenter answers through onSuccessData or onFailed.
        mvpPresenter.getOrderDes(mapOrder);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_des;
    }


    @Override
    protected OrderDesPresenter createPresenter() {
        return new OrderDesPresenter(this);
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
    public void loginFailed() {

    }

    @Override
    public void onFailed(String str) {
        ToastUtil.showToast(OrderDesActivity.this, str);
    }

    @Override
    public void onSuccessData(OrderDesBean data) {
        // Cached for the title-bar edit click and for the balance navigation in desListener.
        this.data = data;
        OrderDesBean.SubordersBean suborders = data.getSuborders();

        String realname = data.getRealname();
        dataBinding.tvCustomerRealname.setText(AppUtils.isEmpty(realname));
        String mobile = data.getMobile();
        dataBinding.tvCustomerMobileValue.setText(AppUtils.isEmptyContent(mobile));
        // isSeconed is set here, before the main columns are rendered by addView, so their
        // moneytypes row already knows whether a second part exists; the block at 294 sets it
        // again for the same condition.
        if (suborders != null) {
            if (suborders.getListColumn() != null) {
                if (suborders.getListColumn().size() > 0) {
                    isSeconed = true;
                }
            }
        }
        String types = data.getTypes();
        String address = data.getAddress();
        dataBinding.tvCustomerAddressValue.setText(AppUtils.isEmptyContent(address));
        // A non-empty types value that is not 1, 2 or 3 still shows the product row but leaves the
        // previous label text in place.
        if (!TextUtils.isEmpty(types)) {
            dataBinding.llProduct.setVisibility(View.VISIBLE);
            if (types.equals("1")) {
                dataBinding.tvType0Name.setText("班级");
            } else if (types.equals("2")) {
                dataBinding.tvType0Name.setText("课程");
            } else if (types.equals("3")) {
                dataBinding.tvType0Name.setText("产品");
            }
        } else {
            dataBinding.llProduct.setVisibility(View.GONE);
        }
        // The three check icons only show whether types, typesName and productName are present.
        // The name texts are set only when a value exists, so an old name can remain after a
        // reload.
        String type1Name = data.getTypesName();
        if (TextUtils.isEmpty(type1Name)) {
            dataBinding.ivProductType1.setImageResource(R.mipmap.newcustomer_unchecked_button);
        } else {
            dataBinding.ivProductType1.setImageResource(R.mipmap.newcustomer_check_button);
            dataBinding.tvType1Name.setText(type1Name);
        }
        String productName = data.getProductName();
        if (TextUtils.isEmpty(productName)) {
            dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_unchecked_button);
        } else {
            dataBinding.ivProductType2.setImageResource(R.mipmap.newcustomer_check_button);
            dataBinding.tvType2Name.setText(productName);
        }
        if (!TextUtils.isEmpty(types)) {
            dataBinding.ivProductType0.setImageResource(R.mipmap.newcustomer_check_button);
        } else {
            dataBinding.ivProductType0.setImageResource(R.mipmap.newcustomer_unchecked_button);
        }
        // The attachment row and its divider are hidden for both a null list and an empty one.
        ArrayList<String> imgs = data.getImageList();
        if (imgs != null) {
            if (imgs.size() > 0) {
                dataBinding.tvTranImg.setVisibility(View.VISIBLE);
                dataBinding.line3.setVisibility(View.VISIBLE);
                dataBinding.rvImgs
                        .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                                false
                        ));
                dataBinding.rvImgs.setAdapter(new ImgsAdapter(imgs));
            } else {
                dataBinding.tvTranImg.setVisibility(View.GONE);
                dataBinding.line3.setVisibility(View.GONE);
            }
        } else {
            dataBinding.tvTranImg.setVisibility(View.GONE);
            dataBinding.line3.setVisibility(View.GONE);
        }
        // The tvFirst view is hidden only for moneytypes 1 and shown for every other value.
        if (data.getMoneytypes() == 1) {
            dataBinding.tvFirst.setVisibility(View.GONE);
        } else {
            dataBinding.tvFirst.setVisibility(View.VISIBLE);
        }

        List<ColumnListBean> columnList = data.getListColumn();
        if (columnList != null && columnList.size() > 0) {
            dataBinding.llCustomerDes.setVisibility(View.VISIBLE);
            dataBinding.linePhotoLine.setVisibility(View.VISIBLE);
            // Cleared before adding because onResume reloads the order; without this, the column
            // groups would be appended again on each return.
            dataBinding.llCustomerDes.removeAllViews();
            addView(dataBinding.llCustomerDes, columnList);
        } else {
            dataBinding.linePhotoLine.setVisibility(View.GONE);
            dataBinding.llCustomerDes.setVisibility(View.GONE);
        }
        // The second-part section is shown only when the suborders have at least one column group.
        // Its remark is set only when non-empty, so an earlier remark stays if a later load has
        // none.
        if (suborders != null) {
            if (suborders.getListColumn() != null) {
                if (suborders.getListColumn().size() > 0) {
                    isSeconed = true;
                    dataBinding.llCustomerSeconedcontent.setVisibility(View.VISIBLE);
                    String remark = suborders.getRemark();
                    if (!TextUtils.isEmpty(remark)) {
                        dataBinding.tvRemarkValueSeconed.setText(remark);
                    }
                    ArrayList<String> imgList = suborders.getSubImgList();
                    if (imgList != null && imgList.size() > 0) {
                        dataBinding.rvImgsSeconed.setVisibility(View.VISIBLE);
                        dataBinding.tvSeconedImg.setVisibility(View.VISIBLE);
                        dataBinding.rvImgsSeconed
                                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                                        false
                                ));
                        dataBinding.rvImgsSeconed.setAdapter(new ImgsAdapter(imgList));
                    } else {
                        dataBinding.rvImgsSeconed.setVisibility(View.GONE);
                        dataBinding.tvSeconedImg.setVisibility(View.GONE);
                    }
                    List<ColumnListBean> colList = suborders.getListColumn();
                    if (colList != null && colList.size() > 0) {
                        dataBinding.llCustomerSeconed.removeAllViews();
                        addView(dataBinding.llCustomerSeconed, colList);
                    }
                } else {
                    dataBinding.llCustomerSeconedcontent.setVisibility(View.GONE);
                }
            } else {
                dataBinding.llCustomerSeconedcontent.setVisibility(View.GONE);
            }
        } else {
            dataBinding.llCustomerSeconedcontent.setVisibility(View.GONE);
        }
        // The contract section appears only when the order has a contract object; empty contract
        // fields keep whatever text the layout already holds.
        OrderDesBean.CoBean co = data.getCo();
        if (co != null) {
            dataBinding.clCo.setVisibility(View.VISIBLE);
            String title = co.getTitle();
            if (!TextUtils.isEmpty(title)) {
                dataBinding.tvContractTitlevalue.setText(title);
            }
            String numberNo = co.getNumberNo();
            if (!TextUtils.isEmpty(numberNo)) {
                dataBinding.tvContractCodevalue.setText(numberNo);
            }
            String starttime = co.getStarttime();
            if (!TextUtils.isEmpty(starttime)) {
                dataBinding.tvContractStarttimevalue.setText(starttime);
            }
            String endtime = co.getEndtime();
            if (!TextUtils.isEmpty(endtime)) {
                dataBinding.tvContractEndtimevalue.setText(endtime);
            }
            String remark = co.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                dataBinding.etContractRemark.setText(remark);
                dataBinding.etContractRemark.setVisibility(View.VISIBLE);
                dataBinding.tvContractRemarks.setVisibility(View.VISIBLE);
            } else {
                dataBinding.etContractRemark.setVisibility(View.GONE);
                dataBinding.tvContractRemarks.setVisibility(View.GONE);
            }
            ArrayList<String> contractImageList = co.getContractImageList();
            if (contractImageList != null && contractImageList.size() > 0) {
                dataBinding.rvContractImgs.setVisibility(View.VISIBLE);
                dataBinding.rvContractImgs
                        .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                                false
                        ));
                dataBinding.rvContractImgs.setAdapter(new ImgsAdapter(contractImageList));
            } else {
                dataBinding.rvContractImgs.setVisibility(View.GONE);
            }
        } else {
            dataBinding.clCo.setVisibility(View.GONE);
        }
        String rem = data.getRemark();
        if (!TextUtils.isEmpty(rem)) {
            dataBinding.tvRemarkValue.setText(rem);
            dataBinding.tvRemarkValue.setVisibility(View.VISIBLE);
            dataBinding.tvRemark.setVisibility(View.VISIBLE);
            dataBinding.lineR.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvRemarkValue.setVisibility(View.GONE);
            dataBinding.tvRemark.setVisibility(View.GONE);
            dataBinding.lineR.setVisibility(View.GONE);
        }
        // The submit button is hidden first and shown again only if a non-"2" button appears. A
        // button with types "2" labels the reject button, and every other button labels submit and
        // sets OrderTypes, so the last one wins. For example, with [{types "2"}, {types "1"}] both
        // buttons show and OrderTypes is "1".
        ArrayList<OrderDesBean.ButtonListBean> btnList = data.getButtonList();
        if (btnList != null && btnList.size() > 0) {

            dataBinding.tvDesSubmit.setVisibility(View.GONE);
            for (OrderDesBean.ButtonListBean btn : btnList) {
                String name = btn.getButtonName();
                if (btn.getTypes().equals("2")) {
                    dataBinding.tvDesReject.setText(name);
                    dataBinding.tvDesReject.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvDesSubmit.setText(name);
                    dataBinding.tvDesSubmit.setVisibility(View.VISIBLE);
                    OrderTypes = btn.getTypes();
                }
            }

        } else {

            dataBinding.tvDesSubmit.setVisibility(View.GONE);
            dataBinding.tvDesReject.setVisibility(View.GONE);
        }
        String reason = data.getRejectionReason();
        String status = data.getStatus();
        // The rejection reason is shown for status "0" or "7", or for status "1" when moneytypes
        // is 3; in all other cases it is hidden.
        if (!TextUtils.isEmpty(reason)) {
            if (status.equals("0") || status.equals("7")) {
                dataBinding.tvRefund.setText("驳回理由：" + reason);
                dataBinding.tvRefund.setVisibility(View.VISIBLE);
                dataBinding.lineRefund.setVisibility(View.VISIBLE);
            } else if (status.equals("1") && data.getMoneytypes() == 3) {
                dataBinding.tvRefund.setText("驳回理由：" + reason);
                dataBinding.tvRefund.setVisibility(View.VISIBLE);
                dataBinding.lineRefund.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvRefund.setVisibility(View.GONE);
                dataBinding.lineRefund.setVisibility(View.GONE);
            }
        } else {
            dataBinding.tvRefund.setVisibility(View.GONE);
            dataBinding.lineRefund.setVisibility(View.GONE);
        }

        // Same status condition as the reason display. When it holds, the edit action is shown
        // only for ismy "1" and is otherwise left as initView set it.
        if ((status.equals("0") || (status.equals("1") && data.getMoneytypes() == 3) || status.equals("7"))) {
            if (ismy.equals("1")) {
                dataBinding.includeDes.tvTitlebarEdit.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.includeDes.tvTitlebarEdit.setVisibility(View.GONE);
        }
        String employeeName = data.getEmployeeName();
        if (!TextUtils.isEmpty(employeeName)) {
            dataBinding.tvOrderOwn.setText(employeeName);
        }
        String orderNo = data.getOrderNo();
        if (!TextUtils.isEmpty(orderNo)) {
            dataBinding.tvOrderCode.setText(orderNo);
        }
        long addtime = data.getAddtime();
        // An addtime of zero counts as absent, so the time field keeps its layout text.
        if (addtime != 0) {
            dataBinding.tvOrderAddtime.setText(StringUtils.formatDateymdhs(addtime));
        }
        String expressNumber = data.getExpressNumber();
        if (!TextUtils.isEmpty(expressNumber)) {
            dataBinding.tvOperaExpress.setVisibility(View.VISIBLE);
            dataBinding.tvOrderExpress.setText(expressNumber);
        } else {
            dataBinding.tvOperaExpress.setVisibility(View.GONE);
        }
        String operatorName = data.getOperatorName();
        if (!TextUtils.isEmpty(operatorName)) {
            dataBinding.tvOperaTag.setVisibility(View.VISIBLE);
            dataBinding.tvOrderOpera.setText(operatorName);
        } else {
            dataBinding.tvOperaTag.setVisibility(View.GONE);
        }
    }

    /**
     * Shown after either presenter operation succeeds; finishing returns to the previous screen.
     */
    @Override
    public void onSuccessOpera() {
        ToastUtil.showToast(this, "订单处理成功");
        finish();
    }


    /**
     * Inflates one customer_tag block per group into the given layout, with the separator line
     * hidden for the first group and shown for the rest. For example, three groups give line
     * states gone, visible, visible. Each group's labels are then rendered into that block's child
     * layout.
     */
    private void addView(LinearLayout mLayout, List<ColumnListBean> groups) {

        for (int i = 0; i < groups.size(); i++) {
            ColumnListBean columnListBean = groups.get(i);
            ArrayList<LabelBean> labelBeans = columnListBean.getList();
            View view1 = View.inflate(this, R.layout.customer_tag, null);
            TextView tvTag = view1.findViewById(R.id.tv_customer_tag);
            LinearLayout cl = view1.findViewById(R.id.rv_customer_child);
            View line = view1.findViewById(R.id.static_line);
            if (i != 0) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
            tvTag.setText(columnListBean.getGroupName());
            mLayout.addView(view1);
            for (LabelBean label : labelBeans) {
                setCustomerView(cl, label);
            }
        }
    }

    /**
     * Renders one label as a tag and value row, and only for inputform values 1 to 4; any other
     * inputform adds nothing. For the "moneytypes" field, values 1, 2 and 3 map to the
     * full-payment, deposit and balance wording. Value 3 shows the deposit wording when isSeconed
     * is true, and any other value sets no text.
     */
    private void setCustomerView(LinearLayout view, LabelBean label) {
        int inputform = label.getInputform();
        String lable = label.getLable();
        String names = label.getNames();
        String valuess = label.getValuess();
        if (inputform == 1 || inputform == 2 || inputform == 3 || inputform == 4) {
            View inflate = View.inflate(this, R.layout.order_des_item, null);
            view.addView(inflate);
            TextView tvTag = inflate.findViewById(R.id.tv_input_tag);
            TextView etContent = inflate.findViewById(R.id.et_input_content);
            tvTag.setText(lable);
            if (!TextUtils.isEmpty(names)) {
                if (names.equals("moneytypes")) {
                    if (valuess.equals("1")) {
                        etContent.setText("全款");
                    } else if (valuess.equals("2")) {
                        etContent.setText("定金");
                    } else if (valuess.equals("3")) {
                        if (isSeconed) {
                            etContent.setText("定金");
                        } else {
                            etContent.setText("尾款");
                        }
                    }
                } else {
                    // Every field other than moneytypes shows its value after it passes through
                    // AppUtils.isEmptyContent.
                    etContent.setText("" + AppUtils.isEmptyContent(valuess));
                }

            } else {
                etContent.setText("" + AppUtils.isEmptyContent(valuess));
            }

        }
    }
}
