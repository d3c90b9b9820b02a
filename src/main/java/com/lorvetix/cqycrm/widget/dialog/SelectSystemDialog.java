/*
 * Shows a bottom-anchored two-column picker built from the list of SelectSystemModel entries
 * passed in the "OTHER" argument. The left list shows the entries' names, and the right list shows
 * the sub-items of whichever left entry is selected. Tapping a left entry records its name in
 * `major` and swaps the right list's data. Tapping a right item dismisses the dialog and reports
 * three values to the ICustomerClickListener: the left name, the item's name and the item's id.
 * `initEvent` relies on `setSubView` having already created `childMajorAdapter`.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.SelectSystemModel;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.util.ArrayList;

public class SelectSystemDialog extends BaseDialogFragment {

    /**
     * The argument list, shared with the root adapter; the root click lambda indexes it by the
     * position that adapter reports, so both must refer to the same list.
     */
    private ArrayList<SelectSystemModel> data;
    private TextView cancel;
    private RecyclerView root;
    private MyMajorAdapter myMajorAdapter;
    private RecyclerView child;
    private ChildMajorAdapter childMajorAdapter;
    /**
     * Name of the currently selected left entry; it starts as the first entry's name and is passed
     * as the first argument to `listener`.
     */
    private String major;
    private ICustomerClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // Pins the dialog to the bottom at full width, with a height of 300 run through
        // `AppUtils.toPx`.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.toPx(getContext(),300));
    }

    @Override
    protected void initView(View view) {
        cancel = view.findViewById(R.id.tv_course_cancel);
        root = view.findViewById(R.id.rv_major_root);
        cancel.setOnClickListener(v -> dismiss());
        child = view.findViewById(R.id.rv_major_child);

    }

    @Override
    protected void setSubView() {
        // If the "OTHER" argument is absent, `data` stays null, the root adapter reports zero rows
        // and the right list is never filled.
        data = (ArrayList<SelectSystemModel>) getArguments().getSerializable("OTHER");

        root.setLayoutManager(new LinearLayoutManager(getContext()));
        myMajorAdapter = new MyMajorAdapter(data);
        root.setAdapter(myMajorAdapter);

        child.setLayoutManager(new LinearLayoutManager(getContext()));
        childMajorAdapter = new ChildMajorAdapter();
        child.setAdapter(childMajorAdapter);

        // Preselects the first entry so the right list and `major` agree with the root adapter's
        // default `selected` of 0.
        if (data != null && data.size() > 0) {
            childMajorAdapter.setDate(data.get(0).getList());
            major = data.get(0).getName();
        }
        myMajorAdapter.setListener((position, name) -> {
            major = name;
            childMajorAdapter.setDate(data.get(position).getList());
        });
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.other_dialog;
    }

    @Override
    protected void initEvent() {
        // The lambda parameter `major` (the child item's name) shadows the field, so
        // `SelectSystemDialog.this.major` is needed to pass the left entry's name; `setListener`
        // must have been called before a child row is tapped.
        childMajorAdapter.setListener((major, id) -> {
            dismiss();
            listener.customer(SelectSystemDialog.this.major, major, id);
        });
    }


    public interface ICustomerClickListener {
        void customer(String rootsn, String chidsn, String chidid);
    }


    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Left-column adapter that keeps the highlighted row index in `selected` and rebinds every row
     * when it changes.
     */
    private class MyMajorAdapter extends RecyclerView.Adapter<MyMajorAdapter.MyMajorRootViewHolder> {
        private ArrayList<SelectSystemModel> data;
        private IMajorListener listener;
        private int selected = 0;

        public void setListener(IMajorListener listener) {
            this.listener = listener;
        }

        public MyMajorAdapter(ArrayList<SelectSystemModel> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyMajorRootViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyMajorRootViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.system_root_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyMajorRootViewHolder viewHolder, int i) {
            SelectSystemModel model = data.get(i);
            viewHolder.value.setText(model.getName());
            // Both branches set the indicator line, text color and background because row views
            // are recycled, so an unselected row may still carry the styling from a previous bind.
            if (i == selected){
                viewHolder.line.setVisibility(View.VISIBLE);
                viewHolder.value.setTextColor(Color.parseColor("#006DFF"));
                viewHolder.value.setBackgroundColor(Color.parseColor("#dedede"));
            }else {
                viewHolder.line.setVisibility(View.GONE);
                viewHolder.value.setTextColor(Color.parseColor("#7B8994"));
                viewHolder.value.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // The click captures the bound position `i`, and selection moves only when a listener
            // is set, so without one, taps change nothing.
            viewHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.majorroot(i,model.getName());
                    selected = i;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }


        public class MyMajorRootViewHolder extends RecyclerView.ViewHolder {

            TextView value;

            View line;


            public MyMajorRootViewHolder(@NonNull View itemView) {
                super(itemView);
                line = itemView.findViewById(R.id.major_line);
                value = itemView.findViewById(R.id.tv_major_root_name);

            }
        }

    }

    /**
     * Right-column adapter that shows the sub-items of the selected left entry and reports a
     * tapped item's name and id.
     */
    private class ChildMajorAdapter extends RecyclerView.Adapter<ChildMajorAdapter.MyChildViewHolder> {

        private ArrayList<SelectSystemModel.ListBean> sublist;
        private IMajorSureListener listener;

        public void setListener(IMajorSureListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public MyChildViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyChildViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false));
        }

        /**
         * Highlighted row in the current sublist; `setDate` does not reset it, so after a left
         * entry switches the list, the same index stays highlighted.
         */
        private int child = 0;

        @Override
        public void onBindViewHolder(@NonNull MyChildViewHolder holder, int i) {
            final SelectSystemModel.ListBean bean = sublist.get(i);
            holder.child.setText(bean.getOrdersName());
            if (i == child){
                holder.child.setTextColor(Color.parseColor("#006DFF"));
            }else {
                holder.child.setTextColor(Color.parseColor("#7B8994"));
            }
            // Unlike the left column, the highlight moves even when no listener is set; the name
            // and id are reported afterwards.
            holder.itemView.setOnClickListener(v -> {
                child = i;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.major(bean.getOrdersName(),bean.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return sublist != null ? sublist.size() : 0;
        }

        /**
         * Replaces the list reference and rebinds; passing null leaves the list empty through
         * `getItemCount`.
         */
        public void setDate(ArrayList<SelectSystemModel.ListBean> list) {
            this.sublist = list;
            notifyDataSetChanged();
        }


        public class MyChildViewHolder extends RecyclerView.ViewHolder {

            TextView child;

            public MyChildViewHolder(@NonNull View itemView) {
                super(itemView);
                child = itemView.findViewById(R.id.tv_item);
            }
        }
    }


    /**
     * Callback from the left column carrying the tapped position and entry name.
     */
    public interface IMajorListener {
        void majorroot(int position,String name);
    }

    /**
     * Callback from the right column carrying the tapped item's name and id.
     */
    public interface IMajorSureListener {
        void major(String major,String id);
    }
}
