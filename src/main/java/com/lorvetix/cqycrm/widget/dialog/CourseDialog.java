/*
 * Bottom dialog listing courses from the arguments in a RecyclerView and returning the chosen ones
 * on submit. The adapter reports each tapped course to the outer ICourseListener, which updates
 * selectBeans; the adapter then redraws every row so the highlight follows selectBeans. The
 * courseHad checkbox sets isSingle: while checked, taps toggle courses in and out of the
 * selection; while unchecked, a tap replaces the selection with that course. Submit requires at
 * least one course and passes the selectBeans list itself to the ISubmitListener.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sdym.xqlib.model.SelectCourseModel;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.util.ArrayList;

public class CourseDialog extends BaseDialogFragment {
    private TextView tvContentTitle;
    private RecyclerView etContent;
    private TextView tvContentCancel;
    private TextView tvContentSubmit;
    private CheckBox courseHad;
    private ISubmitListener listener;
    private MyTypeAdapter adapter;
    private boolean isSingle = false;
    /**
     * Shared state: the outer listener writes it and the adapter reads it in onBindViewHolder to
     * colour rows.
     */
    private ArrayList<SelectCourseModel.DataBean> selectBeans = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_type;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.toPx(getContext(), 320));
    }

    @Override
    protected void initView(View inflate) {
        tvContentTitle = inflate.findViewById(R.id.tv_content_title);
        tvContentCancel = inflate.findViewById(R.id.tv_content_cancel);
        etContent = inflate.findViewById(R.id.et_content);
        tvContentSubmit = inflate.findViewById(R.id.tv_content_submit);
        courseHad = inflate.findViewById(R.id.tv_course_cancel);
        tvContentTitle.setText("选择相关课程");
        courseHad.setVisibility(View.VISIBLE);

        etContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Courses arrive as a Serializable ArrayList under "KEY"; a missing key gives null, which
        // getItemCount treats as an empty list.
        ArrayList<SelectCourseModel.DataBean> datas = (ArrayList<SelectCourseModel.DataBean>) getArguments().getSerializable("KEY");
        adapter = new MyTypeAdapter(datas);


        etContent.setAdapter(adapter);
        adapter.setListener(new ICourseListener() {
            @Override
            public void course(SelectCourseModel.DataBean bean) {
                // contains and remove use DataBean's equals. Example: tapping A, then B, then A
                // leaves [B] with isSingle true, and [A] with isSingle false.
                if (isSingle) {
                    if (selectBeans.contains(bean)) {
                        selectBeans.remove(bean);
                    } else {
                        selectBeans.add(bean);
                    }
                } else {
                    selectBeans.clear();
                    selectBeans.add(bean);
                }

            }
        });

        courseHad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the checkbox does not clear earlier picks; after switching to
                // unchecked, several courses stay selected until the next tap replaces them.
                isSingle = isChecked;
            }
        });
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initEvent() {
        tvContentCancel.setOnClickListener(view -> dismiss());
        tvContentSubmit.setOnClickListener(view -> {
            // An empty selection shows a toast and keeps the dialog open.
            if (selectBeans == null || selectBeans.size() == 0) {
                ToastUtil.showToast(getContext(), "请确认您选择正确");
                return;
            }
            // The dialog only closes when a listener is set, and the listener receives the
            // dialog's own list, not a copy.
            if (listener != null) {
                listener.courseSubmit(selectBeans);
                dismiss();
            }
        });
    }

    public void setListener(ISubmitListener listener) {
        this.listener = listener;
    }

    public interface ISubmitListener {
        void courseSubmit(ArrayList<SelectCourseModel.DataBean> selectBeans);
    }

    private class MyTypeAdapter extends RecyclerView.Adapter<MyTypeAdapter.TViewHolder> {
        private ICourseListener listener;
        private ArrayList<SelectCourseModel.DataBean> content;
        private int currentPosition = -1;

        public MyTypeAdapter(ArrayList<SelectCourseModel.DataBean> content) {
            this.content = content;
        }

        public void setListener(ICourseListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public MyTypeAdapter.TViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyTypeAdapter.TViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.types_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyTypeAdapter.TViewHolder holder, int position) {
            SelectCourseModel.DataBean s = content.get(position);
            holder.names.setText(s.getName());
            // Selected rows get the accent colour with type10_shape; the others get grey text with
            // work_search.
            if (selectBeans.contains(s)) {
                holder.names.setTextColor(Color.parseColor("#543EFA"));
                holder.names.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.type10_shape));
            } else {
                holder.names.setTextColor(Color.parseColor("#606369"));
                holder.names.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.work_search));
            }
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.course(s);
                    currentPosition = position;
                    // Every row is rebound because a tap can change other rows too, e.g. in
                    // replace mode the previously selected course loses its highlight.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows zero rows.
            return content != null ? content.size() : 0;
        }

        public class TViewHolder extends RecyclerView.ViewHolder {
            TextView names;

            public TViewHolder(View itemView) {
                super(itemView);
                names = itemView.findViewById(R.id.tv_types_name);
            }
        }
    }

    public interface ICourseListener {
        void course(SelectCourseModel.DataBean s);
    }
}
