/*
 * Lists, for one notice, each employee and whether they have read it. initView wires the back
 * button and title and reads the notice id that createIntent put in the intent. It then attaches
 * the inner adapter and requests the read records once with the stored user token. A reply with
 * status "0" hands its data to the adapter; any other status leaves the list unchanged, and a
 * failure shows its message as a toast. No presenter is used: createPresenter returns null, and
 * the request goes straight through apiStores.
 */
package com.lorvetix.cqycrm.ui.activity.notice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.model.ListNoticeReadModel;

import java.util.List;

//公告统计
public class NoticeReadListActiviety extends XActivity {

    /**
     * Intent extra key written by createIntent and read back in initView.
     */
    private static final String NOTICEID = "notice_id";
    private ImageView flToolbarWhiteBack;
    private TextView tvToolbarBlueName;
    private RecyclerView rvReadList;

    public static Intent createIntent(Context context, String noticeId) {
        Intent intent = new Intent(context, NoticeReadListActiviety.class);
        intent.putExtra(NOTICEID, noticeId);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice_read_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private static final String TAG = "NoticeReadListActiviety";

    protected void initView() {
        flToolbarWhiteBack = (ImageView) findViewById(R.id.iv_titlebar_back);
        tvToolbarBlueName = (TextView) findViewById(R.id.tv_titlebar_name);
        rvReadList = (RecyclerView) findViewById(R.id.rv_read_list);
        flToolbarWhiteBack.setOnClickListener(view -> {
            finish();
        });

        tvToolbarBlueName.setText("统计");

        // Without the extra, for example when the screen is started by some path other than
        // createIntent, noticeId is null.
        String noticeId = getIntent().getStringExtra(NOTICEID);
        rvReadList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so the list shows no rows until the reply arrives.
        MyNrListAdapter myNrListAdapter = new MyNrListAdapter();
        rvReadList.addItemDecoration(new DividerItemDecoration(NoticeReadListActiviety.this, DividerItemDecoration.VERTICAL));
        rvReadList.setAdapter(myNrListAdapter);

        // A single request per screen creation, with no paging or refresh.
        addSubscription(apiStores().listNoticeRecord(SpUtils.getString(NoticeReadListActiviety.this, "user_token", ""), noticeId), new ApiCallback<ListNoticeReadModel>() {
            @Override
            public void onSuccess(ListNoticeReadModel model) {
                // Only status "0" fills the list; otherwise the list stays empty with no message.
                if (model.getStatus().equals("0")) {
                    myNrListAdapter.setData(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(NoticeReadListActiviety.this,msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }


    protected void initEvent() {

    }

    /**
     * Holds the list reference given to setData rather than a copy, and binds one employee per
     * row.
     */
    private class MyNrListAdapter extends RecyclerView.Adapter<MyNrListAdapter.MyNrViewHolder> {

        private List<ListNoticeReadModel.DataBean> data;

        public MyNrListAdapter() {

        }

        @Override
        public MyNrViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyNrViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.nr_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(MyNrViewHolder myNrViewHolder, int i) {
            ListNoticeReadModel.DataBean dataBean = data.get(i);
            // Glide is skipped when the URL is null, so a recycled holder keeps the image of the
            // row it showed before. A URL that fails to load shows the error drawable,
            // circle-cropped like a loaded image.
            if (dataBean.getHeadImgUrl() != null) {
                Glide.with(myNrViewHolder.itemView.getContext())
                        .load(dataBean.getHeadImgUrl())
                        .apply(RequestOptions.circleCropTransform().error(R.mipmap.man))
                        .into(myNrViewHolder.ivHolder);
            }

            // Logs every bound row's employee name at error level under TAG.
            Log.e(TAG, "onBindViewHolder: "  + dataBean.getEmployeeName());

            // A null name is shown as empty text.
            myNrViewHolder.tvNrName.setText(dataBean.getEmployeeName() != null ? dataBean.getEmployeeName() + "" : "");

            // Only isRead 1 counts as read; any other value is shown as unread in the second
            // color.
            if (dataBean.getIsRead() == 1) {
                myNrViewHolder.tvNrState.setText("已读");
                myNrViewHolder.tvNrState.setTextColor(Color.parseColor("#202020"));
            } else {
                myNrViewHolder.tvNrState.setText("未读");
                myNrViewHolder.tvNrState.setTextColor(Color.parseColor("#DD001B"));
            }

        }

        @Override
        public int getItemCount() {
            // Zero rows until setData supplies a list; passing null returns to zero.
            return data != null ? data.size() : 0;
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        public void setData(List<ListNoticeReadModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public class MyNrViewHolder extends RecyclerView.ViewHolder {

            private ImageView ivHolder;
            private TextView tvNrName;
            private TextView tvNrState;

            /**
             * The three views are looked up once per holder, so binding only sets values.
             */
            public MyNrViewHolder(View itemView) {
                super(itemView);
                ivHolder = (ImageView) itemView.findViewById(R.id.iv_holder);
                tvNrName = (TextView) itemView.findViewById(R.id.tv_nr_name);
                tvNrState = (TextView) itemView.findViewById(R.id.tv_nr_state);
            }
        }
    }
}
