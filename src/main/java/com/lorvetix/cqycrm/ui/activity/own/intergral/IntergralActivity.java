/*
 * Shows the user's points screen. initView fills the title bar and, when a token is stored, asks
 * the presenter for the data. Success then fills a three-column badge grid and the employee's
 * points, name and avatar. initEvent wires the title-bar action to the detail screen and the
 * exchange row to the exchange screen.
 */
package com.lorvetix.cqycrm.ui.activity.own.intergral;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.model.InterModel;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.IntergralAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.UiActivityIntegralBinding;
import com.lorvetix.cqycrm.ui.presenter.IntergralPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;

public class IntergralActivity extends XActivity<IntergralPresenter, UiActivityIntegralBinding> implements IntergralPresenter.IntergralView {

    private String headImg;

    private IntergralAdapter intergralAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.ui_activity_integral;
    }

    @Override
    protected IntergralPresenter createPresenter() {
        return new IntergralPresenter(this);
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initEvent() {
        headImg = getIntent().getStringExtra("imgurl");
        dataBinding.includeTop.tvTitlebarEdit.setOnClickListener(view -> {
            startActivity(new Intent(IntergralActivity.this,IntergralDetailActivity.class));
        });
        dataBinding.llExchange.setOnClickListener(view -> {
            startActivity(new Intent(IntergralActivity.this, IntergralExchangeActivity.class));
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initView() {
        dataBinding.includeTop.tvTitlebarName.setText("我的积分");
        dataBinding.includeTop.tvTitlebarEdit.setText("积分明细");
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(view -> IntergralActivity.this.finish());
        String token = SpUtils.getString(this, "user_token", "");
        // An empty token is the stored-preference default, so only a toast is shown. No request is
        // made and neither Success nor Error is called.
        if (token.equals("")) {
            Toast.makeText(this, "您尚未登录,不可进行此操作", Toast.LENGTH_SHORT).show();
        } else {
            mvpPresenter.IntergralList(token);
        }
    }

    @Override
    public void Success(InterModel model) {
        // A new adapter and grid layout manager are built on each response, but only when the
        // badge list is non-null; otherwise the existing grid is left as it was.
        if (model.badgeList != null) {
            intergralAdapter = new IntergralAdapter(this, model.badgeList);
            dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            dataBinding.recyclerView.setAdapter(intergralAdapter);
        }

        // With no employee the points show "0", and the name and avatar keep their previous
        // content.
        if (model.employee != null) {
            dataBinding.tvIntergral.setText(model.employee.getIntegral());
            dataBinding.tvName.setText(AppUtils.isEmpty(model.employee.getName()));
            String headimg = model.employee.getHeadImgUrl();
            // A null or empty URL uses the local default image. Otherwise Glide loads a
            // circle-cropped avatar and uses the same default as placeholder and error image.
            if (TextUtils.isEmpty(headimg)) {
                dataBinding.ivIcon.setImageResource(R.mipmap.man);
            } else {
                Glide.with(this).load(headimg).apply(new RequestOptions().placeholder(R.mipmap.man).error(R.mipmap.man).circleCrop()).into(dataBinding.ivIcon);
            }
        } else {
            dataBinding.tvIntergral.setText("0");
        }

    }

    @Override
    public void Error(String msg) {
        ToastUtil.showToast(this, msg);
    }

}
