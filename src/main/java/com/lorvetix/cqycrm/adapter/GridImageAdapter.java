/*
 * Shows picked images as fixed-size cells built in code, with one add cell always last. The list
 * is the only state: getItemCount and getItemViewType both derive from its size. Clicks report
 * paths to listeners and never change the list, so the caller adds or removes paths itself and
 * passes the list again through setList. Glide loads each path, local or remote, into its cell.
 */
package com.lorvetix.cqycrm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images (local paths or URLs) followed by an "add" cell. The add cell asks for more
 * pictures through onAddPicClickListener; each image has a delete mark and can be tapped.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Separate view types keep the add cell and picture cells in different recycle pools, so
     * add-cell styling never reaches a picture cell.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    /**
     * The list is held as given, not copied; if the caller edits it, the grid shows the change
     * after the next setList or notify call.
     */
    private List<String> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemClickPosition mItemClickPosition;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        // 点击图片
        void onItemClick(String path);

        // 删除图片
        void delete(String path);
    }

    public interface OnItemClickPosition {
        void onItemClick(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Shows the given images; a null list shows only the add cell.
     */
    public void setList(List<String> list) {
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setOnItemClickPosition(OnItemClickPosition l) {
        this.mItemClickPosition = l;
    }

    @Override
    public int getItemCount() {
        // 图片之后是添加按钮
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits at index list.size(). With two images, positions 0 and 1 are pictures
        // and position 2 is the add cell; with an empty list only position 0 exists, and it is the
        // add cell.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells are 80 dp squares with a 4 dp margin on each side, converted to pixels for the
        // current screen.
        int size = dp(80);
        int margin = dp(4);
        FrameLayout cell = new FrameLayout(mContext);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);

        ImageView image = new ImageView(mContext);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView delete = new TextView(mContext);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        delete.setGravity(Gravity.CENTER);
        GradientDrawable deleteBg = new GradientDrawable();
        deleteBg.setShape(GradientDrawable.OVAL);
        deleteBg.setColor(Color.parseColor("#99000000"));
        delete.setBackground(deleteBg);
        // The delete mark is a 20 dp circle pinned to the top end corner, over the image.
        cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));

        if (viewType == TYPE_CAMERA) {
            GradientDrawable addBg = new GradientDrawable();
            addBg.setColor(Color.parseColor("#F5F5F5"));
            addBg.setStroke(1, Color.parseColor("#DDDDDD"));
            image.setBackground(addBg);
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(android.R.drawable.ic_menu_add);
            // The add cell has nothing to delete, so its mark is hidden.
            delete.setVisibility(View.GONE);
        } else {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return new ViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // Each bind replaces the click handlers, so a recycled cell always reports the path it now
        // shows.
        String path = list.get(position);
        // A path that fails to load shows the holder_cover image instead.
        Glide.with(mContext)
                .load(path)
                .apply(new RequestOptions().error(R.mipmap.holder_cover))
                .into(holder.image);
        // Deleting only informs the listener; the list and the grid stay as they are until the
        // caller updates them.
        holder.delete.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.delete(path);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(path);
            }
            if (mItemClickPosition != null) {
                // The position is read at click time rather than bind time, so it stays correct
                // after items shift; it can be RecyclerView.NO_POSITION while a change is pending.
                mItemClickPosition.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Density-aware conversion: on a screen with density 2.0, dp(80) gives 160 pixels, and the
     * cast drops any fraction.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * Keeps the two views built in onCreateViewHolder, so binding needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView delete;

        ViewHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
