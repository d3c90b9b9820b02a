/*
 * Shows a centered ranking dialog with a person page and a team page, loaded for the stored user
 * token and switched by a two-button radio group. initEvent sends the request, and on success it
 * builds the two fragment pages and calls initVp to bind the pager. On a status other than "0", on
 * null data or on failure, it toasts the message and closes. initVp adds listeners in both
 * directions so the pager and the radio group stay in step. Between initView and onDestroy the
 * dialog is registered on the default EventBus, and it closes itself when a DialogDismissBean with
 * isDiss true is posted.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyTabPagerAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.model.DialogDismissBean;
import com.lorvetix.cqycrm.model.RankSingleModel;
import com.lorvetix.cqycrm.ui.fragment.statistics.rank.GroupRankFragment;
import com.lorvetix.cqycrm.ui.fragment.statistics.rank.PersonRankFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 排行榜
 */

public class RankDialog extends BaseDialogFragment {

    private ViewPager rank;
    /**
     * Stays null until a successful response. Index 0 holds the person page and index 1 the team
     * page, which is the order the pager and radio listeners assume.
     */
    private List<Fragment> pages;
    private RadioGroup radioGroup;
    private RadioButton radioA,radioB;
    private LinearLayout root;

    /**
     * One entry per page, handed to the adapter together with pages in the same order.
     */
    private String[] tag = {"1", "2"};

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(true);
        //点击Fragment外部屏幕，Fragment自动消失
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.rank_dialog;
    }

    @Override
    protected void initView(View view) {
        rank = view.findViewById(R.id.vp_rank);
        radioGroup = view.findViewById(R.id.rg_rank);
        radioA = view.findViewById(R.id.rv_a);
        radioB = view.findViewById(R.id.rv_b);
        root = view.findViewById(R.id.ll_root);
        // Paired with the unregister in onDestroy; while registered, diss receives posted
        // DialogDismissBean events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        // The token is read from SpUtils under "user_token"; when it is absent, an empty string is
        // sent as is.
        addSubscription(apiStores().rankSingle(SpUtils.getString(getContext(), "user_token", "")), new ApiCallback<RankSingleModel>() {
            @Override
            public void onSuccess(RankSingleModel model) {
                // Success needs both status "0" and non-null data; anything else takes the
                // toast-and-close branch.
                if (model.getStatus().equals("0")&&model.getData()!=null){
                    pages = new ArrayList<>();
                    pages.add(PersonRankFragment.newInstance(model.getData().getEmpVo()));
                    pages.add(GroupRankFragment.newInstance(model.getData().getTeamVo()));
                    // initVp is only reached here, so the pager has no adapter or listeners until
                    // data arrives.
                    initVp();
                }else {
                    ToastUtil.showToast(getContext(), model.getMessage());
                    dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(getContext(),msg);
                dismiss();
            }

            @Override
            public void onFinish() {

            }
        });

        // Relies on root having been found in initView; tapping that layout closes the dialog.
        root.setOnClickListener(view->dismiss());
    }

    @Override
    protected void onCancel() {

    }

    private void initVp() {
        rank.setAdapter(new MyTabPagerAdapter(getChildFragmentManager(), tag, pages));
        // The radio button is checked before the radio listener is attached, so this first check
        // does not move the pager, which already starts at page 0.
        radioA.setChecked(true);
        rank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 maps to radioB; with two pages, that is position 1.
                if (position==0){
                    radioA.setChecked(true);
                }else {
                    radioB.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rv_a){
                    // Passing false switches the page without the smooth-scroll animation.
                    rank.setCurrentItem(0,false);
                }else {
                    rank.setCurrentItem(1,false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void diss(DialogDismissBean bean){
        // Events with isDiss false are ignored.
        if (bean.isDiss()){
            dismiss();
        }
    }

}
