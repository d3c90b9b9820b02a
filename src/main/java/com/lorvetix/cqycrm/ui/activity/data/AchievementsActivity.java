/*
 * Lets the user enter a monthly performance target and submit it after confirming in a dialog. The
 * "TYPE" extra, together with the stored teamLeader flag, decides whether the request also carries
 * the team id. On success the screen shows a toast and closes; on failure it shows the message and
 * stays open for another try.
 */
package com.lorvetix.cqycrm.ui.activity.data;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityAchievementsBinding;
import com.lorvetix.cqycrm.ui.presenter.AchievementsPresenter;

import java.util.HashMap;
import java.util.Map;

public class AchievementsActivity extends XActivity<AchievementsPresenter, ActivityAchievementsBinding> implements AchievementsPresenter.IAchievementsView {

    private Map<String, String> map = new HashMap<>();
    /**
     * Holds the "TYPE" extra, 0 when absent; only the value 1 can add the team id in submit.
     */
    private int ownOrFroup;

    @Override
    protected void initView() {
        dataBinding.includeAch.tvTitlebarName.setText("绩效设置");
        dataBinding.includeAch.tvTitlebarEdit.setText("完成");

        ownOrFroup = getIntent().getIntExtra("TYPE", 0);

    }

    @Override
    public void initListener() {
        super.initListener();
        dataBinding.includeAch.ivTitlebarBack.setOnClickListener(view -> finish());
        dataBinding.includeAch.tvTitlebarEdit.setOnClickListener(view -> {
            String money = dataBinding.etStaticMoney.getText().toString().trim();
            // Blank or all-space input is ignored silently, and no dialog opens.
            if (money == null || money.equals(""))
                return;
            showDialog();
        });
    }

    @Override
    protected AchievementsPresenter createPresenter() {
        return new AchievementsPresenter(this);
    }

    private void showDialog() {
        // The dialog warns that the target can be set only once a month, and only the positive
        // button goes on to submit.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit();
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setTitle("绩效目标每月只能填写一次，请谨慎填写").create().show();
    }

    private void submit() {
        // The map is a reused field, so clearing it keeps a teamId from an earlier submit out of
        // this one.
        map.clear();
        map.put("targetMoney", dataBinding.etStaticMoney.getText().toString());
        map.put("token", SpUtils.getString(this,"user_token",""));
        // Example: opened from DataActivity with TYPE 1 by a user whose stored teamLeader is "1",
        // the request also gets teamId; with TYPE 0 it sends only targetMoney and token.
        if (ownOrFroup == 1 && SpUtils.getString(this,"teamLeader","").equals("1")){
            map.put("teamId", SpUtils.getString(this,"teamId",""));
        }
        mvpPresenter.submit(map);
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_achievements;
    }

    @Override
    public void onAchievementsSuccess() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onAchievementsFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
