/*
 * Fills the customer detail view from the SingleCustomerModel in the arguments, without a
 * presenter: createPresenter returns null, and the one network call goes through addSubscription
 * and apiStores directly. initView reads the argument, then sets the tag text, the closed-deal
 * label, the custom column groups and the remark. Last, it hides the study section, which stays
 * hidden unless studyCondition's reply shows it. The tag text starts capped at TAG_LINES, and
 * isExpand tracks whether the user has expanded it.
 */
package com.lorvetix.cqycrm.ui.fragment.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentCustomerDesBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.LabelBean;
import com.lorvetix.cqycrm.model.SingleCustomerModel;
import com.lorvetix.cqycrm.model.StudyConditionBean;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情 - 详细资料：意向标签（可展开）、成交情况、自定义栏目分组、学习情况和备注。
 */
public class CustomerDesFragment extends XFragment<BasePresenter, FragmentCustomerDesBinding> {

    private static final String DATA = "DATA";
    /**
     * 标签收起时显示的行数
     */
    private static final int TAG_LINES = 2;

    public static CustomerDesFragment newInstance(SingleCustomerModel data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, data);
        CustomerDesFragment fragment = new CustomerDesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private SingleCustomerModel data;
    /**
     * Toggled by the expand link; false means the tags are capped at TAG_LINES lines.
     */
    private boolean isExpand = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_des;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        data = (SingleCustomerModel) getArguments().getSerializable(DATA);
        // With no customer the views keep their layout defaults and no request is sent.
        if (data == null) {
            return;
        }
        showLabels();

        //成交
        String isStudent = data.getIsStudent();
        // isStudent is parsed as an integer, and any value above zero counts as closed; for
        // example, "2" shows 已成交, while "0", null or empty show 未成交.
        if (!TextUtils.isEmpty(isStudent) && Integer.parseInt(isStudent) > 0) {
            dataBinding.tvHadOrder.setText("已成交");
        } else {
            dataBinding.tvHadOrder.setText("未成交");
        }

        showColumns();

        //备注
        dataBinding.etCustomerRemark.setText(AppUtils.isEmptyValue(data.getComment()));

        // Hidden before the request, so the section shows only when studyCondition gets usable
        // data.
        dataBinding.llStudyInfo.setVisibility(View.GONE);
        studyCondition();
    }

    /**
     * 意向标签，超过两行时可展开
     */
    private void showLabels() {
        ArrayList<String> labelList = data.getLabelList();
        // Empty labels are skipped and the rest are joined with 、; for example, ["A", "", "B"]
        // gives "A、B". With no usable label the text is 暂无标签.
        StringBuilder labels = new StringBuilder();
        if (labelList != null) {
            for (String label : labelList) {
                if (TextUtils.isEmpty(label)) continue;
                if (labels.length() > 0) labels.append("、");
                labels.append(label);
            }
        }
        dataBinding.tvCustomerTag.setText(labels.length() > 0 ? labels.toString() : "暂无标签");
        dataBinding.tvCustomerTag.setMaxLines(TAG_LINES);
        dataBinding.tvCustomerTagExpand.setVisibility(View.GONE);
        // getLineCount only has a value after layout, so the check is posted to run once the
        // TextView has been laid out.
        dataBinding.tvCustomerTag.post(() -> {
            if (dataBinding.tvCustomerTag.getLineCount() > TAG_LINES) {
                dataBinding.tvCustomerTagExpand.setVisibility(View.VISIBLE);
                dataBinding.tvCustomerTagExpand.setText("展开");
            }
        });
        // The expand link is shown only after the posted check finds more than TAG_LINES lines;
        // each click flips the cap and the link text.
        dataBinding.tvCustomerTagExpand.setOnClickListener(v -> {
            isExpand = !isExpand;
            // Integer.MAX_VALUE lifts the line cap entirely.
            dataBinding.tvCustomerTag.setMaxLines(isExpand ? Integer.MAX_VALUE : TAG_LINES);
            dataBinding.tvCustomerTagExpand.setText(isExpand ? "收起" : "展开");
        });
    }

    /**
     * 自定义栏目：每组一个 customer_tag，组内每项一个 tag_item
     */
    private void showColumns() {
        LinearLayout root = dataBinding.llCustomerRoot;
        // Cleared first so a second call does not add the groups twice.
        root.removeAllViews();
        List<SingleCustomerModel.ListColumnBean> columns = data.getListColumn();
        if (columns == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (SingleCustomerModel.ListColumnBean column : columns) {
            // Inflated with attachToRoot false, so the view gets layout params from root and is
            // added to it explicitly after its items are filled.
            View group = inflater.inflate(R.layout.customer_tag, root, false);
            TextView groupName = group.findViewById(R.id.tv_customer_tag);
            groupName.setText(AppUtils.isEmptyValue(column.getGroupName()));
            LinearLayout child = group.findViewById(R.id.rv_customer_child);
            ArrayList<LabelBean> list = column.getList();
            if (list != null) {
                for (LabelBean bean : list) {
                    View item = inflater.inflate(R.layout.tag_item, child, false);
                    TextView tag = item.findViewById(R.id.tv_tag_tag);
                    TextView content = item.findViewById(R.id.et_tag_content);
                    tag.setText(AppUtils.isEmptyValue(bean.getLable()));
                    content.setText(AppUtils.isEmptyValue(bean.getValuess()));
                    child.addView(item);
                }
            }
            root.addView(group);
        }
    }

    /**
     * 学习情况
     */
    private void studyCondition() {
        addSubscription(apiStores().studyCondition(data.getId()), new ApiCallback<BaseModel<StudyConditionBean>>() {
            @Override
            public void onSuccess(BaseModel<StudyConditionBean> model) {
                StudyConditionBean bean = model.getData();
                // The section shows only for status "0" with non-null data. Other statuses leave
                // it hidden, and so do failures, which onFailure ignores.
                if (model.getStatus().equals("0") && bean != null) {
                    dataBinding.llStudyInfo.setVisibility(View.VISIBLE);
                    dataBinding.tvCustomerOrders.setText(AppUtils.isEmptyValue(bean.getOrders()));
                    dataBinding.tvCustomerClasss.setText(AppUtils.isEmptyValue(bean.getClasss()));
                    dataBinding.tvCustomerCards.setText(AppUtils.isEmptyValue(bean.getCards()));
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
}
