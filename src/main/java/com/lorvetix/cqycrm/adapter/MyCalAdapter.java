/*
 * A strip of seven day cells. Each cell shows a weekday label, its date from sevendate, a marker
 * when that day appears in data, a today marker and a highlight on the selected cell. The
 * selection starts from AppUtils.week(). A tap moves the selection, sends the cell's formatted
 * date to ICalClickListener and redraws every cell.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.DbItemBinding;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCalAdapter extends RecyclerView.Adapter<MyCalAdapter.MyDbViewHolder> {
    private List<Long> sevendate;
    /**
     * Index 0 is Sunday through index 6 Saturday, and a cell's position is its index. sevendate
     * must therefore hold at least seven dates in the same order.
     */
    private String[] tag = {"周天", "周一", "周二", "周三", "周四", "周五", "周六"};
    private int current = -1;
    private ArrayList<String> data;
    private ICalClickListener listener;

    public MyCalAdapter(List<Long> sevendate) {
        this.sevendate = sevendate;
        //获取当前周
        int week = AppUtils.week();
        // A week value of 7 maps to position 0 (the 周天 slot), and any other value is used as the
        // position directly. For example, 3 selects 周三.
        if (week == 7) {
            current = 0;
        } else {
            current = week;
        }

    }

    @NonNull
    @Override
    public MyDbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DbItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.db_item, parent, false);
        return new MyDbViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDbViewHolder holder, int position) {
        holder.bindView(position, sevendate.get(position));
    }


    /**
     * Each entry is parsed with Long.parseLong during bind, so it must be a decimal number string.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always seven cells, whatever the size of sevendate.
        return 7;
    }

    public class MyDbViewHolder extends RecyclerView.ViewHolder {
        DbItemBinding binding;

        public MyDbViewHolder(DbItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position, Long date) {
            String dateStr = StringUtils.formatDate7(date);
            binding.tvCalTag.setText(tag[position]);
            binding.tvCalDate.setText(dateStr);
            // The marker is hidden first and then shown on the first entry whose formatDate7
            // string equals this cell's date string. Entries with different times therefore match
            // whenever the formatted strings are equal.
            if (data != null && data.size() > 0) {
                binding.calHave.setVisibility(View.GONE);
                for (int i = 0; i < data.size(); i++) {
                    if (StringUtils.formatDate7(date).equals(
                            StringUtils.formatDate7(Long.parseLong(data.get(i))))) {
                        binding.calHave.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } else {
                binding.calHave.setVisibility(View.GONE);
            }
            // On today's cell the today marker replaces calHave, even when a match was found
            // above.
            if (StringUtils.formatDate7(StringUtils.getDateTimeLong()).equals(dateStr)) {

                binding.calToday.setVisibility(View.VISIBLE);
                binding.calHave.setVisibility(View.GONE);

            } else {
                binding.calToday.setVisibility(View.GONE);
            }
            // Each branch sets the background and both text colours, so a recycled view never
            // keeps another cell's highlight.
            if (position == current) {
                binding.calBg.setVisibility(View.VISIBLE);
                binding.tvCalTag.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                binding.tvCalDate.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            } else {
                binding.calBg.setVisibility(View.GONE);
                binding.tvCalTag.setTextColor(itemView.getContext().getResources().getColor(R.color.main_tag));
                binding.tvCalDate.setTextColor(itemView.getContext().getResources().getColor(R.color.main_true));

            }

            itemView.setOnClickListener(v -> {
                // current is updated before notifyDataSetChanged, so the redraw moves the
                // highlight. The listener receives the date formatted by formatDate3.
                current = position;
                if (listener != null) {
                    listener.selectTime(StringUtils.formatDate3(date));
                }

                notifyDataSetChanged();
            });
        }
    }

    public void setListener(ICalClickListener listener) {
        this.listener = listener;
    }

    public interface ICalClickListener {
        void selectTime(String time);
    }
}
