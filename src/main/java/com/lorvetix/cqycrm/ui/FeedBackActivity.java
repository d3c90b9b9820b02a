/*
 * Lets the user pick one problem category from a fixed list, type a description, and post both
 * with the stored login token as feedback. Tapping a cell in the category grid writes its tag into
 * the activity's title field. The submit handler reads that field and the text box, and sends
 * nothing until both are non-empty. The token is read once in initView, so a submit uses the value
 * stored when the screen opened. A "0" status closes the screen; any other answer is shown as a
 * toast.
 */
package com.lorvetix.cqycrm.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.FeedbackActivityBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.FeedBackModel;

public class FeedBackActivity extends XActivity<BasePresenter, FeedbackActivityBinding> {
    /**
     * Set only by a tap in the category grid and null until then, which is what the submit checks
     * rely on.
     */
    private String title;
    /**
     * Read from preferences in initView; it is an empty string when no user token is stored.
     */
    private String token;
    /**
     * Each entry is one grid cell and also the exact title text sent to the server, laid out in
     * this order two per row.
     */
    private String[] tags = {"内容加载失败", "乱码错字", "内容空白缺失", "不良信息", "分类错误", "其他问题"};

    @Override
    protected void initEvent() {
        // The checks run in order, so a missing category is reported before missing content.
        dataBinding.tvSubmit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToast(this, "请确认问题类型是否选择");
                return;
            }

            // Content is sent as typed, and text of only spaces passes because only isEmpty is
            // tested.
            String content = dataBinding.etContent.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToast(this, "请确认问题类型是否选择");
                return;
            }

            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(this, "请确认问题内容是否填写");
                return;
            }

            submit(content);

        });

    }

    /**
     * Builds the request from the token, the chosen category and the content, then reports the
     * result through toasts.
     */
    private void submit(String content) {
        showLoadingDialog();

        FeedBackModel model = new FeedBackModel();
        model.setToken(token);
        model.setTitle(title);
        model.setContent(content);
        addSubscription(apiStores().feedback(model), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Only status "0" counts as success and closes the screen; any other status shows
                // the server's message and keeps the form filled so the user can send again.
                if (model.getStatus().equals("0")) {
                    ToastUtil.showToast(FeedBackActivity.this, "提交成功");
                    finish();
                } else {
                    ToastUtil.showToast(FeedBackActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(FeedBackActivity.this, msg);
            }

            @Override
            public void onFinish() {
                // The dialog opened at the start of submit is hidden only here; onSuccess and
                // onFailure just show toasts.
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void initView() {
        dataBinding.include.tvTitlebarName.setText("问题反馈");
        dataBinding.include.ivTitlebarBack.setOnClickListener(v -> {
            finish();
        });


        token = SpUtils.getString(this, "user_token", "");

        setRv(dataBinding.rvTitle);
    }

    private void setRv(RecyclerView rvTitle) {
        // Two columns, so the six tags fill three rows.
        rvTitle.setLayoutManager(new GridLayoutManager(this, 2));
        rvTitle.setAdapter(new MyTitleAdapter());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the feedback request goes straight through apiStores in submit.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.feedback_activity;
    }

    private class MyTitleAdapter extends RecyclerView.Adapter<MyTitleAdapter.MtViewHolder> {
        /**
         * Adapter position of the selected cell; -1 means nothing is selected, so every cell
         * starts with the not-completed icon.
         */
        private int current = -1;
        @Override
        public MyTitleAdapter.MtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fb_item, parent, false);
            return new MyTitleAdapter.MtViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyTitleAdapter.MtViewHolder holder, int position) {
            final String tag = tags[position];
            holder.tvFb.setText(tag);

            if (current == position) {
                holder.ivFeedback.setImageResource(R.mipmap.todo_finish_button);
            } else {
                holder.ivFeedback.setImageResource(R.mipmap.todo_notcompleted_button);
            }

            // The listener keeps the bound position and tag; a tap stores both and redraws all
            // cells, so the earlier pick loses its finished icon and only one cell is ever marked.
            holder.itemView.setOnClickListener((View v) -> {
                current = position;
                title = tag;
                notifyDataSetChanged();
            });

        }

        @Override
        public int getItemCount() {
            // The count follows the tags array, so adding a tag there adds a cell.
            return tags.length;
        }

        public class MtViewHolder extends RecyclerView.ViewHolder {
            ImageView ivFeedback;
            TextView tvFb;
            public MtViewHolder(View itemView) {
                super(itemView);
                ivFeedback = itemView.findViewById(R.id.iv_feedback);
                tvFb = itemView.findViewById(R.id.tv_fb);
            }
        }
    }
}
