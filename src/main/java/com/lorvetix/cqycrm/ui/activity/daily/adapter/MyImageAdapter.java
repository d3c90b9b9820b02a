/*
 * Shows a list of ImgListBean thumbnails in a RecyclerView and opens a full-screen preview at the
 * tapped image. The constructor copies each image URL into imgs once, in list order, so every
 * index in imgs matches an adapter position. onBindViewHolder loads the thumbnail with Glide and
 * gives ImagePreview the whole URL list plus the tapped position.
 */
package com.lorvetix.cqycrm.ui.activity.daily.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.ImgListBean;

import java.util.ArrayList;
import java.util.List;

public class MyImageAdapter extends RecyclerView.Adapter<MyImageAdapter.MyImageViewHolder>{
    private List<ImgListBean> imgList;
    private List<String> imgs = new ArrayList<>();

    /**
     * The list must not be null. It is kept by reference for counting and binding, while the URL
     * list is built only here.
     */
    public MyImageAdapter(List<ImgListBean> imgs) {
        imgList = imgs;
        for (int i = 0; i < imgList.size(); i++) {
            this.imgs.add(imgList.get(i).getImgUrl());
        }
    }

    @Override
    public MyImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyImageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.img_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MyImageViewHolder holder, int position) {
        ImgListBean imgLi=imgList.get(position);
        // Loads the thumbnail for this position and shows holder_cover if the load fails.
        Glide.with(holder.imageView.getContext())
                .load(imgLi.getImgUrl())
                .apply(new RequestOptions().error(R.mipmap.holder_cover))
                .into(holder.imageView);
        // For example, tapping the third cell passes index 2, so the preview opens on imgs.get(2),
        // with the other URLs available to swipe through.
        holder.itemView.setOnClickListener(v -> ImagePreview.getInstance()
                .setContext(holder.imageView.getContext())
                // 只设置url的集合
                .setImageList(imgs)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(position)
                .start());
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    public class MyImageViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public MyImageViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.iv_imgs);
        }
    }
}
