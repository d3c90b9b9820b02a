/*
 * Shows a bottom sheet listing the ListTypeBean entries from the TYPES argument. The TITLE
 * argument decides both the heading text and which field each row displays. Tapping a row only
 * changes the pending choice, which starts as the first entry. The submit button hands that choice
 * to the ITypeClickListener and then dismisses, while cancel simply dismisses.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.ListTypeBean;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.util.ArrayList;

public class TypeDialog extends BaseDialogFragment {

    /**
     * Argument keys: TYPES holds a serializable ArrayList of ListTypeBean, and TITLE holds a
     * string code.
     */
    public static final String TYPES = "types";
    public static final String TITLE = "title";
    private TextView tvContentTitle;
    private TextView tvContentCancel;
    private RecyclerView etContent;
    private TextView tvContentSubmit;
    /**
     * Pending selection: it is set to the first entry in `setSubView`, replaced by row taps and
     * delivered on submit.
     */
    private ListTypeBean listTypeBeanClick;

    private ITypeClickListener iTypeClickListener;

    public void setiTypeClickListener(ITypeClickListener iTypeClickListener) {
        this.iTypeClickListener = iTypeClickListener;
    }
    /**
     * Raw TITLE argument, read again by the adapter during binding to choose the displayed field,
     * so it must be set before any row binds.
     */
    private String title;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.toPx(getContext(),320));
    }

    @Override
    protected void initView(View view) {
        tvContentTitle = view.findViewById(R.id.tv_content_title);
        tvContentCancel = view.findViewById(R.id.tv_content_cancel);
        etContent = view.findViewById(R.id.et_content);
        tvContentSubmit = view.findViewById(R.id.tv_content_submit);


    }

    @Override
    protected void setSubView() {
        Bundle arguments = getArguments();
        ArrayList<ListTypeBean> types = (ArrayList<ListTypeBean>) arguments.getSerializable(TYPES);

        title = arguments.getString(TITLE);
        // The exact match on "4" is checked first; any other title containing "3" (for example
        // "34") gets the second heading, and anything else keeps the layout's default heading
        // text.
        if (title.equals("4")){
            tvContentTitle.setText("选择主类别");
        }else if (title.contains("3")){
            tvContentTitle.setText("选择产品");
        }

        // The first entry is the default, matching the adapter's `currentPosition` of 0, so
        // submitting without a tap returns the highlighted row; this requires a non-empty list.
        listTypeBeanClick = types.get(0);
        MyTypeAdapter myTypeAdapter = new MyTypeAdapter(types);
        etContent.setAdapter(myTypeAdapter);
        myTypeAdapter.setListener(new IChildClickListener() {
            @Override
            public void clickChild(ListTypeBean bean) {
                listTypeBeanClick = bean;
                Log.e(TAG, "initEvent:11 " + (listTypeBeanClick.getTypeName() == null));
            }
        });
    }

    @Override
    protected void initEvent() {
        tvContentCancel.setOnClickListener(v -> dismiss());
        // Submitting neither delivers nor dismisses while no listener is set.
        tvContentSubmit.setOnClickListener(v -> {
            if (iTypeClickListener != null) {
                iTypeClickListener.clickRv(listTypeBeanClick);
                dismiss();
            }
        });
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_type;
    }


    public interface  ITypeClickListener{

        void clickRv(ListTypeBean bean);
    }
    private class MyTypeAdapter extends RecyclerView.Adapter<MyTypeAdapter.TViewHolder> {
        private ArrayList<ListTypeBean> beans;
        private IChildClickListener listener;
        private int currentPosition = 0;
        public void setListener(IChildClickListener listener) {
            this.listener = listener;
        }

        public MyTypeAdapter(ArrayList<ListTypeBean> beans) {
            this.beans = beans;
        }

        @NonNull
        @Override
        public TViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new TViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.types_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TViewHolder viewHolder, int i) {
            final ListTypeBean listTypeBean = beans.get(i);
           // Titles containing "9" show the product name; all others show the type name.
           if (title.contains("9")){
               viewHolder.names.setText(listTypeBean.getProductName());
           }else {
               viewHolder.names.setText(listTypeBean.getTypeName());
           }
            // Every branch sets both color and background because row views are recycled.
            if (currentPosition == i){
                viewHolder.names.setTextColor(Color.parseColor("#543EFA"));
                viewHolder.names.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.type10_shape));

            }else {
                viewHolder.names.setTextColor(Color.parseColor("#606369"));
                viewHolder.names.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.work_search));
            }

            // The highlight moves only when a listener is set; the listener's pending choice and
            // `currentPosition` change together, keeping the highlighted row and the submitted
            // value in step.
            viewHolder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.clickChild(listTypeBean);
                    currentPosition = i;
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return beans != null ? beans.size() : 0;
        }

        public class TViewHolder extends RecyclerView.ViewHolder {
            TextView names;

            public TViewHolder(@NonNull View itemView) {
                super(itemView);
                names = itemView.findViewById(R.id.tv_types_name);
            }
        }
    }
    public interface IChildClickListener {
        void clickChild(ListTypeBean types);
    }
}
