/*
 * Shows one employee's ranking card. newInstance stores an EmpVoBean in the arguments under
 * "DATA", and initView reads it back to fill the medal image, a circular avatar, call and sales
 * rankings with point changes, motivational texts, completed sales against the target, and a
 * progress bar. It has the same layout roles as the team card, but it has no dismiss button and
 * the employee's name replaces the team count.
 */
package com.lorvetix.cqycrm.ui.fragment.statistics.rank;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.PersonRankFragmentBinding;
import com.lorvetix.cqycrm.model.RankSingleModel;

public class PersonRankFragment extends XFragment<BasePresenter, PersonRankFragmentBinding> {


    public static Fragment newInstance(RankSingleModel.DataBean.EmpVoBean empVoBean) {
        PersonRankFragment personRankFragment = new PersonRankFragment();
        Bundle args = new Bundle();
        args.putSerializable("DATA",empVoBean);
        personRankFragment.setArguments(args);
        return personRankFragment;
    }

    private static final String TAG = "PersonRankFragment";
    private RankSingleModel.DataBean.EmpVoBean empVo;
    @Override
    public void initView() {
        super.initView();
        // This is null when the fragment was not created through newInstance with a bean. In that
        // case initView leaves the layout untouched.
        empVo = (RankSingleModel.DataBean.EmpVoBean) getArguments().getSerializable("DATA");
        if(empVo==null){
            return;
        }
        Glide.with(getContext()).load(empVo.getImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.man).error(R.mipmap.man)).into(dataBinding.ivRankMedal);
        // Unlike the medal, the avatar is cropped to a circle. Both images show the default man
        // picture while loading or on error.
        Glide.with(getContext()).load(empVo.getEmployeeImg()).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.man).error(R.mipmap.man)).into(dataBinding.include.ivRankItemIcon);
        dataBinding.tvRankCallTemp.setText(empVo.getTimes()+"通话");
        dataBinding.tvRankSaleTemp.setText(empVo.getTimes()+"销售");
        dataBinding.include.tvRankItemName.setText(empVo.getEmployeeName());
        dataBinding.include.tvRankItemCallrank.setText(empVo.getValidRanking());
        // The ternary yields either a String or an int, and the leading "" makes the result a
        // String. For example, 7 becomes "+7", 0 becomes "+0" and -2 stays "-2".
        dataBinding.include.tvRankItemCallscore.setText(""+(empVo.getValidIntegral()>=0?"+"+empVo.getValidIntegral():empVo.getValidIntegral()));
        dataBinding.include.tvRankItemCalltime.setText(empVo.getValidCount());
        dataBinding.include.tvRankItemRank.setText(empVo.getIncomeRanking());
        // The sales points use the same sign rule as the call points.
        dataBinding.include.tvRankItemScore.setText(""+(empVo.getIncomeIntegral()>=0?"+"+empVo.getIncomeIntegral():empVo.getIncomeIntegral()));
        dataBinding.include.tvRankItemTotal.setText(empVo.getIncomeTotal());
        dataBinding.tvRankCallRank.setText(empVo.getValidRanking());
        // Both "(N people in total)" labels use getRaningCount, so the call and sales sections
        // show the same total.
        dataBinding.tvCallCount.setText("(共"+empVo.getRaningCount()+"人)");
        dataBinding.tvCallInspire.setText(empVo.getValidTrick());
        dataBinding.tvRankSaleRank.setText(empVo.getIncomeRanking());
        dataBinding.tvSaleCount.setText("(共"+empVo.getRaningCount()+"人)");
        dataBinding.tvSaleInspire.setText(empVo.getIncomeTrick());
        dataBinding.tvPersonFinish.setText("已完成:"+empVo.getFinishIncome());
        dataBinding.tvSaleTarget.setText("销售目标:"+empVo.getTargetIncome());
        // The bar runs from 0 to 100 and is filled from getFinishPercent.
        dataBinding.progressBar.resetLevelProgress(0,100,empVo.getFinishPercent());

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, because all data comes from the arguments Bundle.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.person_rank_fragment;
    }





}
