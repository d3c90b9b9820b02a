/*
 * Shows a bottom dialog for picking a subcategory from a two-level list passed in the serialized
 * "MAJOR" argument: one list holds categories and the other holds the chosen category's
 * subcategories. Tapping a category highlights it, clears the pending choice and loads its sublist
 * into ChildMajorAdapter. Tapping a subcategory highlights it and stores its name in mr. Submit
 * refuses an empty mr with a toast; otherwise it passes the name to ICustomerClickListener and
 * closes the dialog. initEvent wires the child listener and depends on setSubView having already
 * created the child adapter.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdym.xqlib.model.MajorModel;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class NMajorDialog extends BaseDialogFragment {

    private RecyclerView root, child;
    private MyMajorAdapter myMajorAdapter;
    private ChildMajorAdapter childMajorAdapter;
    private ArrayList<MajorModel.DataBean> data;
    private ICustomerClickListener listener;
    /**
     * Name of the currently chosen subcategory; it is null until a subcategory is tapped and is
     * reset to null whenever the category changes.
     */
    private String mr;
    private TextView cancel, submit;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The window is anchored to the bottom at full width with a fixed height of 350 converted
        // through AppUtils.toPx; this is done in onStart, once the window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.toPx(getContext(), 350));
    }

    @Override
    protected void initView(View view) {
        cancel = view.findViewById(R.id.tv_content_cancel);
        root = view.findViewById(R.id.rv_major_root);
        submit = view.findViewById(R.id.tv_content_submit);
        cancel.setOnClickListener(v -> dismiss());
        child = view.findViewById(R.id.rv_major_child);
    }

    @Override
    protected void setSubView() {
        // The arguments must contain the list under "MAJOR"; if it is missing, data is null and
        // both adapters show no rows.
        Serializable serializable = getArguments().getSerializable("MAJOR");

        data = (ArrayList<MajorModel.DataBean>) serializable;
        root.setLayoutManager(new LinearLayoutManager(getContext()));
        myMajorAdapter = new MyMajorAdapter(data);
        root.setAdapter(myMajorAdapter);
        child.setLayoutManager(new LinearLayoutManager(getContext()));
        childMajorAdapter = new ChildMajorAdapter();
        child.setAdapter(childMajorAdapter);
        // The first category is selected by default because MyMajorAdapter.selected starts at 0,
        // so its subcategories are shown up front. None of them is highlighted because setDate
        // resets the child index.
        if (data != null && data.size() > 0) {
            childMajorAdapter.setDate(data.get(0).getSublist());
        }
        myMajorAdapter.setListener(i -> {
            // Clearing mr stops a subcategory from a previously viewed category being submitted.
            // For example, with two categories, tapping category 1 shows data.get(1).getSublist()
            // with no row highlighted, and mr stays null until a row in that list is tapped.
            mr = null;
            childMajorAdapter.setDate(data.get(i).getSublist());
        });

        submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mr)) {
                ToastUtil.showToast(getContext(), "请确认您的选择");
                return;
            }
            // With no listener set, the dialog stays open after a valid choice.
            if (listener != null) {
                listener.customer(mr);
                dismiss();
            }
        });
    }

    @Override
    protected void initEvent() {
        // This is the only place where mr is given a non-null value, from the child adapter's tap
        // callback.
        childMajorAdapter.setListener(major -> mr = major);
    }

    @Override
    protected void onCancel() {

    }

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.nmajor_dialog;
    }

    private class MyMajorAdapter
            extends RecyclerView.Adapter<MyMajorAdapter.MyMajorRootViewHolder> {
        private ArrayList<MajorModel.DataBean> data;
        private IMajorListener listener;
        /**
         * Index of the highlighted category; it starts at 0 to match the sublist shown first.
         */
        private int selected = 0;

        public MyMajorAdapter(ArrayList<MajorModel.DataBean> data) {
            this.data = data;
        }

        public void setListener(IMajorListener listener) {
            this.listener = listener;
        }

        @Override
        public MyMajorRootViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyMajorRootViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.major_root_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyMajorRootViewHolder holder, int position) {
            holder.bindView(position);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MyMajorRootViewHolder extends RecyclerView.ViewHolder {
            TextView value;
            View line;

            public MyMajorRootViewHolder(View itemView) {
                super(itemView);
                line = itemView.findViewById(R.id.major_line);
                value = itemView.findViewById(R.id.tv_major_root_name);
            }

            public void bindView(int position) {
                MajorModel.DataBean dataBean = data.get(position);
                value.setText(dataBean.getCourseTypeName());
                // Every row is rebound on a tap, so only the selected category shows its underline
                // and accent color.
                if (selected == position) {
                    line.setVisibility(View.VISIBLE);
                    value.setTextColor(Color.parseColor("#543EFA"));
                } else {
                    line.setVisibility(View.INVISIBLE);
                    value.setTextColor(Color.parseColor("#606369"));
                }
                itemView.setOnClickListener(v -> {
                    // The whole list is redrawn so the previous highlight is cleared before the
                    // new category is reported.
                    selected = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.majorroot(position);
                    }
                });
            }
        }
    }

    private class ChildMajorAdapter
            extends RecyclerView.Adapter<ChildMajorAdapter.MyChildViewHolder> {

        private ArrayList<MajorModel.DataBean.SublistBean> sublist;
        /**
         * Highlighted subcategory index; -1 after setDate means no row is highlighted and nothing
         * is chosen yet.
         */
        private int child = 0;
        private IMajorSureListener listener;

        public void setListener(IMajorSureListener listener) {
            this.listener = listener;
        }

        @Override
        public MyChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyChildViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.types_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyChildViewHolder holder, int position) {
            MajorModel.DataBean.SublistBean sublistBean = sublist.get(position);
            holder.names.setText(sublistBean.getCourseTypeSubclassName());

            if (child == position) {
                holder.names.setTextColor(Color.parseColor("#543EFA"));
                holder.names.setBackground(holder.itemView.getContext().getResources().getDrawable(
                        R.drawable.type10_shape));
            } else {
                holder.names.setTextColor(Color.parseColor("#606369"));
                holder.names.setBackground(holder.itemView.getContext().getResources().getDrawable(
                        R.drawable.work_search));
            }

            // A tap moves the highlight to this row and reports its name; the dialog keeps that
            // name in mr until submit or a category change.
            holder.itemView.setOnClickListener(v -> {
                child = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.major(sublistBean.getCourseTypeSubclassName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return sublist != null ? sublist.size() : 0;
        }

        /**
         * Resetting the index stops a highlight from carrying over to the same position in a
         * different category's list.
         */
        public void setDate(ArrayList<MajorModel.DataBean.SublistBean> sublist) {
            this.sublist = sublist;
            child = -1;
            notifyDataSetChanged();
        }

        public class MyChildViewHolder extends RecyclerView.ViewHolder {
            TextView names;

            public MyChildViewHolder(View itemView) {
                super(itemView);
                names = itemView.findViewById(R.id.tv_types_name);
            }
        }
    }

    public interface IMajorListener {
        void majorroot(int position);
    }

    public interface IMajorSureListener {
        void major(String major);
    }

    public interface ICustomerClickListener {
        void customer(String major);
    }
}
