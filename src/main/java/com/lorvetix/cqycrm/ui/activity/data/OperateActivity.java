/*
 * Shows operations data in two tabs, all and group statistics, with a title bar button that opens
 * the detail screen. It registers on the default EventBus in initView and unregisters in
 * onDestroy. While registered, each OperaDesBean posted updates the type and year-month that the
 * button passes when tapped. Selecting the first tab shows the button, and any other tab hides it.
 */
package com.lorvetix.cqycrm.ui.activity.data;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sdym.xqlib.model.OperaDesBean;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityOperateBinding;
import com.lorvetix.cqycrm.ui.fragment.data.AllOperateFragment;
import com.lorvetix.cqycrm.ui.fragment.data.GroupOperateFragment;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OperateActivity extends XActivity<BasePresenter, ActivityOperateBinding> {

    private String[] tags = {"全部","小组统计"};
    private ArrayList<Fragment> pages = new ArrayList<>();
    /**
     * Detail type sent on a button tap; it stays "1" until an OperaDesBean arrives.
     */
    private String types = "1";
    /**
     * Null until an event supplies a year-month, so a tap before any event sends null.
     */
    private String yearmonth = null;

    public static Intent createIntent(Context context) {
        return new Intent(context, OperateActivity.class);
    }

    @Override
    protected void initView() {
        dataBinding.includeOpera.ivTitlebarBack.setOnClickListener(view -> finish());

        dataBinding.includeOpera.tvTitlebarName.setText("运营数据");
        dataBinding.includeOpera.tvTitlebarEdit.setText("查看明细");
        
        pages.clear();
        pages.add(new AllOperateFragment());
        pages.add(new GroupOperateFragment());
        dataBinding.tabOperate.setViewPager(dataBinding.vpOperate,tags,this,pages);

        EventBus.getDefault().register(this);
        // The lambda reads types and yearmonth when tapped, not when it is set up, so it picks up
        // the latest event's values.
        dataBinding.includeOpera.tvTitlebarEdit.setOnClickListener(view -> Navigation.getInstance().startOperateDesActivity(this,types,yearmonth,null,null,null));
        dataBinding.vpOperate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Only the "全部" tab at index 0 offers the detail button.
                if (i == 0){
                    dataBinding.includeOpera.tvTitlebarEdit.setVisibility(View.VISIBLE);
                }else {
                    dataBinding.includeOpera.tvTitlebarEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_operate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding and calling into this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getTypes(OperaDesBean bean){
        this.types = bean.getTypes();
        this.yearmonth = bean.getYearMonth();
    }


}
