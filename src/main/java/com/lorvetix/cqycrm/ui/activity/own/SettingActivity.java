package com.lorvetix.cqycrm.ui.activity.own;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.sdym.xqlib.model.AppUpdateModel;
import com.sdym.xqlib.model.ListCompanyModel;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivitySettingBinding;
import com.lorvetix.cqycrm.model.LoginBean;
import com.lorvetix.cqycrm.ui.activity.user.ChangePwActivity;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.ui.presenter.UpDatePresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.LoginOutDialog;
import com.lorvetix.cqycrm.widget.dialog.WheelDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置：当日通话记录、网络拨号的手机号码与线路（AppUtils.isCallNet 读取 dialphone、link_url）、
 * 网络拨号开关、修改密码、检查更新、协议、注销账号、退出登录。
 */
public class SettingActivity extends XActivity<UpDatePresenter, ActivitySettingBinding> implements UpDatePresenter.IUpdateView {

    private String token;
    /**
     * 公司可选的手机号码与线路，进入页面时加载
     */
    private List<String> phones = new ArrayList<>();
    private List<ListCompanyModel.DataBean.LineBean> lines = new ArrayList<>();

    @Override
    protected UpDatePresenter createPresenter() {
        return new UpDatePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        dataBinding.includeTop2.tvTitlebarName.setText("设置");
        dataBinding.includeTop2.ivTitlebarBack.setOnClickListener(v -> finish());
        token = SpUtils.getString(this, "user_token", "");

        dataBinding.tvSetNet.setText(SpUtils.getString(this, "dialphone", ""));
        dataBinding.tvSetNetRote.setText(SpUtils.getString(this, "link_url_NAME", ""));
        dataBinding.tvSetVersion.setText("V" + versionName());
        dataBinding.switchCall.setChecked(SpUtils.getString(this, "auto_call", "").equals("1"));
    }

    @Override
    protected void initEvent() {
        dataBinding.setISettingClickListener(new ISettingClickListener());
        //网络拨号：打开后拨号时可选择本地拨号或网络拨号（CustomerFragment、CallActivity 读取 auto_call）
        dataBinding.switchCall.setOnCheckedChangeListener((buttonView, isChecked) ->
                SpUtils.put(SettingActivity.this, "auto_call", isChecked ? "1" : "0"));
        listCompanyPhone();
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 公司电话与线路
     */
    private void listCompanyPhone() {
        addSubscription(apiStores().listCompanyPhone(token), new ApiCallback<ListCompanyModel>() {
            @Override
            public void onSuccess(ListCompanyModel model) {
                if (model.getStatus().equals("0")) {
                    phones.clear();
                    lines.clear();
                    if (model.getData() != null) {
                        if (model.getData().getPhoneList() != null) {
                            phones.addAll(model.getData().getPhoneList());
                        }
                        if (model.getData().getLineList() != null) {
                            lines.addAll(model.getData().getLineList());
                        }
                    }
                } else if (model.getStatus().equals(AppUtils.NEED_LOGIN)) {
                    Navigation.getInstance().startLoginActivity(SettingActivity.this);
                    finish();
                } else {
                    ToastUtil.showToast(SettingActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(SettingActivity.this, msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public class ISettingClickListener {
        public void ISettingListener(int position) {
            switch (position) {
                case 0:
                    //当日通话记录
                    toClass(SettingActivity.this, DayRecodeActivity.class);
                    break;
                case 1:
                    //检查更新
                    mvpPresenter.update(AppUtils.getVersionCode(SettingActivity.this));
                    break;
                case 2:
                    //手机号码
                    selectPhone();
                    break;
                case 3:
                    //线路
                    selectLine();
                    break;
                case 4:
                    //修改密码
                    toClass(SettingActivity.this, ChangePwActivity.class);
                    break;
                case 5:
                    //退出登录
                    LoginOutDialog dialog = BaseDialogFragment.newInstance(LoginOutDialog.class, null);
                    dialog.setListener(delete -> {
                        if (delete == 1) {
                            logout(SettingActivity.this, "退出账号成功");
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "LOGOUT");
                    break;
                case 6:
                    //注销账号
                    toClass(SettingActivity.this, OffLogActivity.class);
                    break;
                case 7:
                    //用户协议
                    Navigation.getInstance().startProtocolActivity(SettingActivity.this, LoginActivity.TYPE_SERVICE);
                    break;
                case 8:
                    //隐私政策
                    Navigation.getInstance().startProtocolActivity(SettingActivity.this, LoginActivity.TYPE_PRIVATE);
                    break;
            }
        }
    }

    private void selectPhone() {
        if (phones.size() == 0) {
            ToastUtil.showToast(this, "暂无可选的手机号码");
            return;
        }
        showWheel(phones.toArray(new String[phones.size()]), "PHONE", (value, position) -> {
            SpUtils.put(SettingActivity.this, "dialphone", value);
            dataBinding.tvSetNet.setText(value);
        });
    }

    private void selectLine() {
        if (lines.size() == 0) {
            ToastUtil.showToast(this, "暂无可选的线路");
            return;
        }
        String[] names = new String[lines.size()];
        for (int i = 0; i < lines.size(); i++) {
            names[i] = AppUtils.isEmptyValue(lines.get(i).getName());
        }
        showWheel(names, "LINE", (value, position) -> {
            ListCompanyModel.DataBean.LineBean line = lines.get(position);
            SpUtils.put(SettingActivity.this, "link_url", AppUtils.isEmptyValue(line.getLinkurl()));
            SpUtils.put(SettingActivity.this, "link_url_NAME", AppUtils.isEmptyValue(line.getName()));
            dataBinding.tvSetNetRote.setText(line.getName());
        });
    }

    private interface ISelectListener {
        void select(String value, int position);
    }

    private void showWheel(String[] data, String tag, ISelectListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialog_wheel", data);
        WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String value) {
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment dialog, String value) {

            }

            @Override
            public void onClickRight(DialogFragment dialog, String value, int position) {
                if (!TextUtils.isEmpty(value) && position >= 0 && position < data.length) {
                    listener.select(value, position);
                }
                wheelDialogFragment.dismiss();
            }
        });
        wheelDialogFragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * 退出登录：同 OwnFragment.logout，清除本地通话记录和登录信息后回到登录页
     */
    public static void logout(Activity activity, String msg) {
        App.getInstances().getDaoSession().getCallRecodeBeanDao().deleteAll();
        SpUtils.put(activity, "user_token", "");
        SpUtils.put(activity, "emp_id", "");
        SpUtils.put(activity, "teamLeader", "");
        SpUtils.put(activity, "teamId", "");

        SpUtils.put(activity, "link_url", "");
        SpUtils.put(activity, "dialphone", "");
        SpUtils.put(activity, "isapp", "");
        SpUtils.put(activity, "link_url_NAME", "");
        SpUtils.put(activity, "code", 0);
        SpUtils.put(activity, "isrecode", "");
        ToastUtil.showToast(activity, msg);
        activity.startActivity(new Intent(activity, LoginActivity.class
        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    @Override
    public void onUpdateSuccess(AppUpdateModel model) {
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage(model.getMessage())
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void onUpdateCancel(String msg) {
        ToastUtil.showToast(this, TextUtils.isEmpty(msg) ? "检查更新失败" : msg);
    }

    @Override
    public void onUserSuccess(LoginBean bean) {

    }

    @Override
    public void onUserFailed() {

    }
}
