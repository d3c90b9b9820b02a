/*
 * Shows customer labels as text tags and highlights the one at the selected position. How many
 * labels getCount exposes depends on a display mode. initData sets the list and the mode together,
 * setSize changes only the mode, and setPosition moves the highlight. Each of these triggers a
 * single refresh.
 */
package com.lorvetix.cqycrm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.CustomerLaberBean;

import java.util.ArrayList;

public class TagBaseAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<CustomerLaberBean> mList;
	/**
	 * Index of the highlighted label. It starts at 0, so the first label is highlighted until
	 * setPosition is called.
	 */
	private int position=0;
	// display mode (0, 1 or 2) that decides how many labels getCount reports
	private int size=-1;
	public TagBaseAdapter(Context context) {
		this.mContext = context;
	}
	
	@Override
	public int getCount() {
		int resultSize=0;
		// Mode 0 requires a non-null list. Mode 1 (collapsed) reports at most the first five
		// labels. Any other mode, including the initial -1, reports 0.
		switch (size) {
		case 0:
			resultSize= mList.size();
			break;
		// For example, 8 labels give 5 tags while 3 labels give 3.
		case 1:
			if(mList!=null){
				resultSize= Math.min(5, mList.size());
			}
			break;
		case 2:
			if(mList!=null){
				resultSize=mList.size();
			}
			break;

		default:
			break;
		}
		return resultSize;
	}

	@Override
	public CustomerLaberBean getItem(int position) {
		// Returns null when no list has been set, and getView then leaves the tag's text and
		// colours untouched.
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// A new view is inflated only when there is none to reuse. Its holder is kept in the
		// view's tag so a recycled view skips findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.tagview, null);
			holder = new ViewHolder();
            holder.tagBtn = (TextView) convertView.findViewById(R.id.tag_btn);
            convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }

		CustomerLaberBean item_id = getItem(position);
        if(item_id != null){
            holder.tagBtn.setText(item_id.getLabelName());

            // Compares the selected index field with the row being drawn. The selected tag gets a
            // filled background with white text, and every other tag gets a white background with
            // dark text.
            if (this.position == position) {
				holder.tagBtn.setBackgroundColor(Color.parseColor("#543efa"));
				holder.tagBtn.setTextColor(mContext.getResources().getColor(R.color.white));
			} else {
				holder.tagBtn.setBackgroundColor(mContext.getResources().getColor(R.color.white));
				holder.tagBtn.setTextColor(Color.parseColor("#282844"));
			}

		}


		return convertView;
	}
	
	public void setPosition(int position){
		this.position = position;
		notifyDataSetChanged();
	}
	public void setSize(int size) {
		this.size=size;
		notifyDataSetChanged();
	}
	
	
	/**
	 * The list is kept by reference, so later changes to it appear on the next refresh. Setting
	 * the mode here as well avoids a second notify call.
	 */
	public void initData(ArrayList<CustomerLaberBean> mList, int size) {
		this.mList=mList;
		this.size=size;
		notifyDataSetChanged();
	}

	static class ViewHolder {
		TextView tagBtn;
	}

	 
}
