/*
 * A RecyclerView adapter that shows a list of image URLs as Glide-loaded thumbnails. Tapping one
 * opens an ImagePreview gallery over the same list, starting at that image. The adapter keeps the
 * caller's list by reference.
 */
package com.lorvetix.cqycrm.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;

import java.util.ArrayList;

public class ImgsAdapter extends RecyclerView.Adapter<ImgsAdapter.ImgViewHolder> {
    private ArrayList<String> imageList;

    public ImgsAdapter(ArrayList<String> imageList) {
        // Holds the caller's list itself, so the caller's later changes show after a notify call.
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImgViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.img_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder imgViewHolder, int i) {

        String imgUrl = imageList.get(i);
        // If the load fails, the holder_cover mipmap is shown instead.
        Glide.with(imgViewHolder.itemView.getContext())
                .load(imgUrl)
                .apply(new RequestOptions().error(R.mipmap.holder_cover))
                .into(imgViewHolder.img);

        // Set again on each bind because holders are recycled. It captures i, so the preview opens
        // at the position the row had when it was bound.
        imgViewHolder.itemView.setOnClickListener(v -> {
            ImagePreview.getInstance()
                    // 上下文
                    .setContext(imgViewHolder.itemView.getContext())
                    // 设置从第几张开始看（索引从0开始）
                    .setIndex(i)
                    // 直接传url List
                    .setImageList(imageList)
                    // 开启预览
                    .start();
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached.
        return imageList != null ? imageList.size() : 0;
    }

    public class ImgViewHolder extends RecyclerView.ViewHolder {

        ImageView img;

        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);

            img  = itemView.findViewById(R.id.iv_imgs);
        }
    }
}
