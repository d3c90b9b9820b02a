/*
 * Shows a summary for a chosen period and a paged ranking list below it. The period code times and
 * the ranking kind issort go into every request. The date and rank pop-ups change them through
 * changeDate and changeSort, which reset page to 1 and reload, while onResume and pull-to-refresh
 * reload both the summary and the list. Results return through onStatisticsSuccess and
 * onRankSuccess; the second fills whichever of the two adapters matches issort.
 */
package com.lorvetix.cqycrm.ui.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyRankListAdapter;
import com.lorvetix.cqycrm.adapter.MyStatisticsChildAdapter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentStatistiscBinding;
import com.lorvetix.cqycrm.model.StatisticsListBean;
import com.lorvetix.cqycrm.model.StatisticsSingleBean;
import com.lorvetix.cqycrm.ui.presenter.StatisticsPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.RankDialog;
import com.lorvetix.cqycrm.widget.pop.CustomPopWindow;

import java.util.ArrayList;

public class StatisticsFragment extends XFragment<StatisticsPresenter,FragmentStatistiscBinding> implements StatisticsPresenter.IStatisticsView {

    /**
     * Period code: changeDate maps 今天 to "1", 本月 to "2" and 本年 to "3", and any other text to "2".
     */
    private String times="2";//本月
    /**
     * "1" ranks by performance using adapter, "2" by call duration using rankListAdapter;
     * changeSort switches between them.
     */
    private String issort="1";//业绩排行
    /**
     * 1-based page of the ranking list. It goes back to 1 when times or issort changes or on
     * refresh, and onFailed steps it back after a failed load-more.
     */
    private int page=1;
    private MyStatisticsChildAdapter adapter;
    private String token;
    private TextView tvStaRankTag;
    private MyRankListAdapter rankListAdapter;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_statistisc;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }


    @Override
    public void initDataBindPresenter() {
        super.initDataBindPresenter();
        dataBinding.setIStaticClickListner(new IStaticClickListner());
        // Offers the options AppUtils.getYjOrCall gives for the current label; with tag 1 only the
        // first option is shown.
        tvStaRankTag.setOnClickListener(view->{
            showPop(tvStaRankTag,1, AppUtils.getYjOrCall(tvStaRankTag.getText().toString()));
        });

        dataBinding.includeRank.ivRankMore.setOnClickListener(view->{
            Navigation.getInstance().startRankActivity(getContext(),issort);
        });

    }

    @Override
    public void initView() {
        super.initView();
        // The token is read once when the view is built, so later requests reuse it until the view
        // is rebuilt.
        token = SpUtils.getString(getContext(),"user_token","");
        tvStaRankTag = dataBinding.includeRank.tvStaRankTag;
        setRank(dataBinding.includeRank.rankList);
    }

    /**
     * Builds both adapters and attaches the performance adapter, since issort starts at "1";
     * changeSort swaps them later and changeDate rebuilds the performance one for the new time.
     */
    private void setRank(RecyclerView rankList) {
        adapter = new MyStatisticsChildAdapter(times,issort);
        rankListAdapter = new MyRankListAdapter();
        rankList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1 and clears the no-more-data flag, so load-more
        // works again after the list ran out earlier.
        page=1;
        dataBinding.refresh.setNoMoreData(false);
        initData();
        dataBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page with the current times and issort. If the request fails,
                // onFailed undoes the increment. finishLoadMore is called at once, without waiting
                // for the reply.
                page++;
                mPresenter.statisticsList(token,times,page,issort);
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                initData();
                refreshlayout.finishRefresh();

            }
        });
    }
    private void initData(){

        // Two separate requests: the summary for the period and the current ranking page.
        mPresenter.statisticsSingle(token,times);
        mPresenter.statisticsList(token,times,page,issort);
    }
    @Override
    public void onStatisticsSuccess(StatisticsSingleBean bean) {
         // A null summary keeps the previous binding on screen.
         if(null==bean) return;
         dataBinding.setStatisticsSingleBean(bean);
    }

    @Override
    public void onRankSuccess(ArrayList<StatisticsListBean> data) {

        // An empty result on page 1 shows the error state with its button hidden. On a later page
        // it only marks the list as finished; for example, page 3 returning nothing stops further
        // load-more.
        if(null==data||data.size()<=0) {
            if(page==1) {
                dataBinding.includeRank.proRank.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dataBinding.includeRank.proRank.hideButton();
            }
            else dataBinding.refresh.finishLoadMoreWithNoMoreData();
        }
        else {
            dataBinding.includeRank.proRank.showContent();
           // The duration adapter also receives times; the performance adapter got it when it was
           // built.
           if(issort.equals("2")) rankListAdapter.setData(data,page,times);
           else adapter.setData(data,page);
        }

    }

    @Override
    public void showLoading() {
          showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void loginFailed() {
        Navigation.getInstance().startLoginActivity(getContext());
        getActivity().finish();
    }

    @Override
    public void onFailed(String message) {
        // Only a load-more is undone: if page 3 fails, page goes back to 2 and the next load-more
        // asks for 3 again, while page 1 stays 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getContext(),message);
    }



    /**
     * Layout click handler: position 0 opens the period pop-up, 1 opens the full ranking for the
     * current issort, 3 shows RankDialog, and other positions do nothing.
     */
    public class IStaticClickListner{
          //统计
         public void staticClick(int position){
             switch (position){
                 case 0:
                     // This local holds the label text, not the period code kept in the field of
                     // the same name.
                     String times = dataBinding.tvStaTime.getText().toString();
                     showPop(dataBinding.tvStaTime,0, AppUtils.getDates(times));
                     break;
                 case 1:
                     Navigation.getInstance().startRankActivity(getContext(),issort);
                     break;
                 case 3:
                     RankDialog rankDialog = BaseDialogFragment.newInstance(RankDialog.class,null);
                     rankDialog.show(getChildFragmentManager(),"RANK");
                     break;
             }
         }
    }

    /**
     * tag 0 builds the period picker with two options; any other tag builds the rank picker
     * showing only txts.get(0). txts therefore needs one item, or two for tag 0. Each choice is
     * applied first and then the pop-up is dismissed.
     */
    private void showPop(TextView anchorView, int tag, ArrayList<String> txts){

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.staticstics_pop, null);
      final  CustomPopWindow mPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(AppUtils.toPx(getContext(),100), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        TextView tag1 = contentView.findViewById(R.id.tv_pop_tag1);
        TextView tag2 = contentView.findViewById(R.id.tv_pop_tag2);
        String txt1 = txts.get(0);
        tag1.setText(txt1);
        if(tag==0) {
            tag2.setText(txts.get(1));
            tag2.setVisibility(View.VISIBLE);
        }else tag2.setVisibility(View.GONE);
               //处理弹出显示内容
        tag1.setOnClickListener(view->{
            if(tag==0) {
                // changeDate works only on the passed text, so whether the label changes before or
                // after it makes no difference.
                changeDate(txt1);
                dataBinding.tvStaTime.setText(txt1);
            }
            else{
                changeSort(txt1);
                dataBinding.includeRank.tvStaRankTag.setText(txt1);
            }

            mPopWindow.dissmiss();

        });
        // For the rank picker this option is hidden; tapping it would only dismiss the pop-up.
        tag2.setOnClickListener(view->{
            if(tag==0) {
                dataBinding.tvStaTime.setText(txts.get(1));
                changeDate(txts.get(1));
            }
            mPopWindow.dissmiss();

        });
        mPopWindow.showAsDropDown(anchorView);
    }

    private void changeSort(String txt1) {
        // Any label other than the two known ones falls back to performance ranking.
        if(txt1.equals("业绩排行")){
            issort="1";
            dataBinding.includeRank.rankList.setAdapter(adapter);
        }
        else if(txt1.equals("通话时长排行")) {
            issort="2";
            dataBinding.includeRank.rankList.setAdapter(rankListAdapter);
        }
        else {
            issort="1";
            dataBinding.includeRank.rankList.setAdapter(adapter);
        }
        // Only the list is reloaded, because the summary request does not use issort.
        page=1;
        dataBinding.refresh.setNoMoreData(false);
        mPresenter.statisticsList(token,times,page,issort);
    }

    private void changeDate(String txt1) {
        if(txt1.equals("今天")){
            times="1";
        }
       else if(txt1.equals("本月")){
            times = "2";
        }
        else if(txt1.equals("本年")) times="3";
        else times="2";
        page = 1;
        dataBinding.refresh.setNoMoreData(false);
        // 目标差额只在本月显示，业绩排行的 adapter 随时间重建
        adapter = new MyStatisticsChildAdapter(times,"1");
        // The new adapter is attached only while performance ranking is shown. Under duration
        // ranking it waits until changeSort switches back, which attaches this field. initData
        // then reloads both requests for the new period.
        if(issort.equals("1")) dataBinding.includeRank.rankList.setAdapter(adapter);
        initData();

    }
}
