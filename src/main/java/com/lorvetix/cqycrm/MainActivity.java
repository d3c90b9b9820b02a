/*
 * Hosts the five main screens in one ViewPager whose page is chosen only from the bottom radio
 * group. initView builds the fragments in a fixed order, and initEvent maps each radio button to
 * the matching index. initEvent then asks for runtime permissions and starts two presenter
 * requests, an update check and a user info refresh. Their answers come back through the
 * IUpdateView callbacks.
 */
package com.lorvetix.cqycrm;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.sdym.xqlib.model.AppUpdateModel;
import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.adapter.MyTabPagerAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityMainBinding;
import com.lorvetix.cqycrm.model.LoginBean;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.ui.fragment.main.CustomerFragment;
import com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment;
import com.lorvetix.cqycrm.ui.fragment.main.OwnFragment;
import com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment;
import com.lorvetix.cqycrm.ui.fragment.main.WorkFragment;
import com.lorvetix.cqycrm.ui.presenter.UpDatePresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.ManagerRankDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：看板、客户、工作、统计、我的五个页面，由底部 RadioGroup 切换（页面不能滑动）。
 * 启动时检查更新并刷新用户信息，组长弹出成员排行。
 */
public class MainActivity extends XActivity<UpDatePresenter, ActivityMainBinding> implements UpDatePresenter.IUpdateView {

    /**
     * Titles in the same order as the pages; the radio handler uses indexes 0 to 4 in this same
     * order.
     */
    private String[] tags = {"看板", "客户", "工作", "统计", "我的"};
    private List<Fragment> pages = new ArrayList<>();

    /**
     * 拨号、通话记录、录音、拍照、定位所需权限
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    protected UpDatePresenter createPresenter() {
        return new UpDatePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        pages.clear();
        pages.add(new LBoardFragment());
        pages.add(new CustomerFragment());
        pages.add(new WorkFragment());
        pages.add(new StatisticsFragment());
        pages.add(new OwnFragment());
        dataBinding.vVp.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), tags, pages));
        // 五个页面都保留，切换时不重建
        dataBinding.vVp.setOffscreenPageLimit(tags.length);
        // Checking the board button keeps the bottom bar in step with page 0, where the ViewPager
        // starts.
        dataBinding.rbMainKb.setChecked(true);
    }

    @Override
    protected void initEvent() {
        dataBinding.mainGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_main_kb) {
                // Passing false switches pages without the slide animation; an id not listed
                // leaves the page unchanged.
                dataBinding.vVp.setCurrentItem(0, false);
            } else if (checkedId == R.id.rb_main_customer) {
                dataBinding.vVp.setCurrentItem(1, false);
            } else if (checkedId == R.id.rb_main_work) {
                dataBinding.vVp.setCurrentItem(2, false);
            } else if (checkedId == R.id.rb_main_sta) {
                dataBinding.vVp.setCurrentItem(3, false);
            } else if (checkedId == R.id.rb_main_own) {
                dataBinding.vVp.setCurrentItem(4, false);
            }
        });

        // Asks for all nine permissions in one system prompt. The answer arrives later with
        // request code 100, so the two requests below do not wait for it.
        ActivityCompat.requestPermissions(this, PERMISSIONS, 100);
        //检查更新
        mvpPresenter.update(AppUtils.getVersionCode(this));
        //用户信息
        mvpPresenter.getUserData(SpUtils.getString(this, "user_token", ""));
    }

    @Override
    public void onUpdateSuccess(AppUpdateModel model) {
        // The button has no listener, so it only closes the dialog; the message text comes from
        // the server model.
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage(model.getMessage())
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void onUpdateCancel(String msg) {

    }

    @Override
    public void onUserSuccess(LoginBean bean) {
        // A null bean leaves the stored user info untouched and opens no dialog.
        if (null == bean) {
            return;
        }
        // Saved before the leader check, so the stored info is already current when the rank
        // dialog opens.
        LoginActivity.saveUserInfo(this, bean);
        //组长查看成员排行
        if ("1".equals(bean.getTeamLeader())) {
            // The leader test compares from the literal "1", so a null flag counts as not a leader
            // and no dialog is shown.
            ManagerRankDialog dialog = BaseDialogFragment.newInstance(ManagerRankDialog.class, null);
            dialog.show(getSupportFragmentManager(), "MANAGER_RANK");
        }
    }

    @Override
    public void onUserFailed() {

    }
}
