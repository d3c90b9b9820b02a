/*
 * Lists sign-in records, each with its date, its time and place, the address, a remark and an
 * optional photo. Tapping the photo opens a full-screen preview. Records arrive in pages through
 * setData, where page 1 replaces the list and later pages append.
 */
package com.lorvetix.cqycrm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.model.SignInBean;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiStores;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignRecordAdapter extends RecyclerView.Adapter<SignRecordAdapter.VHolder> {

    public List<SignInBean> mlist = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_signrecord, parent, false));

    }

    @Override
    public void onBindViewHolder(final VHolder vHolder, int position) {
        // With an empty list no row is drawn, so nothing needs binding.
        if (mlist.size() == 0) {
            return;
        }
        final SignInBean model = mlist.get(position);

        // signInTime is read as epoch milliseconds. Both formatters use the device's default time
        // zone and are built anew on each bind. The date pattern ends at dd, with no day character
        // after it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        vHolder.tvDate.setText(sdf.format(new Date(model.signInTime)));
        // The time and place are joined by three spaces, for example "09:30   " followed by the
        // place.
        vHolder.tvTimeAddress.setText(sdf1.format(new Date(model.signInTime)) + "   " + model.signInPlace);

        vHolder.tvAddress.setText(model.signInPlace);
        vHolder.tvRemake.setText(model.remark);

        // Only a null imgUrl hides the photo area. A non-null path, even an empty one, shows it
        // and is passed through ApiStores.getbase before Glide loads it.
        if (model.imgUrl != null) {
            vHolder.llImg.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions();
            Glide.with(vHolder.itemView.getContext()).load(ApiStores.getbase(model.imgUrl)).apply(options).into(vHolder.ivImg);

        } else {
            vHolder.llImg.setVisibility(View.GONE);

        }

        // Attached even when the photo area is GONE; such views receive no clicks. The preview
        // loads the same getbase(imgUrl) address as the thumbnail.
        vHolder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreview.getInstance().setContext(vHolder.ivImg.getContext()).setImage(ApiStores.getbase(model.imgUrl)).start();

            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Page 1 clears the records first and any other page appends. Either way one full refresh
     * redraws every row.
     */
    public void setData(ArrayList<SignInBean> list, int page) {
        if (page == 1) {
            mlist.clear();
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }


    class VHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvTimeAddress, tvAddress, tvRemake;
        ImageView ivImg;
        LinearLayout llImg;

        public VHolder(View itemView) {
            super(itemView);

            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvTimeAddress = (TextView) itemView.findViewById(R.id.tv_time_address);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvRemake = (TextView) itemView.findViewById(R.id.tv_remake);
            llImg = (LinearLayout) itemView.findViewById(R.id.ll_img);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

}
