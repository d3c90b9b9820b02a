/*
 * Shows one team's ranking card. newInstance stores a TeamVoBean in the arguments under "DATA",
 * and initView reads it back and fills the bound views: medal image, call and sales rankings with
 * their point changes, the user's own team ranks, completed sales against the target, and a
 * progress bar. The "know" button does not talk to its host; it posts a DialogDismissBean event on
 * EventBus.
 */
package com.lorvetix.cqycrm.ui.fragment.statistics.rank;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.GroupRankFragmentBinding;
import com.lorvetix.cqycrm.model.DialogDismissBean;
import com.lorvetix.cqycrm.model.RankSingleModel;

import org.greenrobot.eventbus.EventBus;

public class GroupRankFragment extends XFragment<BasePresenter, GroupRankFragmentBinding> {


    /**
     * Stores the bean under "DATA", the same key initView reads. putSerializable needs the bean to
     * be Serializable.
     */
    public static Fragment newInstance(RankSingleModel.DataBean.TeamVoBean teamVoBean) {
        GroupRankFragment groupRankFragment = new GroupRankFragment();
        Bundle args = new Bundle();
        args.putSerializable("DATA",teamVoBean);
        groupRankFragment.setArguments(args);
        return groupRankFragment;
    }

    private RankSingleModel.DataBean.TeamVoBean teamVo;

    @Override
    public void initView() {
        super.initView();
        // getArguments() is only filled when the fragment is built through newInstance. If the
        // bundle has no "DATA" entry, teamVo is null.
        teamVo = (RankSingleModel.DataBean.TeamVoBean) getArguments().getSerializable("DATA");
        // With no data, the layout keeps its defaults and the click listener is never attached.
        if(teamVo==null){
            return;
        }
        Glide.with(getContext()).load(teamVo.getImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.man).error(R.mipmap.man)).into(dataBinding.ivRankMedal);
        // A team row has no avatar, so the icon slot in the shared item layout is hidden.
        dataBinding.include.ivRankItemIcon.setVisibility(View.GONE);
        // Each tag is the getTimes text followed by "call" or "sales". The team tags and the
        // own-team tags get the same text.
        dataBinding.tvGroupCallTag.setText(teamVo.getTimes()+"通话");
        dataBinding.tvGroupSaleTag.setText(teamVo.getTimes()+"销售");
        dataBinding.tvGroupCallOwntag.setText(teamVo.getTimes()+"通话");
        dataBinding.tvGroupSaleOwntag.setText(teamVo.getTimes()+"销售");
        dataBinding.include.tvRankItemName.setText("我的团队");
        dataBinding.include.tvRankItemCount.setText("共"+teamVo.getRaningCount()+"个团队");
        dataBinding.include.tvRankItemCount.setVisibility(View.VISIBLE);
        dataBinding.include.tvRankItemCallrank.setText(teamVo.getValidRanking());
        int score = teamVo.getValidIntegral();
        // A non-negative score gets an explicit plus sign, so 5 shows "+5" and 0 shows "+0". A
        // negative score already has its minus sign, so -3 shows "-3".
        if(score>=0){
            dataBinding.include.tvRankItemCallscore.setText("+"+score);
        }else {
            dataBinding.include.tvRankItemCallscore.setText(score+"");
        }
        dataBinding.include.tvRankItemCalltime.setText(teamVo.getValidCount());
        dataBinding.include.tvRankItemRank.setText(teamVo.getIncomeRanking());
        int score2 = teamVo.getIncomeIntegral();
        // The sales points use the same sign rule as the call points above.
        if(score2>=0){
            dataBinding.include.tvRankItemScore.setText("+"+score2);
        }else {
            dataBinding.include.tvRankItemScore.setText(""+score2);
        }
        dataBinding.include.tvRankItemTotal.setText(teamVo.getIncomeTotal());
        // A null team name is shown as "you have not joined a team".
        dataBinding.tvGroupTeamName.setText(teamVo.getTeamName()!=null?teamVo.getTeamName():"您还未加入团队");
        dataBinding.tvGroupCallRank.setText("第"+teamVo.getValidRanking()+"名");
        dataBinding.tvGroupSaleRank.setText("第"+teamVo.getIncomeRanking()+"名");
        // A null slogan falls back to "keep it up".
        dataBinding.tvInspireGroup.setText(teamVo.getTeamTrick()!=null?teamVo.getTeamTrick():"再接再厉");
        dataBinding.tvOwnCallRank.setText("第"+teamVo.getMyTeamValidRanking()+"名");
        dataBinding.tvOwnSaleRank.setText("第"+teamVo.getMyTeamIncomeRanking()+"名");
        // Null amounts fall back to "completed: 0" and "team sales target: none", so the text
        // never reads "null".
        dataBinding.tvFinish.setText(teamVo.getFinishIncome()!=null?"已完成："+teamVo.getFinishIncome():"已完成：0");
        dataBinding.tvSaleGroupTarget.setText(teamVo.getTargetIncome()!=null?"团队销售目标："+teamVo.getTargetIncome():"团队销售目标：无");
        // The bar runs from 0 to 100, so getFinishPercent is read as a percentage.
        dataBinding.progressBar.resetLevelProgress(0,100,teamVo.getFinishPercent());
        // Tapping posts DialogDismissBean(true) on the default EventBus. The fragment keeps no
        // reference to any dialog.
        dataBinding.tvGroupKnow.setOnClickListener(view -> EventBus.getDefault().post(new DialogDismissBean(true)));
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, because everything shown comes from the arguments Bundle.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_rank_fragment;
    }


}
